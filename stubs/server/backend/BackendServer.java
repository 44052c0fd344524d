// Stand-in for the app's backend server, which cannot be had here. It serves on loopback
// (127.0.0.1) only and computes every answer from the request and the classpath resource
// /backend/data.json; logins and feedback are kept in memory.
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
    private static final String[] POSTS = {"schoolJob/jobPage", "schoolJob/jobPost", "schoolJob/carouselImg", "login/loginIn",
            "user/userInfo", "app/advice/add", "advert/getAppAdvert", "version/latest"};
    private static final Pattern DETAIL = Pattern.compile(".*schoolJob/jobDetail/([^/]+)$"),
            IMG = Pattern.compile(".*/img/([\\w-]+)\\.png$"), APK = Pattern.compile(".*/files/([\\w.-]+)\\.apk$");

    private final JsonObject data;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, JsonObject> usersByCode = new ConcurrentHashMap<>(), sessions = new ConcurrentHashMap<>();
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

    /** Starts serving on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void main(String[] args) {
        System.out.println("BackendServer listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8090).baseUrl());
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
            Color c;
            if (method.equals("GET") && (m = IMG.matcher(path)).matches() && (c = colorOf(m.group(1))) != null) {
                // Each image is a plain 32×32 square of a single colour, standing in for the
                // pictures the real server hands out.
                BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
                for (int i = 0; i < 32 * 32; i++) img.setRGB(i % 32, i / 32, c.getRGB());
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                send(ex, 200, "image/png", png.toByteArray());
            } else if (method.equals("GET") && (m = APK.matcher(path)).matches()) {
                // The archive holds only a manifest entry, so it is not an installable Android
                // package, unlike the update file the real server gives for the version url.
                ByteArrayOutputStream zip = new ByteArrayOutputStream();
                try (ZipOutputStream z = new ZipOutputStream(zip)) {
                    z.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                    z.write(("Manifest-Version: 1.0\nName: " + m.group(1) + "\n").getBytes(StandardCharsets.UTF_8));
                }
                send(ex, 200, "application/vnd.android.package-archive", zip.toByteArray());
            } else {
                JsonObject out = new JsonObject();
                try {
                    JsonElement result = route(method, path, ex, body);
                    if (result == null) {
                        send(ex, 404, "text/plain", ("no such endpoint: " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    out.addProperty("code", 2000);
                    out.addProperty("msg", "success");
                    out.add("data", result);
                } catch (Fail f) {
                    out.addProperty("code", f.code);
                    out.addProperty("msg", f.getMessage());
                    out.add("data", JsonNull.INSTANCE);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The data of a success answer; throws Fail for an error answer; null means 404. */
    private JsonElement route(String method, String path, HttpExchange ex, byte[] body) {
        if (method.equals("GET")) return path.endsWith("job/allCity") ? data.get("cities") : null;
        if (!method.equals("POST")) return null;
        Matcher m = DETAIL.matcher(path);
        if (m.matches()) return jobDetail(m.group(1));
        String end = Arrays.stream(POSTS).filter(path::endsWith).findFirst().orElse(null);
        if (end == null) return null;
        JsonObject q = parse(body);
        return switch (end) {
            case "schoolJob/jobPage" -> jobPage(q);
            case "schoolJob/jobPost" -> jobPost();
            case "schoolJob/carouselImg" -> carousel(q);
            case "login/loginIn" -> login(q);
            case "user/userInfo" -> userInfo(ex);
            case "app/advice/add" -> advice(q);
            case "version/latest" -> version();
            default -> advert(q);
        };
    }

    private JsonElement jobPage(JsonObject q) {
        int limit = num(q, "limit", 10), page = num(q, "page", 1), type = num(q, "type", 1);
        if (limit < 1 || page < 1) throw new Fail(4000, "page and limit must be >= 1 (first page is 1)");
        Set<String> cities = new HashSet<>(strings(q, "city")), posts = new HashSet<>(strings(q, "postName"));
        String key = str(q, "searchKey").trim();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("jobs")) {
            JsonObject j = e.getAsJsonObject();
            if ((cities.isEmpty() || cities.contains(str(j, "city"))) && (posts.isEmpty() || posts.contains(str(j, "jobPost")))
                    && (key.isEmpty() || str(j, "jobTitle").contains(key) || str(j, "shortName").contains(key))) hits.add(j);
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

    private JsonObject jobDetail(String id) {
        for (JsonElement e : data.getAsJsonArray("jobs"))
            if (str(e.getAsJsonObject(), "id").equals(id)) return job(e.getAsJsonObject());
        throw new Fail(4004, "job not found: " + id);
    }

    /** A data.json job with every HomeTabPageItemBean field filled in. */
    private JsonObject job(JsonObject j) {
        JsonObject defaults = data.getAsJsonObject("jobDefaults"), r = new JsonObject();
        for (String f : JOB_FIELDS) r.addProperty(f, j.has(f) ? str(j, f) : str(defaults, f));
        if (!j.has("createTime")) r.addProperty("createTime", str(j, "updateTime"));
        if (!j.has("logoUrl")) r.addProperty("logoUrl", baseUrl() + "img/logo-" + str(j, "id") + ".png");
        r.addProperty("isSelected", false);
        return r;
    }

    private JsonElement jobPost() {
        JsonArray r = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("postTypes")) {
            JsonObject s = new JsonObject();
            s.addProperty("isSelected", false);
            s.addProperty("tag", str(e.getAsJsonObject(), "tag"));
            s.addProperty("postName", str(e.getAsJsonObject(), "postName"));
            s.addProperty("resource", -1);
            s.add("itemList", new JsonArray());
            r.add(s);
        }
        return r;
    }

    private JsonElement carousel(JsonObject q) {
        String type = str(q, "type").replaceFirst("\\.0$", "");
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
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        synchronized (user) {
            user.addProperty("loginDate", now());
            r.add("user", user.deepCopy());
        }
        sessions.put(token, user);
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

    /** UpdateBean: the latest version, its url the apk served here. */
    private JsonElement version() {
        JsonObject r = data.getAsJsonObject("update").deepCopy();
        r.addProperty("url", baseUrl() + str(r, "url"));
        return r;
    }

    /** ADDataBean: the meta fields plus jsonData, the ADDataBean.Ad placement config as a JSON string. */
    private JsonElement advert(JsonObject q) {
        if (!q.has("city")) throw new Fail(4000, "city is required");
        JsonObject ad = data.getAsJsonObject("ad"), cfg = ad.getAsJsonObject("config").deepCopy(), r = ad.getAsJsonObject("meta").deepCopy();
        List<JsonElement> places = new ArrayList<>(cfg.getAsJsonArray("template").asList());
        for (String p : new String[]{"splash", "table"}) if (cfg.has(p)) {
            cfg.getAsJsonObject(p).addProperty("position", p);
            places.add(cfg.get(p));
        }
        for (JsonElement p : places)  // adList in sortNum order
            p.getAsJsonObject().getAsJsonArray("adList").asList().sort(Comparator.comparingInt(a -> a.getAsJsonObject().get("sortNum").getAsInt()));
        if (!cfg.has("inner")) cfg.add("inner", new JsonArray());
        r.addProperty("jsonData", GSON.toJson(cfg));
        return r;
    }

    private Color colorOf(String name) {
        JsonElement c = data.getAsJsonObject("images").get(name);
        if (c != null) return Color.decode(c.getAsString());
        if (!name.startsWith("logo-")) return null;
        try { jobDetail(name.substring(5)); } catch (Fail f) { return null; }  // logos only for known jobs
        return Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.55f, 0.85f);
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
        try { return s.isEmpty() ? dflt : (int) Double.parseDouble(s); } catch (NumberFormatException e) { throw new Fail(4000, k + " must be a number"); }
    }

    /** A string or a list of strings; null or absent = empty. */
    private static List<String> strings(JsonObject o, String k) {
        JsonElement e = o.get(k);
        List<String> r = new ArrayList<>();
        if (e != null && e.isJsonPrimitive()) r.add(e.getAsString().trim());
        else if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) r.add(x.isJsonPrimitive() ? x.getAsString().trim() : "");
        else if (e != null && !e.isJsonNull()) throw new Fail(4000, k + " must be a list of strings");
        r.removeIf(String::isEmpty);
        return r;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
