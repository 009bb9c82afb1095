// Stand-in for the app's REST backend (test code, this machine only). The real server can't be
// had; this one answers the app's Retrofit endpoints from data.json, kept in memory. Every path
// starts with the locale segment ("en/api/rp/v1/..."). Logged-in calls carry
// "Authorization: Bearer <token>" from sessions/login; without a valid token such a call answers
// HTTP 401. With api.encrypt_responses=true in stubs/standins.properties, the answers of the
// app's main clients (which decrypt) are sent as {"data": "<encrypted answer>"}; the static
// content client has no decryptor, so its endpoints stay plain.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** PUBLIC: anyone; USER: needs the bearer token of a logged-in user, else HTTP 401. */
    enum Access { PUBLIC, USER }

    /** PLAIN: never encrypted (the static client); APP: encrypted when api.encrypt_responses=true. */
    enum Wire { PLAIN, APP }

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** The endpoint table. Each endpoint class adds its routes in register(Routes). */
    static final class Routes {
        private final List<Route> list = new ArrayList<>();

        /** path is what follows the locale, e.g. "api/rp/v1/sessions/login"; "{name}" matches one segment. */
        void add(String method, String path, Access access, Wire wire, Handler handler) {
            list.add(new Route(method, path.split("/"), access, wire, handler));
        }
    }

    private record Route(String method, String[] segments, Access access, Wire wire, Handler handler) {
        Map<String, String> match(String requestMethod, String[] path) {
            if (!method.equals(requestMethod) || path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) params.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return params;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final DataCipher cipher;
    private final boolean encryptResponses;
    private final Routes routes = new Routes();
    private volatile boolean verbose;

    private BackendServer(Store store, Settings settings, int port) throws IOException {
        this.store = store;
        this.cipher = DataCipher.fromSettings(settings);
        this.encryptResponses = settings.flag("api.encrypt_responses");
        if (encryptResponses && cipher == null) {
            throw new IllegalStateException("api.encrypt_responses=true needs api.data.key in the settings file");
        }
        StaticEndpoints.register(routes, settings);
        SessionEndpoints.register(routes, settings);
        PropertyEndpoints.register(routes);
        MarketAnalysisEndpoints.register(routes);
        BookingEndpoints.register(routes);
        AutobillingEndpoints.register(routes);
        ReviewEndpoints.register(routes);
        SupportEndpoints.register(routes, cipher);
        DashboardEndpoints.register(routes);
        NotificationEndpoints.register(routes);
        WhatsNewEndpoints.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.createContext("/media/", this::media);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
        store.serveMediaAt(baseUrl());
    }

    /** Starts on 127.0.0.1 (port 0 = any free port); settings from standins.properties beside data.json. */
    public static BackendServer start(Path dataFile, int port) {
        return start(dataFile, Settings.locate(dataFile), port);
    }

    /** As start(dataFile, port) with an explicit settings file (null = defaults, plain JSON). */
    public static BackendServer start(Path dataFile, Path settingsFile, int port) {
        try {
            return new BackendServer(new Store(dataFile), new Settings(settingsFile), port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start: " + e, e);
        }
    }

    /** Where initiate_chat opens the booking's channel and posts its messages. */
    public void useChat(ChatServer chat) {
        store.chat = chat;
    }

    /** e.g. "http://127.0.0.1:43123/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** args: data file [port [settings file]]; port defaults to 8080. */
    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: BackendServer <data.json> [port] [standins.properties]");
            System.exit(2);
        }
        Path data = Path.of(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        BackendServer server = args.length > 2 ? start(data, Path.of(args[2]), port) : start(data, port);
        server.verbose = true;
        System.out.println("backend stand-in at " + server.baseUrl()
                + (server.encryptResponses ? " (encrypted data field)" : " (plain JSON)"));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        String out;
        try {
            Reply reply = dispatch(ex);
            status = reply.httpStatus;
            out = GSON.toJson(reply.body);
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(Reply.http(500, e.toString()).body);
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** GET /media/{path}: a picture of the folder media beside data.json (the campaigns' pictures). */
    private void media(HttpExchange ex) throws IOException {
        Path file = store.media.resolve(decode(ex.getRequestURI().getRawPath()).substring("/media/".length())).normalize();
        boolean found = file.startsWith(store.media) && Files.isRegularFile(file);
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + (found ? 200 : 404));
        byte[] bytes = found ? Files.readAllBytes(file) : new byte[0];
        ex.getResponseHeaders().set("Content-Type", file.toString().endsWith(".png") ? "image/png" : "application/octet-stream");
        ex.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String rawPath = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        String[] parts = rawPath.isEmpty() ? new String[0] : rawPath.split("/+");
        for (int i = 0; i < parts.length; i++) parts[i] = decode(parts[i].replace("+", "%2B"));
        String method = ex.getRequestMethod().toUpperCase();
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        if (contentType.contains("application/x-www-form-urlencoded")) {
            query.putAll(parseForm(new String(raw, StandardCharsets.UTF_8)));
        } else if (contentType.contains("multipart/form-data")) {
            query.putAll(parseMultipart(contentType, raw));
        } else if (raw.length > 0) {
            body = parseBody(new String(raw, StandardCharsets.UTF_8));
        }

        if (parts.length >= 1 && parts[0].equals("_stub")) {
            synchronized (store) {   // test aid: GET /_stub/data[/section] shows the in-memory data
                JsonElement view = parts.length > 2 ? store.data.get(parts[2]) : store.data;
                JsonObject wrap = new JsonObject();
                wrap.add("data", view == null ? null : view.deepCopy());
                return Reply.ok(wrap, "in-memory data");
            }
        }
        if (parts.length < 2) return Reply.http(404, "no such endpoint: /" + rawPath);
        String locale = parts[0];
        String[] path = java.util.Arrays.copyOfRange(parts, 1, parts.length);

        for (Route route : routes.list) {
            Map<String, String> params = route.match(method, path);
            if (params == null) continue;
            String token = bearer(ex.getRequestHeaders().getFirst("Authorization"));
            Reply reply;
            synchronized (store) {
                JsonObject user = store.userForToken(token);
                if (route.access() == Access.USER && user == null) {
                    return Reply.http(401, store.message(locale, "unauthorized"));
                }
                reply = route.handler().handle(new Call(method, locale, params, query, body, user, token, store));
            }
            if (route.wire() == Wire.APP && encryptResponses && reply.httpStatus == 200) {
                JsonObject wrapped = new JsonObject();
                wrapped.addProperty("data", cipher.encrypt(GSON.toJson(reply.body)));
                return Reply.raw(200, wrapped);
            }
            return reply;
        }
        return Reply.http(404, "no such endpoint: " + method + " /" + rawPath);
    }

    /** A JSON object body; {"data": "<ciphertext---iv>"} is decrypted when a data key is set. */
    private JsonObject parseBody(String text) throws Exception {
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject()) return new JsonObject();
        JsonObject o = e.getAsJsonObject();
        JsonElement data = o.get("data");
        if (cipher != null && o.size() == 1 && data != null && data.isJsonPrimitive()
                && data.getAsString().contains("---")) {
            return JsonParser.parseString(cipher.decrypt(data.getAsString())).getAsJsonObject();
        }
        return o;
    }

    private static String bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = header.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(decode(pair), "");
            else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    /**
     * The parts of a multipart/form-data body (the app's @Multipart posts): a text part gives
     * name -> its text; a file part gives name -> its file name and "name.size" -> its byte count
     * (the bytes themselves are not kept).
     */
    private static Map<String, String> parseMultipart(String contentType, byte[] raw) {
        Map<String, String> map = new HashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return map;
        String boundary = "--" + contentType.substring(b + 9).replaceAll(";.*$", "").replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so text and file bytes survive the split unchanged.
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                map.put(name.group(1), new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                map.put(name.group(1) + ".size", String.valueOf(content.length()));
            } else {
                map.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
