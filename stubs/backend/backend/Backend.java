// Stand-in for the app's backend server (not the real service): an HTTP proxy on 127.0.0.1 that answers the app's calls itself, over plain HTTP and over TLS tunnels (CONNECT) with its own certificate.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start()}; point a JVM at it with {@link #useFromThisJvm()} (or set the same
 * proxy and trust-store properties on another JVM). Addresses in the app stay as written: the
 * proxy receives every request and answers it by host and path.
 */
public final class Backend {
    /** Hosts the app names; the certificate covers all of them. */
    static final String[] HOSTS = {"gateway.example", "gateway.market-app.example", "vod.example",
            "gateway-test.example", "gateway.shop.example", "h5.shop.example", "preonline.example",
            "preonline.edu-platform.example", "slb.example", "reports.example", "downloads.example"};
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler { Object answer(Call c) throws Exception; }

    /** An answer that is not a ServerResult envelope (uploads, files, the video service). */
    static final class Raw {
        final int status; final String type; final byte[] body;
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Raw json(int status, Object o) { return new Raw(status, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }
    }

    /** A refused call: answered as an envelope with success false. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(String msg) { this(500, msg); }
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request as the handlers see it. */
    static final class Call {
        String method, host, path; Map<String, List<String>> headers; byte[] body;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        Store.User user;
        private JsonObject json;

