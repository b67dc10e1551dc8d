package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request as a handler sees it: opened params, the signed-in user, multipart parts. */
public class Call {

    /** A handler's refusal: status 200 gives {success:false}, others that HTTP code. */
    public static class ApiError extends RuntimeException {
        public final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static class Part {
        public String name, fileName = "", contentType = "application/octet-stream";
        public byte[] bytes;
    }

    public final HttpExchange exchange;
    public final Store store;
    /** The rest of the path after the route name, e.g. the id of get-post/{id}. */
    public final String pathArg;
    public final byte[] body;
    public JsonObject params = new JsonObject();
    public Store.User user;
    /** The bearer token sent (USER/OPTIONAL routes). */
    public String token = "";
    /** Message sent with a successful answer. */
    public String message = "";

    Call(HttpExchange exchange, Store store, String pathArg, byte[] body) {
        this.exchange = exchange;
        this.store = store;
        this.pathArg = pathArg;
        this.body = body;
    }

    public static ApiError fail(String message) {
        return new ApiError(200, message);
    }

    /** A param as a string ("" when absent or null); numbers come as their text. */
    public String str(String key) {
        JsonElement e = params.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    public int integer(String key, int fallback) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String require(String key) {
        String v = str(key);
        if (v.isEmpty()) throw fail("The " + key.replace('_', ' ') + " field is required.");
        return v;
    }

    /** Base of absolute URLs this server hands out, from the request's Host header. */
    public String baseUrl() {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    public String mediaUrl(String mediaId) {
        return mediaId == null || mediaId.isEmpty() ? "" : baseUrl() + RestServer.MEDIA_PREFIX + mediaId;
    }

    public String header(String name) {
        String v = exchange.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    public Map<String, String> query() {
        Map<String, String> out = new LinkedHashMap<>();
        String q = exchange.getRequestURI().getRawQuery();
        if (q == null) return out;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) out.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body. */
    public List<Part> parts() {
        List<Part> out = new ArrayList<>();
        String type = header("Content-Type");
        int b = type.indexOf("boundary=");
        if (b < 0) return out;
        byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attribute(line, "name");
                    p.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            int dataStart = headersEnd + 4, dataEnd = next - 2; // CRLF before the boundary
            p.bytes = Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            out.add(p);
            pos = next;
        }
        return out;
    }

    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) return piece.substring(name.length() + 1).replace("\"", "");
        }
        return "";
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
