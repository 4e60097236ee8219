package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's back-end server (the real one can't be had here): one JDK HTTP server on
 * 127.0.0.1 and a free port, answering the paths the app calls with JSON worked out from what was
 * sent and from the in-memory {@link State}.
 *
 * <p>Route groups: a class named in {@link #ROUTE_GROUPS} that implements {@link RouteGroup} and
 * has a public no-argument constructor is loaded (if present) when the server starts, and its
 * {@code register(server)} adds its routes with {@link #route}. A handler gets the {@link Request}
 * and reaches the shared state as {@code server.state} (or {@code request.state}); it returns the
 * JSON answer (maps, lists, strings, numbers) or throws {@link HttpError}. Paths are written
 * without the base URL's language segment ("login", "profile/ads/{id}/changeSold"); "{name}"
 * matches one segment and a trailing "**" the rest. A path registered twice is answered by the
 * later registration; {@link #handler} gives the earlier one, to wrap it.
 */
public final class StubServer {

    /** The route groups tried at start, in order. */
    static final String[] ROUTE_GROUPS = {"stubserver.AppRoutes", "stubserver.LegacyRoutes"};

    /** A set of routes that registers itself on a server. */
    public interface RouteGroup {
        void register(StubServer server);
    }

    /** Answers one request: the JSON value to send, or throws HttpError. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** An answer other than 200: the code and the message sent with it. */
    public static final class HttpError extends RuntimeException {
        public final int code;

        public HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final State state = new State();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<String> calls = new ArrayList<>();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private HttpServer http;

    private StubServer() {
    }

    /** Starts a server with every route group found, on a free port of 127.0.0.1. */
    public static StubServer start() {
        StubServer server = new StubServer();
        for (String name : ROUTE_GROUPS) {
            try {
                ((RouteGroup) Class.forName(name).getConstructor().newInstance()).register(server);
            } catch (ClassNotFoundException absent) {
                // that group is not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds (or replaces) the answer to method + path pattern, e.g. ("GET", "profile"). */
    public void route(String method, String pattern, Handler handler) {
        routes.put(method + " " + pattern, handler);
    }

    /** The handler registered for method + pattern, or null. */
    public Handler handler(String method, String pattern) {
        return routes.get(method + " " + pattern);
    }

    /** The requests answered so far, as "METHOD path" (path without the language segment). */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    public Object parseJson(String text) throws IOException {
        return json.fromJson(text);
    }

    public String toJson(Object value) {
        return json.toJson(value);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        String body;
        Object answer = null;
        try {
            Request request = new Request(this, exchange);
            synchronized (this) {
                calls.add(request.method + " " + request.path);
                answer = dispatch(request);
                body = answer instanceof byte[] ? null : toJson(answer);
            }
        } catch (HttpError e) {
            code = e.code;
            body = toJson(State.map("status", State.map("code", e.code, "status", 0, "message", e.getMessage())));
        } catch (Exception e) {
            code = 500;
            body = toJson(State.map("status", State.map("code", 500, "status", 0, "message", String.valueOf(e))));
        }
        // a file (a generated PDF) goes out as it is; everything else as JSON
        byte[] bytes = body == null ? (byte[]) answer : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body == null ? "application/pdf" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Request request) throws Exception {
        String[] path = request.path.split("/");
        for (boolean wildcards : new boolean[]{false, true}) {
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                String[] key = route.getKey().split(" ", 2);
                if (!key[0].equals(request.method) || key[1].endsWith("**") != wildcards) continue;
                Map<String, String> params = match(key[1].split("/"), path);
                if (params != null) {
                    request.pathParams.putAll(params);
                    return route.getValue().handle(request);
                }
            }
        }
        throw new HttpError(404, "No route for " + request.method + " " + request.path);
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("**")) {
                params.put("**", String.join("/", java.util.Arrays.copyOfRange(path, i, path.length)));
                return params;
            }
            if (i >= path.length) return null;
            if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
            else if (!pattern[i].equals(path[i])) return null;
        }
        return pattern.length == path.length ? params : null;
    }

    /** One request: its path (language segment removed), parameters, body fields and user. */
    public static final class Request {
        public final StubServer server;
        public final State state;
        public final String method;
        public final String path;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        /** JSON, form or multipart fields; a file part gives its file name. */
        public final Map<String, Object> body = new LinkedHashMap<>();

        Request(StubServer server, HttpExchange exchange) throws IOException {
            this.server = server;
            this.state = server.state;
            method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            path = p.matches("^(ar|en)(/.*)?$") ? p.replaceAll("^(ar|en)/?", "") : p;
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            byte[] raw = readAll(exchange.getRequestBody());
            String type = headers.getOrDefault("content-type", "");
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type.startsWith("application/json") && !text.isEmpty()) {
                Object value = server.parseJson(text);
                if (value instanceof Map) ((Map<?, ?>) value).forEach((k, v) -> body.put(String.valueOf(k), v));
            } else if (type.startsWith("multipart/")) {
                parseMultipart(text, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(text, form);
                body.putAll(form);
            }
        }

        /** A body field, else a query parameter, else a path parameter, as text (null if none). */
        public String param(String name) {
            Object value = body.containsKey(name) ? body.get(name)
                    : query.containsKey(name) ? query.get(name) : pathParams.get(name);
            if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                return String.valueOf(((Double) value).longValue());
            }
            return value == null ? null : String.valueOf(value);
        }

        public int intParam(String name) {
            String value = param(name);
            return value == null || value.isEmpty() || value.equals("null") ? 0 : (int) Double.parseDouble(value);
        }

        /** The signed-in user (from the Authorization token), or null. */
        public Map<String, Object> user() {
            return state.userForToken(headers.get("authorization"));
        }

        /** The signed-in user, or a 401 answer. */
        public Map<String, Object> requireUser() {
            Map<String, Object> user = user();
            if (user == null) throw new HttpError(401, "Unauthenticated");
            return user;
        }

        private void parseMultipart(String text, String boundary) {
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                String value = part.substring(split + 4).replaceAll("\r\n$", "");
                body.put(name, head.contains("filename=") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : value);
            }
        }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
