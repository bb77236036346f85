// Stand-in for the app's PHP server (the api_v1/*.php scripts under BaseUrl.URL), which can't be had.
// This file: start/stop on a free loopback port, routing, the api-key check, form and multipart parsing,
// JSON helpers, uploads and images, the Firebase REST node, and state access for tests. The scripts
// themselves are in ShopApi, MemberApi and MerchantApi; the state comes from stubs/server/seed.json.
package com.dradedex.pro.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StandInServer {

    public static final Path DEFAULT_SEED = Paths.get("stubs/server/seed.json");

    /** One request: GET query, form fields and multipart text parts in p, uploaded files in files. */
    public static class Req {
        public final String path;
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, Upload> files = new HashMap<>();
        Req(String path) { this.path = path; }
        public String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        public int i(String k) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; } }
        public String did() { return s("did"); }
    }

    public static class Upload {
        public final String filename; public final byte[] bytes;
        Upload(String filename, byte[] bytes) { this.filename = filename; this.bytes = bytes; }
    }

    /** Thrown by a script to answer {"error":1,"error_report":message}, the form the app shows as an error. */
    public static class Fail extends RuntimeException {
        public Fail(String message) { super(message); }
    }

    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private final Path seed;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private final Map<String, String> otps = new LinkedHashMap<>();
    private String lastOtp;
    private JsonObject state;
    private volatile CountDownLatch held;
    private volatile int status = 200;

    public static StandInServer start() { return start(DEFAULT_SEED); }

    public static StandInServer start(Path seed) {
        try { return new StandInServer(seed); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private StandInServer(Path seed) throws IOException {
        this.seed = seed;
        reset();
        new ShopApi(this);
        new MemberApi(this);
        new MerchantApi(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Reloads the seed: every change, upload, OTP and log line is dropped. */
    public synchronized void reset() {
        try {
            state = new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seed.toAbsolutePath(), e);
        }
        uploads.clear(); log.clear(); otps.clear(); lastOtp = null;
        CountDownLatch h = held;
        held = null; status = 200;
        if (h != null) h.countDown();
    }

    /** From now on requests wait, unanswered, until release(). */
    public void hold() { held = new CountDownLatch(1); }

    /** Lets the held requests through; they and all later ones until reset() are answered with this HTTP status (200: as usual). */
    public void release(int status) {
        this.status = status;
        if (held != null) held.countDown();
    }

    void on(String script, Function<Req, JsonObject> handler) { routes.put("api_v1/" + script, handler); }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            CountDownLatch h = held;
            if (h != null) h.await();
            if (status != 200) {
                log(ex.getRequestURI().getPath() + " -> HTTP " + status);
                send(ex, status, "text/plain", "Server Error".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Req r = new Req(path);
            parseForm(ex.getRequestURI().getRawQuery(), r);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) parseMultipart(body, type, r);
            else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), r);

            Function<Req, JsonObject> route = routes.get(path);
            if (route != null) { send(ex, 200, "application/json; charset=utf-8", answer(route, r)); return; }
            if (path.endsWith(".json")) { send(ex, 200, "application/json; charset=utf-8", firebase(path.substring(0, path.length() - 5))); return; }
            byte[] image = image(path);
            if (image != null) { send(ex, 200, image[0] == (byte) 0x89 ? "image/png" : "image/jpeg", image); return; }
            send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | InterruptedException e) {
            log("500 " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized byte[] answer(Function<Req, JsonObject> route, Req r) {
        JsonObject out;
        try {
            if (!r.path.equals("api_v1/server.php") && !r.s("api_key").equals(md5(str(company(), "api_key"))))
                throw new Fail("Invalid API key");
            out = route.apply(r);
        } catch (Fail f) {
            out = obj("error", 1, "error_report", f.getMessage());
        }
        log(r.path + " " + r.p.keySet() + " -> error " + out.get("error"));
        return GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static void parseForm(String raw, Req r) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            r.p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private static void parseMultipart(byte[] body, String type, Req r) {
        byte[] delimiter = ("--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // skip the CRLF (or "--" at the end)
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            Matcher name = NAME.matcher(headers), file = FILENAME.matcher(headers);
            if (name.find()) {
                if (file.find()) r.files.put(name.group(1), new Upload(file.group(1), content));
                else r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- Images: uploads are served back as stored; seeded art under images/ is a plain generated square ----

    /** Stores an uploaded file and returns its path relative to the base URL. */
    synchronized String saveUpload(Upload u, String folder) {
        String path = "uploads/" + folder + "/" + System.currentTimeMillis() + "_" + u.filename.replaceAll("[^A-Za-z0-9_.-]", "_") + ".jpg";
        uploads.put(path, u.bytes);
        return path;
    }

    private synchronized byte[] image(String path) {
        if (uploads.containsKey(path)) return uploads.get(path);
        return path.startsWith("images/") ? png(48, 0xFF000000 | path.hashCode()) : null;
    }

    /** A solid-colour PNG, width x width pixels. */
    static byte[] png(int width, int argb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < width; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) { raw.write(argb >> 16); raw.write(argb >> 8); raw.write(argb); }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buf = new byte[65536];
        byte[] idat = java.util.Arrays.copyOf(buf, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) width, 0, 0, 0, (byte) width, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.writeBytes(t);
        out.writeBytes(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    // ---- Firebase Realtime Database REST form: GET /<path>.json gives the node's value, or null ----

    private synchronized byte[] firebase(String path) {
        JsonElement node = state.get("firebase");
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(part) : null;
        }
        return GSON.toJson(node == null ? JsonNull.INSTANCE : node).getBytes(StandardCharsets.UTF_8);
    }

    /** Sets a Firebase node, e.g. setFirebase("server", 0). */
    public synchronized void setFirebase(String path, Object value) {
        JsonObject node = state.getAsJsonObject("firebase");
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            if (!node.has(parts[i]) || !node.get(parts[i]).isJsonObject()) node.add(parts[i], new JsonObject());
            node = node.getAsJsonObject(parts[i]);
        }
        node.add(parts[parts.length - 1], json(value));
    }

    // ---- State access (also for tests) ----

    /** The whole state, as loaded from seed.json and changed since. Read or change it inside synchronized (server). */
    public synchronized JsonObject state() { return state; }

    public synchronized JsonObject company() { return state.getAsJsonObject("company"); }

    public synchronized JsonArray list(String name) { return state.getAsJsonArray(name); }

    /** The first object of list whose key equals value (compared as text), or null. */
    public synchronized JsonObject find(String list, String key, Object value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** Every object of list whose key equals value (compared as text). */
    public synchronized List<JsonObject> all(String list, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (key == null || o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) out.add(o);
        }
        return out;
    }

    synchronized int nextId(String list, String key) {
        int max = 0;
        for (JsonElement e : list(list)) max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        return max + 1;
    }

    public synchronized JsonObject member(String mobile) { return find("members", "mobile", mobile); }

    public synchronized JsonObject member(int cid) { return find("members", "cid", cid); }

    /** The wallet (walletTypes entry) with the given key (income, cashback, supply, purchase) or id. */
    public synchronized JsonObject walletType(Object keyOrId) {
        JsonObject w = find("walletTypes", "key", keyOrId);
        return w != null ? w : find("walletTypes", "id", keyOrId);
    }

    /** A member's balance in a wallet: the sum of its entries. */
    public synchronized double balance(int cid, String wallet) {
        double sum = 0;
        for (JsonObject e : all("walletEntries", "member", cid)) if (str(e, "wallet").equals(wallet)) sum += dbl(e, "amount");
        return sum;
    }

    public synchronized double balance(String mobile, String wallet) { return balance(num(member(mobile), "cid"), wallet); }

    synchronized JsonObject addEntry(int cid, String wallet, String title, double amount) {
        JsonObject e = obj("id", nextId("walletEntries", "id"), "member", cid, "wallet", wallet, "title", title, "amount", amount, "date", now());
        list("walletEntries").add(e);
        return e;
    }

    /** The member that user + pass (the credential login gave: md5 of the password) name; Fail otherwise. */
    synchronized JsonObject auth(Req r) {
        JsonObject m = member(r.s("user"));
        if (m == null || !md5(str(m, "password")).equals(r.s("pass"))) throw new Fail("Session expired, please log in again");
        return m;
    }

    /** The api key the app sends: the md5 of the raw key that server.php gives. */
    public synchronized String apiKey() { return md5(str(company(), "api_key")); }

    // ---- Log and OTPs ----

    synchronized void log(String line) {
        log.add(line);
        System.out.println("[stand-in server] " + line);
    }

    public synchronized List<String> log() { return Collections.unmodifiableList(new ArrayList<>(log)); }

    synchronized void mailOtp(String email, String code) {
        otps.put(email, code);
        lastOtp = code;
        log("mail to " + email + ": your OTP is " + code);
    }

    /** The plain code of the last OTP "mailed", or null. */
    public synchronized String lastOtp() { return lastOtp; }

    public synchronized String otpFor(String email) { return otps.get(email); }

    // ---- Views more than one area answers with ----

    /** A stored gateway as GatewayListModel reads it. */
    static JsonObject gatewayJson(JsonObject g) {
        return obj("id", num(g, "id"), "type", num(g, "type"), "status", num(g, "status"), "name", str(g, "name"),
                "image", str(g, "image"), "qrcode", str(g, "qrcode"), "holder", str(g, "holder"), "branch", str(g, "branch"),
                "swift", str(g, "swift"), "account", str(g, "account"), "details", str(g, "details"));
    }

    /** The role a member orders from: member 0 -> agent 1, agent 1 -> dealer 2, dealer 2 -> depot 3, depot 3 -> the company (0). */
    static int supplierRole(int role) { return role == 3 ? 0 : role == 1 || role == 2 ? role + 1 : 1; }

    /** An order as OrderDetailsDataModel reads it (purchase details and incoming order details). */
    synchronized JsonObject orderDetails(JsonObject o) {
        JsonObject buyer = member(num(o, "buyer"));
        JsonObject g = find("gateways", "id", num(o, "gid"));
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            items.add(obj("image", str(i, "image"), "title", str(i, "title") + " x " + num(i, "qnt"),
                    "price", fmt(dbl(i, "price") * num(i, "qnt")), "point", fmt(dbl(i, "point") * num(i, "qnt"))));
        }
        return ok("date", date(str(o, "date"), "dd-MM-yyyy hh:mm a"), "invoice", str(o, "invoice"),
                "status", num(o, "status"), "status_image", "images/status/order_" + num(o, "status") + ".png",
                "name", str(buyer, "name"), "user", str(buyer, "mobile"), "address", str(buyer, "address"),
                "ship_name", str(o, "ship_name"), "ship_mobile", str(o, "ship_mobile"), "ship_address", str(o, "ship_address"),
                "total_price", fmt(dbl(o, "total_price")), "total_point", fmt(dbl(o, "total_point")),
                "gateway_image", g == null ? "" : str(g, "image"), "gateway_name", g == null ? "" : str(g, "name"),
                "gateway_account", g == null ? "" : str(g, "account"), "payment_image", str(o, "payment_image"), "dataList", items);
    }

    // ---- JSON helpers ----

    /** A JSON object from key, value pairs; a null value becomes "" so that no key the app reads is ever null. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    /** A success answer: error 0 and error_report "" (or the given pairs' values for them) plus the pairs. */
    public static JsonObject ok(Object... kv) {
        JsonObject o = obj("error", 0, "error_report", "");
        for (Map.Entry<String, JsonElement> e : obj(kv).entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(json(o));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    public static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    public static int num(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0; }

    public static double dbl(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0; }

    /** Money and points as the app shows them: "450" or "12.50". */
    public static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.US, "%.2f", d);
    }

    public static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Now as the state stores dates: "yyyy-MM-dd HH:mm". */
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()); }

    /** A stored date ("yyyy-MM-dd HH:mm") in another pattern, e.g. "dd-MM-yyyy". */
    static String date(String stored, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(stored));
        } catch (java.text.ParseException e) {
            return stored;
        }
    }
}
