// Stand-in for the app's backend: one in-memory server for iov_gw/api, gw/api, uploads, downloads, H5 pages and the car WebSocket.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;

public class StubServer {

    interface Api {
        JsonObject run(Req r) throws Exception;
    }

    /** Bad input: answered as a failure reply carrying the message. */
    static class Bad extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Bad(String msg) {
            super(msg);
        }
    }

    static class Upload {
        String name, type;
        byte[] data;
    }

    /** One call: its fields (all strings), its uploaded files and the signed-in user (or null). */
    static class Req {
        final StubServer srv;
        final Map<String, String> p;
        final Map<String, Upload> files;
        JsonObject user;
        String token;

        Req(StubServer srv, Map<String, String> p, Map<String, Upload> files) {
            this.srv = srv;
            this.p = p;
            this.files = files;
        }

        String s(String k) {
            String v = p.get(k);
            if (v == null || v.trim().isEmpty()) throw new Bad("缺少参数" + k);
            return v.trim();
        }

        String opt(String k, String def) {
            String v = p.get(k);
            return v == null || v.trim().isEmpty() || "null".equals(v) ? def : v.trim();
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                throw new Bad("参数" + k + "格式错误");
            }
        }

        int i(String k, int def) {
            return p.get(k) == null || p.get(k).isEmpty() ? def : i(k);
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new Bad("参数" + k + "格式错误");
            }
        }

        int uid() {
            return user.get("userId").getAsInt();
        }
    }

    static final Gson GSON = new Gson();
    final JsonObject data;
    final Map<String, Api> apis = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Map<String, Integer> tokenUser = new HashMap<>();
    final Map<String, String> revoked = new HashMap<>();
    final Map<String, Upload> stored = new HashMap<>();
    final Random random = new Random();
    final long startMs = System.currentTimeMillis();
    final PrivateKey rsaKey;
    int nextId = 1000;
    byte[] apk;
    HttpServer http;
    Ws ws;
    ScheduledExecutorService timer;

    StubServer() throws Exception {
        data = JsonParser.parseString(new String(resource("server-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        byte[] der = Base64.getDecoder().decode(new String(resource("rsa_private_key.txt"), StandardCharsets.US_ASCII).replaceAll("\\s", ""));
        rsaKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        apk = buildApk();
        AccountApis.register(this);
        CarApis.register(this);
        PlaceApis.register(this);
        ServiceApis.register(this);
    }

    /** From the class path, else from stubs/server/src/main/resources under the working directory. */
    static byte[] resource(String name) throws Exception {
        try (InputStream in = StubServer.class.getResourceAsStream("/" + name)) {
            if (in != null) return readAll(in);
        }
        return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/src/main/resources", name));
    }

    public static StubServer start(int httpPort, int wsPort) throws Exception {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool());
        s.http.start();
        s.ws = s.new Ws(new InetSocketAddress("127.0.0.1", wsPort));
        s.ws.setReuseAddr(true);
        s.ws.start();
        if (!s.ws.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("WebSocket did not start");
        s.timer = Executors.newSingleThreadScheduledExecutor();
        s.timer.scheduleAtFixedRate(() -> s.ws.broadcast("{\"type\":\"ping\"}"), 20, 20, TimeUnit.SECONDS);
        return s;
    }

    public String httpUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + ws.getPort();
    }

    public void stop() {
        timer.shutdownNow();
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        try {
            ws.stop(1000);
        } catch (InterruptedException ignored) {
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Integer.parseInt(args[1]) : 8081);
        System.out.println("renaultiov.api=" + s.httpUrl());
        System.out.println("renaultiov.ws=" + s.wsUrl());
    }

    void on(String api, Api a) {
        apis.put(api, a);
    }

    void pub(String api, Api a) {
        apis.put(api, a);
        open.add(api);
    }

    // ---------------------------------------------------------------- HTTP

    void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/iov_gw/api") && "POST".equals(ex.getRequestMethod())) {
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                byte[] body = readAll(ex.getRequestBody());
                Req r = ct.startsWith("multipart/") ? multipart(ct, body) : new Req(this, parseQuery(new String(body, StandardCharsets.UTF_8)), new HashMap<>());
                send(ex, 200, "application/json;charset=utf-8", call(r, r.p.get("api"), null).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/gw/api") && "POST".equals(ex.getRequestMethod())) {
                send(ex, 200, "application/json;charset=utf-8", gateway(ex).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/h5/")) {
                send(ex, 200, "text/html;charset=utf-8", H5.page(this, path.substring(4), parseQuery(ex.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && path.endsWith(".apk")) {
                download(ex);
            } else if (path.startsWith("/files/") && stored.containsKey(path.substring(7))) {
                Upload u = stored.get(path.substring(7));
                send(ex, 200, u.type, u.data);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5)));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs one api under the server lock. gwSigned is the checked JSON-gateway sign state, or null for form calls. */
    synchronized JsonObject call(Req r, String api, Boolean gwSigned) {
        Api a = api == null ? null : apis.get(api);
        if (a == null) return fail("不支持的接口: " + api);
        try {
            String uid = gwSigned != null ? null : r.p.get("userId");
            if (gwSigned != null) {
                if (!gwSigned && !open.contains(api)) return fail("1001", "登录已失效，请重新登录");
            } else if (uid != null && !uid.isEmpty()) {
                String why = checkSign(uid, r.p.get("timestamp"), r.p.get("sign"));
                if (why == null) {
                    r.user = user(Integer.parseInt(uid));
                    r.token = tokenOf(uid, r.p.get("timestamp"), r.p.get("sign"));
                }
                else if (!open.contains(api)) return fail("1001", why);
            } else if (!open.contains(api)) {
                return fail("1001", "请先登录");
            }
            JsonObject reply = a.run(r);
            if (!reply.has("msg")) reply.addProperty("msg", "1".equals(reply.get("result").getAsString()) ? "成功" : "失败");
            return reply;
        } catch (Bad e) {
            return fail(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return fail("参数错误");
        }
    }

    /** null when userId/timestamp/sign match a live token; else the logout message. */
    String checkSign(String uid, String timestamp, String sign) {
        String token = tokenOf(uid, timestamp, sign);
        return token == null ? "登录已失效，请重新登录" : revoked.get(token);
    }

    /** The issued token (live or revoked) that md5(userId + token + timestamp) was made with. */
    String tokenOf(String uid, String timestamp, String sign) {
        for (Map.Entry<String, Integer> e : tokenUser.entrySet()) {
            if (String.valueOf(e.getValue()).equals(uid) && md5(uid + e.getKey() + timestamp).equals(sign)) return e.getKey();
        }
        return null;
    }

    JsonObject gateway(HttpExchange ex) throws Exception {
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> h = new HashMap<>();
        for (String k : new String[]{"uid", "sign", "api", "noncestr", "timestamp"}) {
            h.put(k, String.valueOf(ex.getRequestHeaders().getFirst(k)));
        }
        Map<String, String> p = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                p.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        } catch (Exception e) {
            return fail("请求格式错误");
        }
        Req r = new Req(this, p, new HashMap<>());
        boolean signed = false;
        synchronized (this) {
            for (Map.Entry<String, Integer> e : tokenUser.entrySet()) {
                if (String.valueOf(e.getValue()).equals(h.get("uid")) && !revoked.containsKey(e.getKey())
                        && md5(h.get("uid") + h.get("api") + h.get("noncestr") + h.get("timestamp") + e.getKey() + body).equals(h.get("sign"))) {
                    r.user = user(e.getValue());
                    r.token = e.getKey();
                    signed = true;
                }
            }
        }
        return call(r, h.get("api"), signed);
    }

    Req multipart(String ct, byte[] body) {
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] b = boundary.getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> p = new HashMap<>();
        Map<String, Upload> files = new HashMap<>();
        int pos = indexOf(body, b, 0);
        while (pos >= 0) {
            int start = pos + b.length + 2;
            int next = indexOf(body, b, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                Upload u = new Upload();
                u.name = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                u.type = head.matches("(?is).*content-type:.*") ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                u.data = content;
                files.put(name, u);
            } else {
                p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return new Req(this, p, files);
    }

    /** Keeps an upload and returns the URL it is served at. */
    String store(Upload u) {
        String ext = u.name != null && u.name.contains(".") ? u.name.substring(u.name.lastIndexOf('.')) : "";
        String id = "u" + (++nextId) + ext;
        stored.put(id, u);
        return httpUrl() + "files/" + id;
    }

    void download(HttpExchange ex) throws Exception {
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.startsWith("bytes=")) {
            String f = range.substring(6, range.indexOf('-'));
            from = f.isEmpty() ? 0 : Integer.parseInt(f);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from >= apk.length && range != null) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + apk.length);
            send(ex, 416, "text/plain", new byte[0]);
            return;
        }
        if (range != null) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
        byte[] part = java.util.Arrays.copyOfRange(apk, from, apk.length);
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(range != null ? 206 : 200, part.length);
        // at a phone's pace, 8 KB every 50 ms, so a download can be stopped part way
        try (OutputStream out = ex.getResponseBody()) {
            for (int i = 0; i < part.length; i += 8192) {
                out.write(part, i, Math.min(8192, part.length - i));
                out.flush();
                Thread.sleep(50);
            }
        } catch (java.io.IOException stopped) {
            // the app stopped the download part way
        }
    }

    /** A small zip laid out like an APK, served as the upgrade file. */
    byte[] buildApk() throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bos)) {
            String version = data.getAsJsonObject("upgrade").get("version").getAsString();
            zip.putNextEntry(entry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.lorrirex.renaultiov\" android:versionCode=\"" + version + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(entry("classes.dex"));
            byte[] filler = new byte[64 * 1024];
            new Random(Long.parseLong(version)).nextBytes(filler);
            zip.write(filler);
            zip.putNextEntry(entry("META-INF/MANIFEST.MF"));
            zip.write("Manifest-Version: 1.0\n".getBytes(StandardCharsets.UTF_8));
        }
        return bos.toByteArray();
    }

    /** Fixed entry times keep the file, and so its MD5, the same on every start. */
    static ZipEntry entry(String name) {
        ZipEntry e = new ZipEntry(name);
        e.setTime(1704067200000L);
        return e;
    }

    /** One solid 96x96 PNG per name, its colour taken from the name (written by hand, no AWT). */
    static byte[] png(String name) throws Exception {
        int size = 96, h = name.hashCode();
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int i = y * (1 + size * 3) + 1 + x * 3;
                raw[i] = (byte) (96 + (h & 0x7f));
                raw[i + 1] = (byte) (96 + (h >> 8 & 0x7f));
                raw[i + 2] = (byte) (96 + (h >> 16 & 0x7f));
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2);
        chunk(bos, "IHDR", ihdr.array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            d.write(raw);
        }
        chunk(bos, "IDAT", z.toByteArray());
        chunk(bos, "IEND", new byte[0]);
        return bos.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(body);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(12 + body.length);
        b.putInt(body.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(body).putInt((int) crc.getValue());
        out.write(b.array(), 0, b.capacity());
    }

    String img(String name) {
        return httpUrl() + "img/" + name + ".png";
    }

    // ---------------------------------------------------------------- WebSocket

    class Ws extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Ws(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String rd = handshake.getResourceDescriptor();
            Map<String, String> q = parseQuery(rd.contains("?") ? rd.substring(rd.indexOf('?') + 1) : "");
            JsonObject reply;
            synchronized (StubServer.this) {
                String uid = q.get("userId"), why = "登录已失效，请重新登录";
                if (rd.startsWith("/app/longlink") && uid != null && q.get("time") != null) {
                    long t = Long.parseLong(q.get("time"));
                    // the client reads the clock twice, for time and for the sign
                    for (long d = -1; d <= 1 && why != null; d++) why = checkSign(uid, String.valueOf(t + d), q.get("sign"));
                }
                JsonObject car = why == null ? CarApis.carOf(StubServer.this, user(Integer.parseInt(uid)), q.get("vinCode")) : null;
                if (why != null) reply = fail("1001", why);
                else if (car == null) reply = fail("车辆不存在或未绑定");
                else {
                    conn.setAttachment(new String[]{uid, q.get("vinCode")});
                    reply = ok("认证成功");
                }
                reply.addProperty("timestamp", q.get("timestamp"));
            }
            conn.send(reply.toString());
            if (!"1".equals(reply.get("result").getAsString())) conn.close(1000, "auth");
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            JsonObject m;
            try {
                m = JsonParser.parseString(message).getAsJsonObject();
            } catch (Exception e) {
                conn.send(fail("消息格式错误").toString());
                return;
            }
            if (m.has("type") && "pong".equals(m.get("type").getAsString())) return;
            String[] who = conn.getAttachment();
            JsonObject reply;
            synchronized (StubServer.this) {
                if (who == null) reply = fail("1001", "未认证");
                else if (!m.has("action") || !"get_pdi_status".equals(m.get("action").getAsString())) reply = fail("不支持的操作");
                else {
                    JsonObject car = CarApis.carOf(StubServer.this, user(Integer.parseInt(who[0])), m.has("vinCode") ? m.get("vinCode").getAsString() : who[1]);
                    reply = car == null ? fail("车辆不存在或未绑定") : ok();
                    if (car != null) reply.add("rows", CarApis.statusRows(StubServer.this, car));
                }
                reply.addProperty("timestamp", m.has("timestamp") ? m.get("timestamp").getAsString() : "");
            }
            conn.send(reply.toString());
        }

        /** Pushes a car's fresh status to every socket watching it. */
        void pushStatus(JsonObject car) {
            String vin = car.get("vin").getAsString();
            for (WebSocket c : getConnections()) {
                String[] who = c.getAttachment();
                if (who != null && vin.equals(who[1]) && c.isOpen()) {
                    JsonObject reply = ok();
                    reply.add("rows", CarApis.statusRows(StubServer.this, car));
                    reply.addProperty("timestamp", "carStatusChanged");
                    c.send(reply.toString());
                }
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) ex.printStackTrace();
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    // ---------------------------------------------------------------- state helpers

    JsonObject user(int id) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Bad("用户不存在");
    }

    JsonObject userByPhone(String phone) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("userPhone").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject car(String key, String field) {
        if (key == null) return null;
        for (JsonElement e : data.getAsJsonArray("cars")) {
            if (key.equalsIgnoreCase(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The RSA/ECB/PKCS1 plain text of a base64 field. */
    String decrypt(Req r, String field) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsaKey);
            return new String(c.doFinal(Base64.getDecoder().decode(r.s(field))), StandardCharsets.UTF_8);
        } catch (Bad e) {
            throw e;
        } catch (Exception e) {
            throw new Bad("密码格式错误");
        }
    }

    String issueToken(int uid) {
        String token = md5(uid + ":" + System.nanoTime() + ":" + random.nextLong());
        tokenUser.put(token, uid);
        return token;
    }

    void revokeTokens(int uid, String why) {
        for (Map.Entry<String, Integer> e : tokenUser.entrySet()) {
            if (e.getValue() == uid && !revoked.containsKey(e.getKey())) revoked.put(e.getKey(), why);
        }
    }

    int newId() {
        return ++nextId;
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || o.get(k).isJsonNull()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    /** Finds the element of a whose field k equals v (as text). */
    static JsonObject find(JsonArray a, String k, String v) {
        for (JsonElement e : a) {
            if (e.getAsJsonObject().has(k) && e.getAsJsonObject().get(k).getAsString().equals(v)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject need(JsonObject o, String msg) {
        if (o == null) throw new Bad(msg);
        return o;
    }

    // ---------------------------------------------------------------- reply helpers

    static JsonObject ok() {
        return ok("成功");
    }

    static JsonObject ok(String msg) {
        return o("result", "1", "msg", msg);
    }

    static JsonObject fail(String msg) {
        return fail("0", msg);
    }

    static JsonObject fail(String code, String msg) {
        return o("result", code, "msg", msg);
    }

    static JsonObject rows(JsonObject reply, JsonElement rows) {
        reply.add("rows", rows);
        return reply;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** One page (1-based) of a; sets pages/totalCount on reply. */
    static JsonArray page(JsonObject reply, JsonArray a, int index, int size) {
        size = Math.max(size, 1);
        index = Math.max(index, 1);
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(a.size(), index * size); i++) out.add(a.get(i));
        reply.addProperty("pages", (a.size() + size - 1) / size);
        reply.addProperty("totalCount", a.size());
        return out;
    }

    // ---------------------------------------------------------------- small utilities

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static long parseTime(String s, String pattern) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            f.setLenient(false);
            return f.parse(s).getTime();
        } catch (Exception e) {
            throw new Bad("时间格式错误: " + s);
        }
    }

    /** Metres between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null) return m;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            try {
                m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (Exception e) {
                throw new Bad("参数编码错误");
            }
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
