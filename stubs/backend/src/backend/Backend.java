// Stand-in for the app's backend server (the real one is not available): a small HTTP server on
// 127.0.0.1 with a free port that answers the app's HttpApi calls from the in-memory State.
// Every call is checked for the sign header (md5 of User-Agent + SIGN) and, except the few open
// ones, for the token issued at login. Answers use the envelope {respType, respCode, respMesg, respData}.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Backend {

    /** The salt the app's PaymentApp.SIGN_V1 must hold. */
    public static final String SIGN = "ymd-sign-v1";

    interface Route {
        Object run(Req r);
    }

    public final State state;
    public final Outbox outbox = new Outbox();
    final Map<String, Long> tokens = new HashMap<>();
    /** The User-Agent header of the latest call, for tests. */
    public volatile String lastUserAgent;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, byte[]> images = new HashMap<>();
    /** The address of every /img/ picture asked for, with its query, oldest first (tests read it). */
    public final List<String> imageRequests = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;

    private Backend() throws IOException {
        System.setProperty("java.awt.headless", "true");
        state = State.load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        PerformanceRoutes.register(this);
        ProfitRoutes.register(this);
        ManageRoutes.register(this);
        MachineRoutes.register(this);
        ApplyRoutes.register(this);
        ShareRoutes.register(this);
    }

    public static Backend start() {
        try {
            Backend b = new Backend();
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }

    /** The latest SMS code sent to this phone, or to the phone of the agent with this alias. */
    public String lastSms(String phoneOrAlias) {
        synchronized (state) {
            State.Agent a = state.account(phoneOrAlias);
            String code = outbox.lastSms(phoneOrAlias);
            return code == null && a != null ? outbox.lastSms(a.phone) : code;
        }
    }

    public String lastCaptchaAnswer(String captchaId) {
        return outbox.lastCaptchaAnswer(captchaId);
    }

    public String lastCaptchaAnswer() {
        return outbox.lastCaptchaAnswer();
    }

    /** The agent with this alias or phone (read it inside synchronized (backend.state)). */
    public State.Agent agent(String aliasOrPhone) {
        synchronized (state) {
            return state.account(aliasOrPhone);
        }
    }

    void on(String path, Route r) {
        routes.put(path, r);
    }

    /** A call that needs no logged-in user. */
    void open(String path, Route r) {
        routes.put(path, r);
        open.add(path);
    }

    String newToken(long uid) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, uid);
        return t;
    }

    /** A generated PNG served at /img/name.png, its text the name. */
    String img(String name) {
        return baseUrl() + "img/" + name + ".png";
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            if (path.startsWith("img/") && path.endsWith(".png")) {
                String name = path.substring(4, path.length() - 4);
                imageRequests.add(ex.getRequestURI().toString());
                byte[] png;
                synchronized (images) {
                    png = images.computeIfAbsent(name, n -> n.startsWith("bank")
                            ? Outbox.png(n.substring(5), 96, 96, 28, new Color(0xE8F0FE), false)
                            : Outbox.png(n, 360, 540, 40, new Color(0xFCE4EC), false));
                }
                send(ex, 200, "image/png", png);
                return;
            }
            if (path.equals("download/ymd.apk")) {
                // An empty zip: the stand-in has no real package to offer.
                byte[] zip = {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                send(ex, 200, "application/vnd.android.package-archive", zip);
                return;
            }
            Map<String, String> params = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) parse(read(ex.getRequestBody()), params);
            Object body;
            synchronized (state) {
                body = call(path, params, ex.getRequestHeaders().getFirst("User-Agent"),
                        ex.getRequestHeaders().getFirst("sign"), ex.getRequestHeaders().getFirst("token"));
            }
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> call(String path, Map<String, String> params, String ua, String sign, String token) {
        Route rt = routes.get(path);
        lastUserAgent = ua;
        Map<String, Object> env;
        try {
            if (rt == null) throw new Req.Fail("404", "接口不存在");
            if (sign == null || !sign.equalsIgnoreCase(md5((ua == null ? "" : ua) + SIGN))) {
                throw new Req.Fail("403", "签名错误");
            }
            Req r = new Req(this, path, params, token);
            if (!open.contains(path)) {
                Long uid = token == null ? null : tokens.get(token);
                r.me = uid == null ? null : state.agent(uid);
                if (r.me == null) throw new Req.Fail("401", "登录失效");
                // "uid" names the caller everywhere except closeProfit, where it is the sub-agent.
                if (!path.equals("market/closeProfit/app") && !r.s("uid").isEmpty()
                        && !r.s("uid").equals(String.valueOf(r.me.uid))) {
                    throw Req.fail("用户信息不匹配");
                }
            }
            Object data = rt.run(r);
            env = Req.m("respType", "OK", "respCode", "000000", "respMesg", r.msg, "respData", data);
        } catch (Req.Fail f) {
            env = Req.m("respType", "ERROR", "respCode", f.code, "respMesg", f.getMessage(), "respData", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env = Req.m("respType", "ERROR", "respCode", "500", "respMesg", "系统繁忙", "respData", null);
        }
        System.out.println("[backend] " + path + " " + params + " -> " + env.get("respType") + " " + env.get("respMesg"));
        return env;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
