package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Backend replacement: a small working stand-in for the app's server (no such server can be had).
 * It serves, on 127.0.0.1, only the endpoints the app calls, over an in-memory store seeded from
 * the JSON files in stubs/server/resources/stubserver. Requests come as the app sends them: the
 * header JSON in the HTTP header "header", the params JSON URL-encoded in messageBody (query, form
 * or multipart part) and messageSign = MD5(header + key + params).
 */
public class StubServer {
    /** The key the app signs with once its "sing" setting points at this server. */
    public static final String SIGN_KEY = "123456789";

    public interface Handler {
        JsonObject handle(Req req);
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    /** Uploaded files by name, served back under <base>/upload/<name>. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    private HttpServer http;
    private final AtomicInteger handled = new AtomicInteger();

    public StubServer() {
        store.load("base.json");
        BaseApi.register(this);
        AccountApi.register(this);
        HomeApi.register(this);
        RuralApi.register(this);
        GoodsApi.register(this);
        TourOrderApi.register(this);
        MerchantApi.register(this);
        MyApi.register(this);
        ProduceApi.register(this);
        CommentApi.register(this);
        SocialApi.register(this);
    }

    /** Registers an endpoint by its path without the "?json" suffix, e.g. "/userapp/theme/getThemePack". */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's "url" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/QNZ_APP/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceAll(".*/upload/", "");
        byte[] file = uploads.get(name);
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        JsonObject reply;
        try {
            reply = dispatch(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Store.fail("500", "服务器错误：" + e);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        handled.incrementAndGet();
    }

    /** How many requests have been answered, so a caller can tell when the app has gone quiet. */
    public int handled() {
        return handled.get();
    }

    private JsonObject dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.startsWith("/QNZ_APP/")) {
            path = path.substring("/QNZ_APP".length());
        }
        Handler handler = routes.get(path);
        if (handler == null) {
            return Store.fail("404", "接口不存在：" + path);
        }
        Map<String, String> fields = new HashMap<>();
        Req req = new Req(store);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, fields);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Multipart.parse(body, type, fields, req.files);
            for (Multipart.Part part : req.files) {
                uploads.put(part.fileName, part.data);
            }
            String mb = fields.get("messageBody");
            if (mb != null && !mb.trim().startsWith("{")) {
                fields.put("messageBody", URLDecoder.decode(mb, "UTF-8"));
            }
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        String header = ex.getRequestHeaders().getFirst("header");
        String params = fields.get("messageBody");
        if (header == null || params == null) {
            return Store.fail("400", "缺少请求参数");
        }
        if (!md5(header + SIGN_KEY + params).equals(fields.get("messageSign"))) {
            return Store.fail("401", "签名错误");
        }
        req.header = new JsonParser().parse(header).getAsJsonObject();
        req.params = new JsonParser().parse(params).getAsJsonObject();
        System.out.println("stub server: " + path + " " + params);
        return handler.handle(req);
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server alone: java stubserver.StubServer [port] (default 8081). */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("stub server: " + server.baseUrl());
    }
}