        /** First value of a query or form field, "" when absent. */
        String p(String name) { List<String> v = params.get(name); return v == null || v.isEmpty() ? "" : v.get(0); }
        List<String> all(String name) { return params.getOrDefault(name, Collections.emptyList()); }
        int i(String name, int def) { try { return Integer.parseInt(p(name).trim()); } catch (NumberFormatException e) { return def; } }
        /** The JSON body ({} when there is none). */
        JsonObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                json = s.startsWith("{") ? JsonParser.parseString(s).getAsJsonObject() : new JsonObject();
            }
            return json;
        }
        String j(String name) { JsonElement e = json().get(name); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }
        Store.User me() { if (user == null) throw new Fail(401, "请先登录"); return user; }
    }

    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final java.util.Set<String> needToken = new java.util.HashSet<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
    private ServerSocket front;
    private HttpServer plain;
    private HttpsServer tls;
    private Path trustStore;
    private String password;

    private Backend(Store store) { this.store = store; }

    /** Binds 127.0.0.1 on a free port and loads stubs/backend/seed.json (relative to the working directory). */
    public static Backend start() throws Exception {
        Backend b = new Backend(Store.load(Paths.get("stubs/backend/seed.json")));
        b.store.log = b::log;
        Accounts.register(b);
        Catalog.register(b);
        Orders.register(b);
        Media.register(b);
        Legacy.register(b);
        b.listen();
        return b;
    }

    public int port() { return front.getLocalPort(); }
    public Path trustStore() { return trustStore; }
    public String trustStorePassword() { return password; }

    /**
     * Routes this JVM's HTTP and HTTPS through the stand-in and trusts its certificate.
     */
    public void useFromThisJvm() {
        String p = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", p);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", p);
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", password);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // A library's TLS call at app start may have made the default SSL context already: make it again from these properties.
        try {
            javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, tmf.getTrustManagers(), null);
            SSLContext.setDefault(ctx);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of the log lines (each was also printed to stdout). */
    public List<String> log() { synchronized (log) { return new ArrayList<>(log); } }

    public void stop() {
        try { front.close(); } catch (IOException ignored) { }
        plain.stop(0);
        tls.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        Backend b = start();
        System.out.println("Backend stand-in running.");
        System.out.println("  proxy:       127.0.0.1:" + b.port() + "  (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + b.port()
                + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + b.port() + " -Dhttp.nonProxyHosts=)");
        System.out.println("  trust store: " + b.trustStore() + "  (PKCS12, password " + b.trustStorePassword() + ")");
        Thread.currentThread().join();
    }

    /** Test hook: the payment of a legacy mall or course order went through (the pay stand-ins only ever answer unpaid). */
    public void payLegacyOrder(String orderNo) { synchronized (store) { Legacy.paid(store, orderNo); } }

    /** Test hook: the mall's back office hands a paid legacy order to the courier. */
    public void shipLegacyOrder(String orderNo) { synchronized (store) { Legacy.shipped(store, orderNo); } }

    void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    /** Registers a handler for "METHOD path" (path relative to the gateway base; "*" stands for a last path segment). */
    void on(String key, Handler h) { routes.put(key, h); }
    /** Same, for a call that needs a known token (HTTP 401 otherwise). */
    void auth(String key, Handler h) { routes.put(key, h); needToken.add(key); }

    // ---- listening -------------------------------------------------------------------------

    private void listen() throws Exception {
        InetAddress lo = InetAddress.getLoopbackAddress();
        SSLContext ssl = makeCertificate();
        plain = HttpServer.create(new InetSocketAddress(lo, 0), 50);
        tls = HttpsServer.create(new InetSocketAddress(lo, 0), 50);
        tls.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer s : new HttpServer[]{plain, tls}) {
            s.createContext("/", this::exchange);
            s.setExecutor(pool);
            s.start();
        }
        front = new ServerSocket(0, 50, lo);
        pool.execute(() -> {
            while (!front.isClosed()) {
                try { Socket s = front.accept(); pool.execute(() -> proxy(s)); } catch (IOException e) { return; }
            }
        });
        log("listening on 127.0.0.1:" + port());
    }

    /** One client connection: CONNECT opens a tunnel to the TLS side, anything else goes to the plain side. */
    private void proxy(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            String first = readLine(in, head);
            if (first == null) { client.close(); return; }
            Socket inner;
            if (first.startsWith("CONNECT ")) {
                while (true) { String l = readLine(in, head); if (l == null || l.isEmpty()) break; }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.getOutputStream().flush();
                inner = new Socket(InetAddress.getLoopbackAddress(), tls.getAddress().getPort());
            } else {
                inner = new Socket(InetAddress.getLoopbackAddress(), plain.getAddress().getPort());
                inner.getOutputStream().write(head.toByteArray());
            }
            pool.execute(() -> pipe(inner, client));
            pipe(client, inner);
        } catch (IOException e) {
            try { client.close(); } catch (IOException ignored) { }
        }
    }

    private static String readLine(InputStream in, ByteArrayOutputStream copy) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            copy.write(c);
            if (c == '\n') return sb.toString().replace("\r", "");
            sb.append((char) c);
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            int n;
            while ((n = in.read(buf)) != -1) { out.write(buf, 0, n); out.flush(); }
        } catch (IOException ignored) {
        } finally {
            try { from.close(); } catch (IOException ignored) { }
            try { to.close(); } catch (IOException ignored) { }
        }
    }

    /** A fresh RSA key pair and self-signed certificate (keytool), and a PKCS12 trust store holding the certificate. */
    private SSLContext makeCertificate() throws Exception {
        Path dir = Files.createTempDirectory("backend-tls");
        byte[] rnd = new byte[12];
        new SecureRandom().nextBytes(rnd);
        password = java.util.HexFormat.of().formatHex(rnd);
        Path keys = dir.resolve("server.p12");
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : HOSTS) san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "30", "-dname", "CN=gateway.example", "-ext", san.toString(), "-keystore", keys.toString(),
                "-storetype", "PKCS12", "-storepass", password, "-keypass", password).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) { ks.load(in, password.toCharArray()); }
        Certificate cert = ks.getCertificate("backend");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("backend", cert);
        trustStore = dir.resolve("truststore.p12");
        try (OutputStream o = Files.newOutputStream(trustStore)) { trust.store(o, password.toCharArray()); }
        Files.writeString(dir.resolve("backend.pem"), "-----BEGIN CERTIFICATE-----\n"
                + java.util.Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(cert.getEncoded()) + "\n-----END CERTIFICATE-----\n");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ---- dispatch --------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.method = ex.getRequestMethod();
        c.headers = ex.getRequestHeaders();
        String host = c.header("Host");
        if (host == null) host = ex.getRequestURI().getHost();
        c.host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
        String path = ex.getRequestURI().getRawPath();
        if (c.host.startsWith("preonline.") && path.startsWith("/student/")) path = path.substring("/student".length());
        if (c.host.equals("slb.example") && path.startsWith("/dataCenter/")) path = path.substring("/dataCenter".length());
        c.path = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, StandardCharsets.UTF_8);
        c.body = ex.getRequestBody().readAllBytes();
        parse(ex.getRequestURI().getRawQuery(), c.params);
        String type = c.header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded"))
            parse(new String(c.body, StandardCharsets.UTF_8), c.params);
        Raw r = dispatch(c);
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(r.body); }
    }

    private static void parse(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private Raw dispatch(Call c) {
        String key = c.method + " " + c.path;
        Handler h = routes.get(key);
        if (h == null && c.path.contains("/")) {
            key = c.method + " " + c.path.substring(0, c.path.lastIndexOf('/') + 1) + "*";
            h = routes.get(key);
        }
        if (h == null) key = Media.fileRoute(c);
        if (h == null && key != null) h = routes.get(key);
        String token = c.header("Token");
        Raw r;
        synchronized (store) {
            c.user = token == null ? null : store.tokens.get(token);
            if (h == null) r = Raw.json(200, envelope(404, "接口未提供: " + c.method + " " + c.path, false, null));
            else if (needToken.contains(key) && c.user == null) r = Raw.json(401, envelope(401, "身份失效，请重新登录", false, null));
            else {
                try {
                    Object data = h.answer(c);
                    r = data instanceof Raw ? (Raw) data : Raw.json(200, envelope(0, "", true, data));
                } catch (Fail f) {
                    r = f.code == 401 ? Raw.json(401, envelope(401, f.getMessage(), false, null)) : Raw.json(200, envelope(f.code, f.getMessage(), false, null));
                } catch (Exception e) {
                    r = Raw.json(200, envelope(500, "系统繁忙，请稍后再试", false, null));
                    log("error in " + key + ": " + e);
                }
            }
        }
        log(c.method + " " + c.host + "/" + c.path + " -> " + r.status + (r.type.startsWith("application/json") && r.body.length < 400 ? " " + new String(r.body, StandardCharsets.UTF_8) : ""));
        return r;
    }

    static Map<String, Object> envelope(int code, String msg, boolean success, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("success", success);
        m.put("data", data);
        m.put("exDefinition", "");
        m.put("shortCode", 0);
        return m;
    }
}
