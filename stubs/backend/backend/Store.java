// Stand-in for the app's backend server (not the real service): its memory — the seed read from seed.json, the accounts, and every record a user creates.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** All state; callers hold its monitor (Backend.dispatch synchronizes on it). */
final class Store {
    static final class User {
        String id, phone, name = "", nickName = "", realName = "", password = "", icon = "", sex = "", birthday = "",
                hobby = "", relativeId = "", userNumber, openId = "", createdTime;
        int provinceId, cityId;
        final List<String> roles = new ArrayList<>();
        boolean fresh = true;
    }

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    /** Last SMS code per "phone|type". */
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by path (obs/..., ugc/...). */
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private long nextId = 1000;
    private final SecureRandom random = new SecureRandom();
    Consumer<String> log = System.out::println;

    private Store(JsonObject seed) { this.seed = seed; }

    static Store load(Path file) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        Store s = new Store(seed);
        // Seed tables that users also add to (works, videos, …) start from the seed's rows.
        for (String t : new String[]{"works", "videos", "notices", "comments", "splits", "cmsgs"})
            if (seed.has(t)) for (JsonElement e : seed.getAsJsonArray(t)) s.table(t).add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("people")) {
            JsonObject p = e.getAsJsonObject();
            User u = new User();
            u.id = p.get("id").getAsString();
            u.nickName = u.name = p.get("name").getAsString();
            u.icon = p.get("icon").getAsString();
            u.phone = p.get("phone").getAsString();
            u.userNumber = "U" + u.id;
            u.createdTime = now();
            u.fresh = false;
            if (p.has("roles")) for (JsonElement r : p.getAsJsonArray("roles")) u.roles.add(r.getAsString());
            u.relativeId = str(p, "relativeId");
            s.users.put(u.id, u);
        }
        return s;
    }

    // ---- seed lookups ----------------------------------------------------------------------

    JsonArray seed(String key) { return seed.getAsJsonArray(key); }
    String seedText(String key) { return seed.get(key).getAsString(); }

    JsonObject find(JsonArray a, String field, String value) {
        for (JsonElement e : a) if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        return null;
    }
    JsonObject goods(String id) { return find(seed("goods"), "id", id); }
    JsonObject merchant(String id) { return find(seed("merchants"), "merchantsId", id); }

    // ---- tables of user records ------------------------------------------------------------

    List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    /** Adds a record with a fresh id in field idField and returns it. */
    JsonObject add(String table, String idField, JsonObject row) {
        row.addProperty(idField, String.valueOf(nextId++));
        table(table).add(row);
        return row;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject get(String table, String field, String value) {
        for (JsonObject o : table(table)) if (value.equals(str(o, field))) return o;
        return null;
    }

    // ---- accounts --------------------------------------------------------------------------

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    User createUser(String phone) {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.phone = phone;
        u.userNumber = "U" + u.id;
        u.nickName = u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.createdTime = now();
        users.put(u.id, u);
        log.accept("new user " + u.id + " for " + phone);
        return u;
    }

    /** Issues a random 6-digit code for phone and type, and writes it to the log. */
    String sendCode(String phone, String type) {
        if (!phone.matches("\\d{11}")) throw new Backend.Fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "|" + type, code);
        log.accept("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks the last code sent to phone for any of the types; a code is used up once it matches. */
    void checkCode(String phone, String code, String... types) {
        for (String t : types) {
            if (code != null && !code.isEmpty() && code.equals(codes.get(phone + "|" + t))) { codes.remove(phone + "|" + t); return; }
        }
        throw new Backend.Fail("验证码错误");
    }

    String issueToken(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String t = java.util.HexFormat.of().formatHex(b);
        tokens.put(t, u);
        return t;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return java.util.HexFormat.of().formatHex(b);
    }

    // ---- helpers ---------------------------------------------------------------------------

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static double num(JsonObject o, String f) {
        try { return Double.parseDouble(str(o, f)); } catch (NumberFormatException e) { return 0; }
    }
    static String money(double v) { return String.format("%.2f", v); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String date(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }

    /** Distance in km between two points, "" when a point is missing. */
    static String distance(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double d1 = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double c = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(d1);
            return money(6371.0 * Math.acos(Math.min(1, Math.max(-1, c))));
        } catch (NumberFormatException | NullPointerException e) {
            return "0";
        }
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int pageNo, int size) {
        if (size <= 0) size = 10;
        if (pageNo < 1) pageNo = 1;
        int from = Math.min(all.size(), (pageNo - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The legacy PageResult shape. */
    static Map<String, Object> pageResult(List<?> all, int pageNum, int size, String bean) {
        Map<String, Object> m = new LinkedHashMap<>();
        int total = all.size();
        m.put("currentPage", Math.max(1, pageNum));
        m.put("pageSize", size);
        m.put("totalPage", (total + size - 1) / size);
        m.put("totalCount", total);
        m.put("result", Shapes.beans(bean, page(all, pageNum, size)));
        return m;
    }

    /** The MyBatis-Plus page shape ({records,total,size,current,orders,searchCount,pages}). */
    static Map<String, Object> records(List<?> all, int pageNo, int size, String bean) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (size <= 0) size = 10;
        m.put("records", Shapes.beans(bean, page(all, pageNo, size)));
        m.put("total", String.valueOf(all.size()));
        m.put("size", String.valueOf(size));
        m.put("current", String.valueOf(Math.max(1, pageNo)));
        m.put("orders", new JsonArray());
        m.put("searchCount", true);
        m.put("pages", String.valueOf((all.size() + size - 1) / size));
        return m;
    }
}
