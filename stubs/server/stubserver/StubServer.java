// Part of the stand-in for the app's own server, which can't be had: the HTTP plumbing, the
// routing table and the three answer envelopes (Result, Result1, Result2). Rules live in State and
// the *Api files.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final String ROOT = "/miniapp/";
    /** The text TokenInterceptor looks for in a logged body. */
    static final String TOKEN_FAILED = "token失效，请重新登录";
    static final int TOKEN_FAILED_CODE = 401;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** PLAIN = Result{resultCode,resultMsg}; BODY = Result1{…,resultBody}; DATA = Result2{code,message,data}. */
    enum Env { PLAIN, BODY, DATA }

    /** token: NEED = a valid token or "token失效"; OPTIONAL = used when valid; PATH = needed, and may also come as the last path segment. */
    enum Tok { NEED, OPTIONAL, PATH }

    interface Handler { Object handle(Req r); }

    private static final class Route {
        final Env env; final Tok tok; final Handler h;
        Route(Env env, Tok tok, Handler h) { this.env = env; this.tok = tok; this.h = h; }
    }

    /** An answer with a code other than 1. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static ApiError fail(String msg) { return new ApiError(0, msg); }

    /** One request: merged parameters (query, form, JSON body), the path argument, the caller. */
    static final class Req {
        final State st; final JsonObject p; final String arg; final State.User user;
        Req(State st, JsonObject p, String arg, State.User user) { this.st = st; this.p = p; this.arg = arg; this.user = user; }

        String str(String k) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) return null;
            String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return "null".equals(s) ? null : s;
        }
        String str(String k, String def) { String s = str(k); return s == null ? def : s; }
        /** Present and not blank. */
        String need(String k, String msg) { String s = str(k); if (s == null || s.trim().isEmpty()) throw fail(msg); return s.trim(); }
        int num(String k, int def) {
            String s = str(k);
            if (s == null || s.trim().isEmpty()) return def;
            try { return (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { throw fail("参数" + k + "有误"); }
        }
        boolean flag(String k) { String s = str(k, ""); return s.equals("1") || s.equalsIgnoreCase("true"); }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(int port, State state) throws IOException {
        this.state = state;
        AccountApi.register(this);
        ShopApi.register(this);
        RankingApi.register(this);
        AddressServiceApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        // Started from a daemon thread, so its dispatcher thread is a daemon too and a test that
        // forgets stop() does not keep the JVM alive; main() blocks on its own.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, new State(State.loadSeed(), new java.util.Random()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + ROOT; }

    /** The server's memory, for tests that set up what otherwise takes real time or another device. */
    public State state() { return state; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(port);
        System.out.println(s.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---- routing ----------------------------------------------------------------------------

    /** A path ending in "/*" takes one more segment, handed over as Req.arg. */
    void route(String path, Env env, Tok tok, Handler h) { routes.put(path, new Route(env, tok, h)); }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> answer;
        int status = 200;
        Env env = Env.BODY;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (!path.startsWith(ROOT)) {
                status = 404;
                answer = envelope(Env.BODY, 404, "no such path", null);
            } else {
                String rel = path.substring(ROOT.length());
                while (rel.endsWith("/")) rel = rel.substring(0, rel.length() - 1);
                Route r = routes.get(rel);
                String arg = null;
                if (r == null && rel.lastIndexOf('/') > 0) {
                    int i = rel.lastIndexOf('/');
                    r = routes.get(rel.substring(0, i) + "/*");
                    arg = URLDecoder.decode(rel.substring(i + 1), StandardCharsets.UTF_8);
                }
                if (r == null) {
                    status = 404;
                    answer = envelope(Env.BODY, 404, "no such path: " + rel, null);
                } else {
                    env = r.env;
                    answer = dispatch(ex, r, arg);
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = envelope(env, 500, "server error: " + e, null);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Map<String, Object> dispatch(HttpExchange ex, Route r, String arg) throws IOException {
        JsonObject p = params(ex);
        String token = ex.getRequestHeaders().getFirst("token");
        if (blank(token) && p.has("token") && p.get("token").isJsonPrimitive()) token = p.get("token").getAsString();
        if (blank(token) && r.tok == Tok.PATH) token = arg;
        synchronized (state) {
            State.User user = state.userOfToken(token);
            if (user == null && r.tok != Tok.OPTIONAL) return envelope(r.env, TOKEN_FAILED_CODE, TOKEN_FAILED, null);
            try {
                Object body = r.h.handle(new Req(state, p, arg, user));
                return envelope(r.env, 1, "success", body);
            } catch (ApiError e) {
                return envelope(r.env, e.code, e.getMessage(), null);
            }
        }
    }

    private static Map<String, Object> envelope(Env env, int code, String msg, Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (env == Env.DATA) {
            m.put("code", code);
            m.put("message", msg);
            m.put("data", body);
        } else {
            m.put("resultCode", code);
            m.put("resultMsg", msg);
            if (env == Env.BODY) m.put("resultBody", body);
        }
        return m;
    }

    /** Query string, then a form or JSON body, merged (the body wins). */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), p);
        String body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            body = buf.toString(StandardCharsets.UTF_8).trim();
        }
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        } else if (!body.isEmpty()) {
            form(body, p);
        }
        return p;
    }

    private static void form(String raw, JsonObject p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            p.add(k, new JsonPrimitive(v));
        }
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    /** An ordered map from key, value pairs: the shape of every answer body. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
