package com.veldetor.utils;

import android.os.AsyncTask;
import android.text.Html;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches the page at a link and hands the listener its preview as
 * {title, description, url, image}: the page's og:title, og:description, og:url and og:image,
 * or else its &lt;title&gt;, its description meta tag, the address it was read from and no image.
 * Missing entries are empty strings; the result is null when the page can't be read.
 */
public class LinkUtil extends AsyncTask<String, Void, String[]> {

    private static final int MAX_PAGE_BYTES = 512 * 1024;
    private static final int TIMEOUT_MS = 10000;
    private static final Pattern META_TAG = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("([a-zA-Z:_-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern CHARSET = Pattern.compile("charset=([\\w-]+)", Pattern.CASE_INSENSITIVE);

    private final LinkPreviewListener<String[]> listener;

    public LinkUtil(LinkPreviewListener<String[]> listener) {
        this.listener = listener;
    }

    /** Looks up another link for the same listener. */
    public void getLinkPreview(String link) {
        new LinkUtil(listener).execute(link);
    }

    @Override
    protected String[] doInBackground(String... links) {
        if (links.length == 0 || links[0] == null) return null;
        String link = links[0].trim();
        if (!link.startsWith("http://") && !link.startsWith("https://")) link = "http://" + link;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android) LinkPreview");
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                connection.disconnect();
                return null;
            }
            String html = read(connection);
            URL pageUrl = connection.getURL();
            connection.disconnect();
            return parse(html, pageUrl);
        } catch (Exception e) {
            AppLogger.INSTANCE.e("LinkUtil", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String[] result) {
        if (listener != null) listener.onGetPreview(result);
    }

    private static String read(HttpURLConnection connection) throws Exception {
        Charset charset = Charset.forName("UTF-8");
        String contentType = connection.getContentType();
        if (contentType != null) {
            Matcher m = CHARSET.matcher(contentType);
            if (m.find()) {
                try {
                    charset = Charset.forName(m.group(1));
                } catch (Exception ignored) {
                }
            }
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while (out.size() < MAX_PAGE_BYTES && (n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        in.close();
        return new String(out.toByteArray(), charset);
    }

    /** {title, description, url, image} from the page's html. */
    static String[] parse(String html, URL pageUrl) {
        String title = "", description = "", url = "", image = "";
        String fallbackDescription = "";
        Matcher meta = META_TAG.matcher(html);
        while (meta.find()) {
            String key = null, content = null;
            Matcher attr = ATTRIBUTE.matcher(meta.group());
            while (attr.find()) {
                String name = attr.group(1).toLowerCase(Locale.US);
                String value = attr.group(3) != null ? attr.group(3) : attr.group(4);
                if (name.equals("property") || name.equals("name")) key = value.toLowerCase(Locale.US);
                else if (name.equals("content")) content = value;
            }
            if (key == null || content == null) continue;
            content = decode(content);
            switch (key) {
                case "og:title":
                    title = content;
                    break;
                case "og:description":
                    description = content;
                    break;
                case "og:url":
                    url = content;
                    break;
                case "og:image":
                    image = content;
                    break;
                case "description":
                    fallbackDescription = content;
                    break;
            }
        }
        if (title.isEmpty()) {
            Matcher t = TITLE.matcher(html);
            if (t.find()) title = decode(t.group(1).trim());
        }
        if (description.isEmpty()) description = fallbackDescription;
        if (url.isEmpty()) url = pageUrl.toString();
        if (!image.isEmpty()) {
            try {
                image = new URL(pageUrl, image).toString();
            } catch (Exception e) {
                image = "";
            }
        }
        return new String[]{title, description, url, image};
    }

    @SuppressWarnings("deprecation")
    private static String decode(String text) {
        return Html.fromHtml(text).toString().trim();
    }
}
