package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST servers (JDK HttpServer + Gson, state in {@link Store}).
 * Every listener serves every path:
 * <ul>
 * <li>{@code /somom/public/api/A<version>/<route>}: the main API, CommonResponse with sealed data;</li>
 * <li>{@code /api/<route>}: the app-module API (CommonRespAppModule, hex data);</li>
 * <li>{@code /serviceactive/somostatus.php}: the maintenance check;</li>
 * <li>{@code /media/<id>}: uploaded files, the URLs the answers hand out.</li>
 * </ul>
 * Routes are registered one handler each by the *Routes classes (see the constructor).
 * Environment: APP_KEY, APP_IV, APP_KEY1, APP_IV1 (16 characters each, the same as native-lib's);
 * REST_PORT, APP_MODULE_PORT (main only); XMPP_DOMAIN, PROSODY_CONFIG (XMPP accounts, see Store).
 */
public class RestServer {

    public static final String API_PREFIX = "/somom/public/api/A";
    public static final String APP_MODULE_PREFIX = "/api/";
    public static final String MAINTENANCE_PATH = "/serviceactive/somostatus.php";
    public static final String MEDIA_PREFIX = "/media/";

    /** NONE: no token read; OPTIONAL: an empty token is fine, a wrong one is 401; USER: 401 without a valid token. */
    public enum Auth { NONE, OPTIONAL, USER }

    public interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final Gson GSON = new Gson();

    private final Store store;
    private final Envelope envelope;
    private final Map<String, Route> api = new HashMap<>(), appModule = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();

    private RestServer(Envelope envelope, Store store) {
        this.envelope = envelope;
        this.store = store;
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        AppModuleRoutes.register(this);
        FeedRoutes.register(this);
        ProfileRoutes.register(this);
        ChatRoutes.register(this);
        WalletRoutes.register(this);
        RewardRoutes.register(this);
        SettingsRoutes.register(this);
    }

    /** Main API route, e.g. api("POST", "login", Auth.NONE, handler); "get-post" also takes get-post/{arg}. */
    public void api(String method, String name, Auth auth, Handler handler) {
        api.put(method + " " + name, new Route(auth, handler));
    }

    /** App-module route under /api/; no auth header there. */
    public void appModule(String method, String name, Handler handler) {
        appModule.put(method + " " + name, new Route(Auth.NONE, handler));
    }

    public Store store() {
        return store;
    }

    public static RestServer start(int port) throws IOException {
        return start(port, port);
    }

    /** Listens on 127.0.0.1 at port and, if different, at appModulePort. Keys from APP_KEY, APP_IV, APP_KEY1, APP_IV1. */
    public static RestServer start(int port, int appModulePort) throws IOException {
        return start(port, appModulePort, new Store());
    }

    public static RestServer start(int port, int appModulePort, Store store) throws IOException {
        RestServer s = new RestServer(Envelope.fromEnv(), store);
        s.listen(port);
        if (appModulePort != port) s.listen(appModulePort);
        return s;
    }

    private void listen(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        servers.add(server);
    }

    public void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
    }

    /** Port of the first listener (useful when started on port 0). */
    public int port() {
        return servers.get(0).getAddress().getPort();
    }

    /**
     * Args or env: REST_PORT (default 8080), APP_MODULE_PORT (default 4000); REST_STORE_FILE: where
     * the store is kept between runs (read at start when it exists, written when the process ends).
     */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getenv().getOrDefault("REST_PORT", "8080"));
        int appPort = Integer.parseInt(args.length > 1 ? args[1] : System.getenv().getOrDefault("APP_MODULE_PORT", "4000"));
        String file = System.getenv("REST_STORE_FILE");
        Path path = file == null ? null : Paths.get(file);
        Store store = path != null && Files.exists(path)
                ? GSON.fromJson(new String(Files.readAllBytes(path), StandardCharsets.UTF_8), Store.class) : new Store();
        start(port, appPort, store);
        if (path != null) Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            synchronized (store) {
                try {
                    Files.write(path, GSON.toJson(store).getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }));
        System.out.println("[rest-stub] listening on 127.0.0.1:" + port + " and :" + appPort);
    }

    // ---- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            synchronized (store) {
                if (path.startsWith(API_PREFIX)) apiCall(ex, method, path.substring(API_PREFIX.length()), body);
                else if (path.startsWith(APP_MODULE_PREFIX)) appModuleCall(ex, method, path.substring(APP_MODULE_PREFIX.length()), body);
                else if (path.equals(MAINTENANCE_PATH)) send(ex, 200, json("status", store.maintenance, "version", store.version));
                else if (path.startsWith(MEDIA_PREFIX)) sendMedia(ex, store.media.get(path.substring(MEDIA_PREFIX.length())));
                else send(ex, 404, failure("Not found"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, failure("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    /** rest = "57/login" or "57/get-post/12". */
    private void apiCall(HttpExchange ex, String method, String rest, byte[] body) throws Exception {
        int slash = rest.indexOf('/');
        String name = slash < 0 ? "" : rest.substring(slash + 1), arg = "";
        Route route = api.get(method + " " + name);
        if (route == null && name.contains("/")) {
            arg = name.substring(name.indexOf('/') + 1);
            route = api.get(method + " " + name.substring(0, name.indexOf('/')));
        }
        log(method + " " + name);
        if (route == null) {
            send(ex, 404, failure("Not found"));
            return;
        }
        if (store.maintenance) {
            send(ex, 503, failure("We are under maintenance. Please try again later."));
            return;
        }
        if (versionOf(rest.substring(0, slash)) < versionOf(store.version)) {
            send(ex, 402, failure("Please update the app to continue."));
            return;
        }
        Call c = new Call(ex, store, arg, body);
        try {
            authenticate(c, route.auth);
            if (body.length > 0 && !c.header("Content-Type").startsWith("multipart/")) c.params = open(body);
            Object data = route.handler.handle(c);
            String[] sealed = envelope.seal(GSON.toJson(data == null ? new JsonObject() : data));
            send(ex, 200, json("success", true, "message", messages(c.message), "data", json("value", sealed[0], "mac", sealed[1])));
        } catch (Call.ApiError e) {
            send(ex, e.status, failure(e.getMessage()));
        }
    }

    /** Checks the mac of a {value, mac} body and returns its opened params. */
    private JsonObject open(byte[] body) {
        try {
            JsonObject sealed = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            return new JsonParser().parse(envelope.open(text(sealed.get("value")), text(sealed.get("mac")))).getAsJsonObject();
        } catch (Envelope.MacException e) {
            throw new Call.ApiError(400, e.getMessage());
        } catch (Exception e) {
            throw new Call.ApiError(400, "The payload is invalid.");
        }
    }

    private void appModuleCall(HttpExchange ex, String method, String name, byte[] body) throws Exception {
        Route route = appModule.get(method + " " + name);
        log(method + " app-module " + name);
        if (route == null) {
            send(ex, 404, json("success", 0, "message", "Not found", "data", ""));
            return;
        }
        Call c = new Call(ex, store, "", body);
        for (Map.Entry<String, String> q : c.query().entrySet()) c.params.addProperty(q.getKey(), q.getValue());
        try {
            if (body.length > 0) {
                // The body is the hex inside JSON quotes; its plaintext is a JSON string holding the JSON object.
                String plain = envelope.openApp(unquote(new String(body, StandardCharsets.UTF_8).trim()));
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(unquote(plain)).getAsJsonObject().entrySet())
                    c.params.add(e.getKey(), e.getValue());
            }
            Object data = route.handler.handle(c);
            send(ex, 200, json("success", 1, "message", c.message, "data", envelope.sealApp(GSON.toJson(data == null ? new JsonObject() : data))));
        } catch (Call.ApiError e) {
            send(ex, e.status, json("success", 0, "message", e.getMessage(), "data", ""));
        }
    }

    private void authenticate(Call c, Auth auth) {
        if (auth == Auth.NONE) return;
        String header = c.header("Authorization");
        String token = header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        if (auth == Auth.OPTIONAL && token.isEmpty()) return;
        c.token = token;
        c.user = store.userByToken(token);
        if (c.user == null) throw new Call.ApiError(401, "Unauthenticated.");
    }

    // ---- helpers

    /** An ordered JSON object from key, value pairs. */
    public static Map<String, Object> json(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> failure(String message) {
        return json("success", false, "message", messages(message));
    }

    private static List<String> messages(String message) {
        List<String> out = new ArrayList<>();
        if (message != null && !message.isEmpty()) out.add(message);
        return out;
    }

    private static String unquote(String s) {
        return s.startsWith("\"") ? new JsonParser().parse(s).getAsString() : s;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int versionOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void log(String what) {
        System.out.println("[rest-stub] " + what);
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendMedia(HttpExchange ex, Store.Media m) throws IOException {
        if (m == null) {
            send(ex, 404, failure("Not found"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", m.contentType);
        ex.sendResponseHeaders(200, m.bytes.length == 0 ? -1 : m.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(m.bytes);
        }
    }
}
