// Stand-in for the app's backend server, which cannot be had here. It serves on loopback
// (127.0.0.1) only and computes every answer from the request and the classpath resource
// /backend/data.json; logins and feedback are kept in memory only.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.zip.*;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] JOB_FIELDS = {"announcementUrl", "city", "companyType", "createTime", "endDate", "id",
            "industryType", "innerGraduateDate", "jobPost", "jobTag", "jobTitle", "joinRate", "logoUrl",
            "outGraduateDate", "releaseSource", "richText", "shortName", "startDate", "updateTime", "url"};
    private static final String[] USER_FIELDS = {"id", "userName", "sex", "birthday", "mobile", "school", "education",
            "graduate", "portrait", "wxUnionId", "wxOpenId", "channel", "loginDate", "authState"};
    private static final Pattern DETAIL = Pattern.compile(".*schoolJob/jobDetail/([^/]+)$");
    private static final Pattern IMG = Pattern.compile(".*/img/([A-Za-z0-9_-]+)\\.png$");
    private static final Pattern APK = Pattern.compile(".*/files/([A-Za-z0-9._-]+)\\.apk$");

    private final JsonObject data;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, JsonObject> usersByCode = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();

    /** Thrown by a handler to answer {"code":code,"msg":msg,"data":null}. */
    @SuppressWarnings("serial")
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) throw new FileNotFoundException("classpath resource /backend/data.json");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("BackendServer listening on " + s.baseUrl());
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Feedback entries stored so far (content, phone, createTime), oldest first. */
    public List<Map<String, String>> feedback() { return List.copyOf(feedback); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            Matcher m;
            if (method.equals("GET") && (m = IMG.matcher(path)).matches() && colorOf(m.group(1)) != null) {
                send(ex, 200, "image/png", png(colorOf(m.group(1))));
            } else if (method.equals("GET") && (m = APK.matcher(path)).matches()) {
                send(ex, 200, "application/vnd.android.package-archive", apk(m.group(1)));
            } else {
                JsonElement result;
                int code = 2000;
                String msg = "success";
                try {
                    result = route(method, path, ex, body);
                } catch (Fail f) {
                    result = JsonNull.INSTANCE; code = f.code; msg = f.getMessage();
                }
                if (result == null) {
                    send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonObject out = new JsonObject();
                out.addProperty("code", code);
                out.addProperty("msg", msg);
                out.add("data", result);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Returns the data of a success answer, throws Fail for an error answer, or null for 404. */
    private JsonElement route(String method, String path, HttpExchange ex, byte[] body) {
        if (method.equals("GET")) return path.endsWith("job/allCity") ? data.get("cities") : null;
        if (!method.equals("POST")) return null;
        Matcher m = DETAIL.matcher(path);
        if (m.matches()) return jobDetail(m.group(1));
        if (path.endsWith("schoolJob/jobPage")) return jobPage(parse(body));
        if (path.endsWith("schoolJob/jobPost")) return jobPost();
        if (path.endsWith("schoolJob/carouselImg")) return carousel(parse(body));
        if (path.endsWith("login/loginIn")) return login(parse(body));
        if (path.endsWith("user/userInfo")) return userInfo(ex);
        if (path.endsWith("app/advice/add")) return advice(parse(body));
        if (path.endsWith("advert/getAppAdvert")) return advert(parse(body));
        return null;
    }

    private JsonElement jobPage(JsonObject q) {
        int limit = num(q, "limit", 10), page = num(q, "page", 1), type = num(q, "type", 1);
        if (limit < 1 || page < 1) throw new Fail(4000, "page and limit must be >= 1 (first page is 1)");
        Set<String> cities = new HashSet<>(), posts = new HashSet<>();
        for (String c : strings(q, "city")) cities.add(cityKey(c));
        posts.addAll(strings(q, "postName"));
        String key = str(q, "searchKey").trim();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("jobs")) {
            JsonObject j = e.getAsJsonObject();
            if (!cities.isEmpty() && !cities.contains(cityKey(str(j, "city")))) continue;
            if (!posts.isEmpty() && !posts.contains(str(j, "jobPost"))) continue;
            if (!key.isEmpty() && !str(j, "jobTitle").contains(key) && !str(j, "shortName").contains(key)) continue;
            hits.add(j);
        }
        Comparator<JsonObject> byId = Comparator.comparing(j -> str(j, "id"));
        if (type == 1) hits.sort(Comparator.comparing((JsonObject j) -> str(j, "updateTime")).reversed().thenComparing(byId));
        else if (type == 2) hits.sort(Comparator.comparing((JsonObject j) -> str(j, "endDate")).thenComparing(byId));
        int total = hits.size(), pages = (total + limit - 1) / limit;
        int from = (int) Math.min(total, (long) (page - 1) * limit), to = (int) Math.min(total, (long) from + limit);
        JsonArray records = new JsonArray();
        for (JsonObject j : hits.subList(from, to)) records.add(job(j));
        JsonObject r = new JsonObject();
        r.addProperty("current", page);
        r.addProperty("currentSize", records.size());
        r.addProperty("hasNext", page < pages);
        r.addProperty("pageSize", limit);
        r.add("records", records);
        r.addProperty("totalPageNum", pages);
        r.addProperty("totalRecordNum", total);
        return r;
    }

    private JsonElement jobDetail(String id) {
        for (JsonElement e : data.getAsJsonArray("jobs"))
            if (str(e.getAsJsonObject(), "id").equals(id)) return job(e.getAsJsonObject());
        throw new Fail(4004, "job not found: " + id);
    }

    /** A job of data.json with every HomeTabPageItemBean field filled in. */
    private JsonObject job(JsonObject j) {
        JsonObject defaults = data.getAsJsonObject("jobDefaults"), r = new JsonObject();
        for (String f : JOB_FIELDS) r.addProperty(f, j.has(f) ? str(j, f) : defaults.has(f) ? str(defaults, f) : "");
        if (!j.has("createTime")) r.addProperty("createTime", str(j, "updateTime"));
        if (!j.has("logoUrl")) r.addProperty("logoUrl", baseUrl() + "img/logo-" + str(j, "id") + ".png");
        r.addProperty("isSelected", false);
        return r;
    }

    private JsonElement jobPost() {
        JsonArray r = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("postTypes")) {
            JsonObject p = e.getAsJsonObject(), s = new JsonObject();
            s.addProperty("isSelected", false);
            s.addProperty("tag", str(p, "tag"));
            s.addProperty("postName", str(p, "postName"));
            s.addProperty("resource", -1);
            s.add("itemList", new JsonArray());
            r.add(s);
        }
        return r;
    }

    private JsonElement carousel(JsonObject q) {
        String type = str(q, "type");
        if (type.isEmpty()) throw new Fail(4000, "type is required");
        JsonArray r = new JsonArray(), names = data.getAsJsonObject("carousel").getAsJsonArray(type);
        if (names != null) for (JsonElement n : names) {
            JsonObject o = new JsonObject();
            o.addProperty("imgUrl", baseUrl() + "img/" + n.getAsString() + ".png");
            r.add(o);
        }
        return r;
    }

    private JsonElement login(JsonObject q) {
        String code = str(q, "code").trim();
        if (code.isEmpty()) throw new Fail(4000, "code is required");
        JsonObject user = usersByCode.computeIfAbsent(code, c -> {
            JsonObject t = data.getAsJsonObject("userTemplate"), u = new JsonObject();
            for (String f : USER_FIELDS) u.addProperty(f, str(t, f));
            String id = "u" + Integer.toHexString(c.hashCode());
            u.addProperty("id", id);
            u.addProperty("wxOpenId", "openid-" + id);
            u.addProperty("wxUnionId", "unionid-" + id);
            u.addProperty("portrait", baseUrl() + "img/" + str(t, "portrait") + ".png");
            return u;
        });
        synchronized (user) { user.addProperty("loginDate", now()); }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        synchronized (user) { r.add("user", user.deepCopy()); }
        return r;
    }

    private JsonElement userInfo(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isBlank()) token = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null || token.isBlank()) throw new Fail(4001, "not logged in: token header missing");
        JsonObject user = sessions.get(token.replaceFirst("^Bearer\\s+", "").trim());
        if (user == null) throw new Fail(4001, "invalid or expired token");
        synchronized (user) { return user.deepCopy(); }
    }

    private JsonElement advice(JsonObject q) {
        String content = str(q, "content").trim(), phone = str(q, "phone").trim();
        if (content.isEmpty() || phone.isEmpty()) throw new Fail(4000, "content and phone are required");
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("content", content);
        entry.put("phone", phone);
        entry.put("createTime", now());
        feedback.add(Collections.unmodifiableMap(entry));
        return GSON.toJsonTree(entry);
    }

    /** ADDataBean: meta fields plus jsonData, the placement config (ADDataBean.Ad) as a JSON string. */
    private JsonElement advert(JsonObject q) {
        if (!q.has("city")) throw new Fail(4000, "city is required");
        JsonObject ad = data.getAsJsonObject("ad"), cfg = ad.getAsJsonObject("config").deepCopy();
        for (String p : new String[]{"splash", "table"}) if (cfg.has(p)) place(cfg.getAsJsonObject(p), p);
        for (JsonElement t : cfg.getAsJsonArray("template")) place(t.getAsJsonObject(), null);
        if (!cfg.has("inner")) cfg.add("inner", new JsonArray());
        JsonObject r = ad.getAsJsonObject("meta").deepCopy();
        r.addProperty("jsonData", GSON.toJson(cfg));
        return r;
    }

    /** Fills in the position and orders adList by sortNum. */
    private static void place(JsonObject p, String position) {
        if (position != null) p.addProperty("position", position);
        List<JsonElement> list = p.getAsJsonArray("adList").asList();
        list.sort(Comparator.comparingInt(a -> a.getAsJsonObject().get("sortNum").getAsInt()));
    }

    private Color colorOf(String name) {
        JsonElement c = data.getAsJsonObject("images").get(name);
        if (c != null) return Color.decode(c.getAsString());
        if (name.startsWith("logo-")) {
            try { jobDetail(name.substring(5)); } catch (Fail f) { return null; }
            return Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.55f, 0.85f);
        }
        return null;
    }

    private static byte[] png(Color color) throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 32 * 32; i++) img.setRGB(i % 32, i / 32, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A small zip standing in for an update package. */
    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nCreated-By: BackendServer stand-in\nName: " + name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static JsonObject parse(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) { }
        throw new Fail(4000, "request body must be a JSON object");
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) throw new Fail(4000, k + " must be a string");
        return e.getAsString();
    }

    private static int num(JsonObject o, String k, int dflt) {
        String s = str(o, k).trim();
        try { return s.isEmpty() ? dflt : (int) Double.parseDouble(s); }
        catch (NumberFormatException e) { throw new Fail(4000, k + " must be a number"); }
    }

    /** A string or list of strings (null/absent = empty). */
    private static List<String> strings(JsonObject o, String k) {
        JsonElement e = o.get(k);
        List<String> r = new ArrayList<>();
        if (e == null || e.isJsonNull()) return r;
        if (e.isJsonPrimitive()) e = GSON.toJsonTree(List.of(e.getAsString()));
        if (!e.isJsonArray()) throw new Fail(4000, k + " must be a list of strings");
        for (JsonElement x : e.getAsJsonArray())
            if (x.isJsonPrimitive() && !x.getAsString().isBlank()) r.add(x.getAsString().trim());
        return r;
    }

    /** "北京市" and "北京" name the same city. */
    private static String cityKey(String c) {
        c = c.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
