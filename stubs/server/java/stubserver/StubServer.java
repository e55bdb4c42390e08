// Stands in for the app's REST backend (every path of http/HttpService), which can't be had here.
// A small server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) keeping its state in memory,
// seeded from stubs/server/seed.json, doing the real work the app's calls ask for.
//
// Every reply is {"status":..,"message":..,"msg":..,"data":..}:
//   status 0    success;
//   status 1    refused, with the Chinese text the app shows under "message" and "msg";
//   status -666 LOGGED_OUT: the userToken is missing or unknown (the app's models post -666 as
//               "logged out");
//   status 3    UNPAID: online payment (WeChat/Alipay) is a billing service not had here, so the
//               top-up stays unpaid.
// The verify code, standing in for the SMS, is printed as "SMS to <phone>: <code>".
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class StubServer {

    public static final int OK = 0, FAIL = 1, UNPAID = 3, LOGGED_OUT = -666;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RND = new SecureRandom();
    private static final String[] MEALS = {"", "breakfast", "lunch", "supper"};
    /** Paths answered without a userToken. */
    private static final Set<String> PUBLIC = Set.of("verify", "register", "login", "password", "upload",
            "appUpload", "customerService", "getEditionInfo", "contentsList", "contentsInfo", "getSlideList",
            "getWithdrawType");
    /** list_type of the order tabs (OrderFragment): 1 unpaid, 2 to pick up, 3 done, 4 after-sale. */
    private static final Map<String, Set<Integer>> ORDER_TABS = Map.of("1", Set.of(3), "2", Set.of(5),
            "3", Set.of(10), "4", Set.of(7, 8, 9));
    private static final int CANCELLED = 6;

    private static final Map<String, Handler> routes = new HashMap<>();
    private static final Map<String, Integer> tokens = new HashMap<>(); // userToken -> member id
    private static final Map<String, String> issued = new HashMap<>();  // mobile -> last code sent
    private static final Map<String, String> pending = new HashMap<>(); // mobile -> code not yet used
    private static final Map<String, byte[]> files = new HashMap<>();   // served under .../files/<name>
    private static JsonObject db; // the whole state: seed.json as changed by the calls
    private static HttpServer server;

    private StubServer() {
    }

    // ---------------------------------------------------------------- API

    /** Starts on 127.0.0.1 (port 0 = any free port) with fresh state from the seed; returns the bound port. */
    public static synchronized int start(int port) {
        stop();
        try {
            db = loadSeed();
            tokens.clear();
            issued.clear();
            pending.clear();
            files.clear();
            obj(db, "files").entrySet().forEach(e -> files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString())));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", ex -> {
                try {
                    serve(ex);
                } finally {
                    ex.close();
                }
            });
            server.start();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement did not start: " + e.getMessage(), e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The verify code last issued for a phone (null if none). */
    public static synchronized String lastCode(String mobile) {
        return issued.get(mobile);
    }

    public static void main(String[] a) throws InterruptedException {
        int port = start(Integer.getInteger("stub.port", 8080));
        System.out.println("Backend replacement on http://127.0.0.1:" + port + "/ (app: -Dmillennium.base_url=http://127.0.0.1:" + port + "/)");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- plumbing

    interface Handler {
        Reply handle(Req r);
    }

    static final class Reply {
        final String msg;
        final JsonElement data;

        Reply(String msg, JsonElement data) {
            this.msg = msg;
            this.data = data;
        }
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String msg) {
            super(msg, null, false, false);
            this.status = status;
        }
    }

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        JsonObject member;
        byte[] file;
        String fileName = "";

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) throw fail(msg);
            return v;
        }

        int mid() {
            return num(member, "id");
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int f = path.indexOf("/files/");
        if (f >= 0) {
            String name = path.substring(f + 7);
            byte[] b;
            synchronized (StubServer.class) {
                b = files.get(name);
            }
            if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".apk")
                    ? "application/vnd.android.package-archive" : "application/octet-stream", b);
            return;
        }
        int slash = path.lastIndexOf('/');
        String name = path.substring(slash + 1);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + path.substring(0, slash + 1);
        Handler h = routes.get(name);
        JsonObject out;
        int code = 200;
        Req r = new Req();
        try {
            if (h == null) {
                code = 404;
                throw fail("接口不存在");
            }
            form(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
            else form(new String(body, StandardCharsets.UTF_8), r.p);
            Reply rep;
            synchronized (StubServer.class) {
                if (!PUBLIC.contains(name)) {
                    Integer id = tokens.get(r.s("userToken"));
                    r.member = id == null ? null : byId("members", id);
                    if (r.member == null) throw new Fail(LOGGED_OUT, "登录已失效，请重新登录");
                }
                rep = h.handle(r);
            }
            out = envelope(OK, rep.msg, rep.data);
        } catch (Fail e) {
            out = envelope(e.status, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = envelope(FAIL, "服务器内部错误", null);
        }
        String json = GSON.toJson(out).replace("{BASE}", base);
        if (name.equals("appUpload")) json = GSON.toJson(json); // HttpService reads this reply as a String
        send(ex, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject envelope(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", msg);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields, the first file part becomes r.file. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            String fn = attr(head, "filename");
            if (fn != null && r.file == null) {
                r.file = content.getBytes(StandardCharsets.ISO_8859_1);
                r.fileName = fn;
            } else if (fn == null && name != null) {
                r.p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static JsonObject loadSeed() throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            return dates(GSON.fromJson(r, JsonObject.class)).getAsJsonObject();
        }
    }

    /** "@today", "@today+N", "@today-N", optionally followed by a time, become dates. */
    private static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> en.setValue(dates(en.getValue())));
        else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i)));
        }
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@today")) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("@today([+-]\\d+)?(.*)").matcher(e.getAsString());
            m.matches();
            return new JsonPrimitive(LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))) + m.group(2));
        }
        return e;
    }

    // ---------------------------------------------------------------- helpers

    static Fail fail(String msg) {
        return new Fail(FAIL, msg);
    }

    static Reply ok(String msg, JsonElement data) {
        return new Reply(msg, data);
    }

    static Reply ok(JsonElement data) {
        return new Reply("请求成功", data);
    }

    static JsonArray arr(String k) {
        if (!db.has(k)) db.add(k, new JsonArray());
        return db.getAsJsonArray(k);
    }

    static JsonObject obj(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static Stream<JsonObject> all(String k) {
        return objects(arr(k));
    }

    static Stream<JsonObject> objects(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    /** The rows of k that belong to the caller's account. */
    static Stream<JsonObject> mine(String k, Req r) {
        return all(k).filter(o -> num(o, "member_id") == r.mid());
    }

    static JsonObject byId(String k, Object id) {
        String s = String.valueOf(id);
        return all(k).filter(o -> s.equals(str(o, "id"))).findFirst().orElse(null);
    }

    static void remove(String k, Predicate<JsonObject> which) {
        JsonArray a = arr(k);
        for (int i = a.size() - 1; i >= 0; i--) if (which.test(a.get(i).getAsJsonObject())) a.remove(i);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        return toInt(str(o, k), 0);
    }

    static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static int nextId(String k) {
        return all(k).mapToInt(o -> num(o, "id")).max().orElse(0) + 1;
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.replace("+", "").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String fmt(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String serial(String prefix, int id) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", id);
    }

    /** An object of key/value pairs; values are JsonElements, Strings, Numbers or Booleans. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src != null && src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    static JsonArray array(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static JsonObject list(Stream<? extends JsonElement> s) {
        return obj("list", array(s));
    }

    /** page/limit when the caller sends them (page from 1), else everything. */
    static Stream<JsonObject> page(Req r, Stream<JsonObject> s) {
        int page = toInt(r.s("page"), 0), limit = toInt(r.s("limit"), 20);
        return page > 0 && limit > 0 ? s.skip((long) (page - 1) * limit).limit(limit) : s;
    }

    static Comparator<JsonObject> newestFirst(String timeKey) {
        return Comparator.<JsonObject, String>comparing(o -> str(o, timeKey)).thenComparingInt(o -> num(o, "id")).reversed();
    }

    static boolean eqOrEmpty(String want, JsonObject o, String k) {
        return want.isEmpty() || want.equals(str(o, k));
    }

    static JsonObject member(String mobile) {
        return all("members").filter(m -> mobile.equals(str(m, "mobile"))).findFirst().orElse(null);
    }

    static String phone(Req r) {
        String m = r.need("mobile", "请输入手机号");
        if (!m.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return m;
    }

    static void useCode(String mobile, String code) {
        if (!code.equals(pending.get(mobile))) throw fail("验证码错误或已失效");
        pending.remove(mobile);
    }

    static JsonObject myStudent(Req r, String id) {
        JsonObject s = byId("students", id);
        if (s == null || num(s, "member_id") != r.mid()) throw fail("学生不存在");
        return s;
    }

    static JsonObject[] gradeClass(JsonObject school, String classId) {
        for (JsonElement g : school.getAsJsonArray("grades"))
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("classes"))
                if (classId.equals(str(c.getAsJsonObject(), "id"))) return new JsonObject[]{g.getAsJsonObject(), c.getAsJsonObject()};
        return null;
    }

    static JsonObject classs(JsonObject s) {
        JsonObject sc = byId("schools", num(s, "school_id"));
        JsonObject[] gc = sc == null ? null : gradeClass(sc, str(s, "classs_id"));
        return obj("id", num(s, "classs_id"), "grade", gc == null ? "" : str(gc[0], "name"),
                "name", gc == null ? "" : str(gc[1], "name"), "school_name", str(sc, "name"));
    }

    static JsonObject stuView(JsonObject s) {
        JsonObject sc = byId("schools", num(s, "school_id"));
        JsonObject o = pick(s, "id", "sno", "nickname", "school_id", "grade_id", "classs_id", "image_id", "image_url", "balance");
        o.addProperty("order_way", num(sc, "order_way"));
        o.add("school", pick(sc, "id", "name", "image_uri_str", "intro", "content"));
        o.add("classs", classs(s));
        return o;
    }

    static JsonObject info(JsonObject m, String token) {
        JsonObject o = pick(m, "id", "mobile", "nickname", "name", "image_url", "balance", "create_time");
        o.addProperty("userToken", token);
        o.addProperty("is_bind_weixin", str(m, "openid").isEmpty() ? 0 : 1);
        o.addProperty("student_num", all("students").filter(s -> num(s, "member_id") == num(m, "id")).count());
        return o;
    }

    static JsonObject contentView(JsonObject c, String columnName) {
        JsonObject o = pick(c, "id", "column_id", "title", "ftitle", "title_pic_url", "create_time", "is_read");
        o.addProperty("columns_name", columnName != null ? columnName : str(byId("columns", num(c, "column_id")), "name"));
        o.addProperty("create_time_date", str(c, "create_time").split(" ")[0]);
        o.addProperty("post_time", str(c, "create_time"));
        o.addProperty("actual_browse_nums", num(c, "actual_browse_nums"));
        o.addProperty("comment_nums", 0);
        o.addProperty("titlepic", 0);
        o.add("vice_data", obj("id", num(c, "id"), "column_id", num(c, "column_id"), "smalltext", str(c, "ftitle"),
                "content", str(c, "content"), "sort_desc", "", "mobile", ""));
        return o;
    }

    /** Changes a student's or the parent's balance and writes the balance record. */
    static void changeBalance(JsonObject owner, int memberId, int studentId, BigDecimal delta, String remark) {
        BigDecimal nb = money(str(owner, "balance")).add(delta);
        owner.addProperty("balance", fmt(nb));
        arr("balance_records").add(obj("id", nextId("balance_records"), "member_id", memberId, "student_id", studentId,
                "change_time", now(), "balance", (delta.signum() >= 0 ? "+" : "") + fmt(delta), "sy_money", fmt(nb), "remark", remark));
    }

    // ---------------------------------------------------------------- food, cart, orders

    static String pairing(Req r) {
        return "1".equals(r.s("is_food_pairing")) ? "1" : "0";
    }

    static JsonObject menu(JsonObject s, String day) {
        return all("menus").filter(m -> num(m, "school_id") == num(s, "school_id") && day.equals(str(m, "day"))).findFirst().orElse(null);
    }

    static Stream<JsonObject> cart(JsonObject s, String pairing) {
        return all("cart").filter(c -> num(c, "student_id") == num(s, "id") && pairing.equals(str(c, "pairing")));
    }

    static BigDecimal price(JsonObject cartItem) {
        return money(str(byId("dishes", num(cartItem, "dishes_id")), "sale_price")).multiply(BigDecimal.valueOf(num(cartItem, "num")));
    }

    static BigDecimal total(List<JsonObject> items) {
        return items.stream().map(StubServer::price).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static int count(List<JsonObject> items) {
        return items.stream().mapToInt(c -> num(c, "num")).sum();
    }

    /** A FoodListBean: the dish with the number of it in the cart. */
    static JsonObject dishView(JsonObject dish, int buyNum) {
        JsonObject o = pick(dish, "id", "title", "sale_price", "category_id", "category_name", "window_id", "window_name",
                "image_id", "image_uri", "actual_sale_nums");
        o.addProperty("buy_num", buyNum);
        return o;
    }

    static int inCart(JsonObject s, String pairing, String day, int node, int dishId) {
        return cart(s, pairing).filter(c -> day.equals(str(c, "day")) && num(c, "node") == node && num(c, "dishes_id") == dishId)
                .mapToInt(c -> num(c, "num")).sum();
    }

    static JsonObject meals(Stream<JsonObject> items) {
        JsonObject o = obj("breakfast", new JsonArray(), "lunch", new JsonArray(), "supper", new JsonArray());
        items.forEach(c -> o.getAsJsonArray(MEALS[num(c, "node")]).add(dishView(byId("dishes", num(c, "dishes_id")), num(c, "num"))));
        return o;
    }

    static JsonArray dayList(JsonObject s, Stream<String> days) {
        return array(days.map(d -> {
            JsonObject m = menu(s, d);
            return obj("day", d, "is_order", orders(s).anyMatch(o -> items(o).anyMatch(i -> d.equals(str(i, "day")))) ? 1 : 0,
                    "is_table_reservation", m == null ? 0 : m.has("is_table_reservation") ? num(m, "is_table_reservation") : 1);
        }));
    }

    static Stream<JsonObject> items(JsonObject order) {
        return objects(order.getAsJsonArray("items"));
    }

    /** The student's orders, cancelled ones left out; a paid order whose days are all past is done (10). */
    static Stream<JsonObject> orders(JsonObject s) {
        return all("orders").filter(o -> num(o, "student_id") == num(s, "id")).peek(StubServer::settle)
                .filter(o -> num(o, "order_status_id") != CANCELLED);
    }

    static void settle(JsonObject o) {
        if (num(o, "order_status_id") == 5 && items(o).allMatch(i -> str(i, "day").compareTo(today()) < 0)) o.addProperty("order_status_id", 10);
    }

    static JsonObject myOrder(Req r) {
        JsonObject o = byId("orders", r.need("order_id", "订单不存在"));
        if (o == null || num(o, "member_id") != r.mid()) throw fail("订单不存在");
        settle(o);
        return o;
    }

    static JsonObject orderStudent(JsonObject o) {
        JsonObject s = byId("students", num(o, "student_id"));
        return s == null ? obj("nickname", "", "sno", "")
                : obj("id", num(s, "id"), "sno", str(s, "sno"), "nickname", str(s, "nickname"), "classs", classs(s));
    }

    static JsonObject orderView(JsonObject o, boolean detail) {
        JsonObject v = pick(o, "id", "order_no", "type", "order_status_id", "pay_amount", "dishes_num", "dinner_node",
                "create_time", "update_time", "refund_reason", "admin_refund_reason");
        v.add("student_info", orderStudent(o));
        int st = num(o, "order_status_id");
        if (!detail) {
            v.add("dishes_list", array(items(o).map(i -> pick(i, "dishes_id", "dishes_name", "image_uri", "sale_price", "num"))));
            return v;
        }
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        items(o).forEach(i -> {
            JsonObject d = pick(i, "dishes_id", "dishes_name", "image_uri", "sale_price", "num", "window_name");
            d.addProperty("dinner_node", num(i, "node"));
            d.addProperty("verification_status", (st == 5 || st == 10) && str(i, "day").compareTo(today()) < 0 ? 1 : 0);
            byDay.computeIfAbsent(str(i, "day"), k -> new JsonArray()).add(d);
        });
        v.add("dishes_list", array(byDay.entrySet().stream().map(e -> obj("day", e.getKey(), "list", e.getValue()))));
        return v;
    }

    // ---------------------------------------------------------------- the paths of HttpService

    static void on(String path, Handler h) {
        routes.put(path, h);
    }

    static {
        // ---- account
        on("verify", r -> {
            String mobile = phone(r);
            String code = String.format("%06d", RND.nextInt(1_000_000));
            issued.put(mobile, code);
            pending.put(mobile, code);
            System.out.println("SMS to " + mobile + ": " + code);
            return ok("验证码已发送", null);
        });
        on("register", r -> {
            String mobile = phone(r), pw = r.need("password", "请输入密码"), code = r.need("verify", "请输入验证码");
            if (pw.length() < 6) throw fail("密码不能少于6位");
            if (member(mobile) != null) throw fail("该手机号已注册");
            useCode(mobile, code);
            String name = r.s("name").isEmpty() ? "家长" + mobile.substring(7) : r.s("name");
            arr("members").add(obj("id", nextId("members"), "mobile", mobile, "password", pw, "nickname", name, "name", name,
                    "image_url", "", "balance", "0.00", "openid", "", "create_time", now()));
            return ok("注册成功", null);
        });
        on("login", r -> {
            String mobile = r.need("mobile", "请输入手机号"), pw = r.need("password", "请输入密码");
            JsonObject m = member(mobile);
            if (m == null || !pw.equals(str(m, "password"))) throw fail("账号或密码错误");
            String token = new java.math.BigInteger(128, RND).toString(16);
            tokens.put(token, num(m, "id"));
            return ok("登录成功", obj("info", info(m, token)));
        });
        on("password", r -> { // forgotten password: phone, new password, code
            String mobile = phone(r), pw = r.need("password", "请输入密码"), code = r.need("verify", "请输入验证码");
            JsonObject m = member(mobile);
            if (m == null) throw fail("该手机号未注册");
            if (pw.length() < 6) throw fail("密码不能少于6位");
            useCode(mobile, code);
            m.addProperty("password", pw);
            return ok("密码重置成功", null);
        });
        on("editpassword", r -> {
            String code = r.need("verify", "请输入验证码"), pw = r.need("newpassword", "请输入新密码");
            if (!pw.equals(r.s("confirmpassword"))) throw fail("密码输入不一致");
            if (pw.length() < 6) throw fail("密码不能少于6位");
            useCode(str(r.member, "mobile"), code);
            r.member.addProperty("password", pw);
            return ok("密码修改成功", null);
        });
        on("editMobile", r -> {
            String code = r.need("verify", "请输入验证码"), mobile = phone(r);
            if (mobile.equals(str(r.member, "mobile"))) throw fail("新手机号不能与原手机号相同");
            if (member(mobile) != null) throw fail("该手机号已被使用");
            useCode(mobile, code);
            r.member.addProperty("mobile", mobile);
            return ok("手机号修改成功", null);
        });
        on("editInfo", r -> {
            if (r.s("nickname").isEmpty() && r.s("image_id").isEmpty()) throw fail("请输入昵称");
            if (!r.s("nickname").isEmpty()) r.member.addProperty("nickname", r.s("nickname"));
            JsonObject up = byId("uploads", r.s("image_id"));
            if (up != null) r.member.addProperty("image_url", str(up, "url"));
            return ok("修改成功", null);
        });
        on("getInfo", r -> ok(info(r.member, r.s("userToken"))));
        on("cancellation", r -> {
            int mid = r.mid();
            remove("cart", c -> num(byId("students", num(c, "student_id")), "member_id") == mid);
            remove("students", s -> num(s, "member_id") == mid);
            remove("members", m -> num(m, "id") == mid);
            tokens.values().removeIf(id -> id == mid);
            return ok("账号已注销", null);
        });
        on("bind_weixin", r -> {
            r.member.addProperty("openid", r.need("openid", "微信授权失败"));
            r.member.addProperty("unionid", r.s("unionid"));
            return ok("绑定成功", null);
        });
        on("upload", StubServer::upload);
        on("appUpload", StubServer::upload);

        // ---- students, schools
        on("getSdentList", r -> ok(list(page(r, mine("students", r)).map(StubServer::stuView))));
        on("addSdentInfo", r -> {
            String sno = r.need("sno", "请输入学号"), nickname = r.need("nickname", "请输入学生姓名");
            JsonObject school = byId("schools", r.need("school_id", "请选择学校"));
            if (school == null) throw fail("学校不存在");
            JsonObject[] gc = gradeClass(school, r.need("classs_id", "请选择班级"));
            if (gc == null) throw fail("班级不存在");
            String id = r.s("id");
            JsonObject s;
            if (!id.isEmpty()) {
                s = myStudent(r, id);
            } else {
                if (mine("students", r).anyMatch(o -> sno.equals(str(o, "sno")))) throw fail("该学生已添加");
                s = obj("id", nextId("students"), "member_id", r.mid(), "balance", "0.00", "image_id", 0, "image_url", "");
                arr("students").add(s);
            }
            s.addProperty("sno", sno);
            s.addProperty("nickname", nickname);
            s.addProperty("school_id", num(school, "id"));
            s.addProperty("grade_id", num(gc[0], "id"));
            s.addProperty("classs_id", num(gc[1], "id"));
            JsonObject up = byId("uploads", r.s("image_id"));
            if (up != null) {
                s.addProperty("image_id", num(up, "id"));
                s.addProperty("image_url", str(up, "url"));
            }
            return ok(id.isEmpty() ? "添加成功" : "修改成功", null);
        });
        on("delSdentInfo", r -> {
            JsonObject s = myStudent(r, r.need("id", "请选择学生"));
            remove("cart", c -> num(c, "student_id") == num(s, "id"));
            remove("students", o -> o == s);
            return ok("删除成功", null);
        });
        on("isNonCollegeStudents", r -> {
            long n = mine("students", r).count();
            return ok(obj("info", n > 0 ? "已绑定" + n + "名学生" : "请先添加学生", "is_p_c", n > 0 ? "1" : "0"));
        });
        on("getSchoolList", r -> {
            String kw = r.s("keywords");
            return ok(list(page(r, all("schools").filter(s -> str(s, "name").contains(kw))).map(s -> pick(s, "id", "name", "image_uri_str"))));
        });
        on("getClasssList", r -> {
            JsonObject school = byId("schools", r.need("school_id", "请先选择学校"));
            if (school == null) throw fail("学校不存在");
            return ok(list(objects(school.getAsJsonArray("grades"))
                    .map(g -> obj("id", num(g, "id"), "name", str(g, "name"), "child", g.get("classes").deepCopy()))));
        });
        on("getSchoolClasssCourseList", r -> {
            JsonObject school = byId("schools", r.need("school_id", "请选择学校"));
            if (school == null) throw fail("学校不存在");
            JsonPrimitive cls = new JsonPrimitive(toInt(r.need("classs_id", "请选择班级"), 0));
            return ok(list(objects(school.getAsJsonArray("courses"))
                    .filter(c -> c.getAsJsonArray("classs_ids").contains(cls)).map(c -> pick(c, "id", "name"))));
        });
        on("getSchoolTeacherList", r -> {
            String school = r.need("school_id", "请选择学校"), sid = r.s("student_id");
            String cls = sid.isEmpty() ? "" : str(myStudent(r, sid), "classs_id");
            return ok(list(page(r, all("teachers").filter(t -> school.equals(str(t, "school_id"))
                    && (cls.isEmpty() || t.getAsJsonArray("classs_ids").contains(new JsonPrimitive(Integer.parseInt(cls))))))
                    .map(t -> pick(t, "id", "nickname", "course_name", "rank", "intro", "image_url"))));
        });
        on("getAchievementList", r -> {
            String sno = r.need("sno", "请选择学生"), course = r.s("course");
            JsonObject s = mine("students", r).filter(o -> sno.equals(str(o, "sno"))).findFirst().orElseThrow(() -> fail("学生不存在"));
            return ok(list(all("achievements").filter(a -> sno.equals(str(a, "sno")) && eqOrEmpty(course, a, "course"))
                    .map(a -> {
                        JsonObject v = a.deepCopy();
                        v.addProperty("nickname", str(s, "nickname"));
                        return v;
                    })));
        });
        on("payTuitionList", r -> {
            String sno = r.need("sno", "请选择学生");
            if (mine("students", r).noneMatch(o -> sno.equals(str(o, "sno")))) throw fail("学生不存在");
            JsonObject t = all("tuition").filter(o -> sno.equals(str(o, "sno"))).findFirst().orElse(null);
            return ok(obj("info", pick(t, "name", "amount", "grade", "semester"),
                    "list", t == null ? new JsonArray() : t.get("items").deepCopy()));
        });

        // ---- home: contents, slides, school life
        on("getSlideList", r -> ok(list(all("slides").filter(s -> eqOrEmpty(r.s("category_id"), s, "category_id")).map(JsonObject::deepCopy))));
        on("contentsList", r -> ok(list(page(r, all("contents").filter(c -> eqOrEmpty(r.s("column_id"), c, "column_id"))
                .sorted(newestFirst("create_time"))).map(c -> contentView(c, null)))));
        on("contentsInfo", r -> {
            JsonObject c = byId("contents", r.need("id", "内容不存在"));
            if (c == null) throw fail("内容不存在");
            c.addProperty("actual_browse_nums", num(c, "actual_browse_nums") + 1);
            JsonObject v = contentView(c, null);
            v.addProperty("is_collect", 0);
            return ok(obj("info", v));
        });
        on("membersmessage", r -> ok(list(page(r, mine("member_messages", r)
                .sorted(newestFirst("create_time"))).map(m -> contentView(m, "我的消息")))));
        on("interaction", r -> { // feedback with content; with a message id alone: that message is read
            if (r.s("content").isEmpty()) {
                JsonObject m = byId("member_messages", r.need("id", "请输入反馈内容"));
                if (m == null || num(m, "member_id") != r.mid()) throw fail("消息不存在");
                m.addProperty("is_read", 1);
                return ok("操作成功", null);
            }
            arr("feedback").add(obj("id", nextId("feedback"), "member_id", r.mid(), "content", r.s("content"), "create_time", now()));
            return ok("提交成功，感谢您的反馈", null);
        });
        on("customerService", r -> ok(obj(db, "customer_service").deepCopy()));
        on("getEditionInfo", r -> ok(obj("info", all("versions").filter(v -> eqOrEmpty(r.s("type"), v, "type"))
                .findFirst().orElseThrow(() -> fail("暂无版本信息")).deepCopy())));
        on("getComplaintTypeList", r -> ok(obj("list", arr("complaint_types").deepCopy())));
        on("addComplaint", r -> {
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            JsonObject type = byId("complaint_types", r.need("complaint_type_id", "请选择投诉类型"));
            if (type == null) throw fail("请选择投诉类型");
            String teacher = r.s("teacher_id");
            if ("老师".equals(str(type, "name")) && byId("teachers", teacher.isEmpty() ? "-" : teacher) == null) throw fail("请选择老师");
            arr("complaints").add(obj("id", nextId("complaints"), "member_id", r.mid(), "student_id", num(s, "id"),
                    "school_id", num(s, "school_id"), "teacher_id", toInt(teacher, 0), "complaint_type_id", num(type, "id"),
                    "content", r.need("content", "请输入投诉内容"), "create_time", now()));
            return ok("投诉已提交", null);
        });
        on("applyToTeacher", r -> {
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            String reason = r.need("reason", "请输入请假原因"), start = r.need("start_time", "请选择开始时间");
            String end = r.need("end_time", "请选择结束时间");
            if (end.compareTo(start) < 0) throw fail("结束时间不能早于开始时间");
            arr("leaves").add(obj("id", nextId("leaves"), "member_id", r.mid(), "student_id", num(s, "id"), "student_name", str(s, "nickname"),
                    "reason", reason, "start_time", start, "end_time", end, "type", r.s("type"),
                    "status", 0, "status_txt", "待审核", "create_time", now()));
            return ok("请假申请已提交", null);
        });
        on("getApplyReviewList", r -> ok(list(page(r, mine("leaves", r).filter(l -> eqOrEmpty(r.s("student_id"), l, "student_id"))
                .sorted(newestFirst("create_time"))).map(JsonObject::deepCopy))));

        // ---- home: kitchen
        on("getIngredientsCategoryList", r -> ok(obj("list", arr("ingredient_categories").deepCopy())));
        on("getIngredientsList", r -> {
            String school = r.need("school_id", "请选择学校"), status = r.s("status");
            return ok(list(page(r, all("ingredients").filter(i -> school.equals(str(i, "school_id"))
                    && eqOrEmpty(r.s("category_id"), i, "category_id")
                    && eqOrEmpty(r.s("date"), i, "date") && (status.isEmpty() || status.equals("-1") || status.equals(str(i, "status"))))
                    .sorted(newestFirst("check_time"))).map(i -> {
                JsonObject v = pick(i, "id", "name", "category_id", "date", "status", "status_txt", "qualified_results",
                        "image_uri_str", "syndromes_album_detail");
                v.addProperty("category_name", str(byId("ingredient_categories", num(i, "category_id")), "name"));
                return v;
            })));
        });
        on("getIngredientsInfo", r -> {
            JsonObject i = byId("ingredients", r.need("id", "记录不存在"));
            if (i == null) throw fail("记录不存在");
            JsonObject v = i.deepCopy();
            v.addProperty("category_name", str(byId("ingredient_categories", num(i, "category_id")), "name"));
            v.addProperty("school_name", str(byId("schools", num(i, "school_id")), "name"));
            return ok(obj("info", v));
        });
        on("getSampleList", r -> {
            String school = r.need("school_id", "请选择学校");
            return ok(list(page(r, all("samples").filter(s -> school.equals(str(s, "school_id")) && eqOrEmpty(r.s("date"), s, "date"))
                    .sorted(newestFirst("sample_time"))).map(s -> {
                JsonObject v = pick(s, "id", "name", "date", "dinner_node", "weight", "sample_time", "image_uri_str");
                v.addProperty("dinner_node_txt", new String[]{"", "早餐", "中餐", "晚餐"}[num(s, "dinner_node") % 4]);
                return v;
            })));
        });
        on("getSampleInfo", r -> {
            JsonObject s = byId("samples", r.need("id", "记录不存在"));
            if (s == null) throw fail("记录不存在");
            JsonObject v = s.deepCopy();
            v.addProperty("dinner_node_txt", new String[]{"", "早餐", "中餐", "晚餐"}[num(s, "dinner_node") % 4]);
            v.addProperty("school_name", str(byId("schools", num(s, "school_id")), "name"));
            return ok(obj("info", v));
        });
        on("getEmployeesList", r -> ok(list(page(r, all("employees").filter(e -> eqOrEmpty(r.need("school_id", "请选择学校"), e, "school_id")))
                .map(e -> pick(e, "id", "nickname", "position", "image_url", "health_cert_url", "intro")))));
        on("getMonitorList", r -> ok(list(page(r, all("monitors").filter(m -> eqOrEmpty(r.need("school_id", "请选择学校"), m, "school_id")))
                .map(m -> pick(m, "id", "name", "link")))));

        // ---- food: menu and cart (per student and is_food_pairing)
        on("dinnerDateList", r -> {
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            List<JsonObject> c = cart(s, pairing(r)).collect(Collectors.toList());
            return ok(obj("all_num", "" + count(c), "all_price", fmt(total(c)), "list", dayList(s, all("menus")
                    .filter(m -> num(m, "school_id") == num(s, "school_id") && str(m, "day").compareTo(today()) >= 0)
                    .map(m -> str(m, "day")).sorted())));
        });
        on("menuInfo", r -> {
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            String p = pairing(r), day = r.need("dinner_date", "请选择日期");
            JsonObject m = menu(s, day), info = new JsonObject();
            for (int node = 1; node <= 3; node++) {
                Map<String, JsonArray> byCat = new LinkedHashMap<>();
                if (m != null) for (JsonElement id : m.getAsJsonArray(MEALS[node])) {
                    JsonObject dish = byId("dishes", id.getAsInt());
                    byCat.computeIfAbsent(str(dish, "category_name"), k -> new JsonArray())
                            .add(dishView(dish, inCart(s, p, day, node, id.getAsInt())));
                }
                info.add(MEALS[node], array(byCat.entrySet().stream().map(e -> obj("category_name", e.getKey(), "list", e.getValue()))));
            }
            List<JsonObject> c = cart(s, p).collect(Collectors.toList());
            return ok(obj("all_num", "" + count(c), "all_price", fmt(total(c)), "info", info));
        });
        on("dishesInfo", r -> {
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            JsonObject dish = byId("dishes", r.need("dishes_id", "菜品不存在"));
            if (dish == null || num(dish, "school_id") != num(s, "school_id")) throw fail("菜品不存在");
            String p = pairing(r);
            JsonObject v = dishView(dish, inCart(s, p, r.s("dinner_date"), toInt(r.s("type"), 0), num(dish, "id")));
            v.addProperty("detail", str(dish, "detail"));
            List<JsonObject> c = cart(s, p).collect(Collectors.toList());
            return ok(obj("all_num", "" + count(c), "all_price", fmt(total(c)), "info", v));
        });
        on("addBuycar", r -> { // nums is the new count of the dish in that day's meal (0 takes it out)
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            String p = pairing(r), day = r.need("dinner_date", "请选择日期");
            int node = toInt(r.s("type"), 0), dishId = toInt(r.s("dishes_id"), 0), nums = toInt(r.s("nums"), -1);
            if (node < 1 || node > 3) throw fail("请选择餐别");
            if (nums < 0) throw fail("数量不正确");
            JsonObject m = menu(s, day);
            if (m == null || (m.has("is_table_reservation") && num(m, "is_table_reservation") == 0)) throw fail("该日期暂不提供菜品");
            if (day.compareTo(today()) < 0) throw fail("该日期已过，不能订餐");
            if (!m.getAsJsonArray(MEALS[node]).contains(new JsonPrimitive(dishId))) throw fail("该菜品不在当日菜单中");
            Predicate<JsonObject> same = c -> num(c, "student_id") == num(s, "id") && p.equals(str(c, "pairing"))
                    && day.equals(str(c, "day")) && num(c, "node") == node && num(c, "dishes_id") == dishId;
            JsonObject item = all("cart").filter(same).findFirst().orElse(null);
            if (nums == 0) remove("cart", same);
            else if (item != null) item.addProperty("num", nums);
            else arr("cart").add(obj("id", nextId("cart"), "student_id", num(s, "id"), "pairing", p, "day", day, "node", node,
                    "dishes_id", dishId, "num", nums));
            List<JsonObject> c = cart(s, p).collect(Collectors.toList());
            // AddBuycarBean holds both totals as int: prices are whole yuan in the seed
            return ok("操作成功", obj("all_num", count(c), "all_price", total(c).setScale(0, RoundingMode.HALF_UP).intValue()));
        });
        on("delBuycar", r -> {
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            String p = pairing(r);
            remove("cart", c -> num(c, "student_id") == num(s, "id") && p.equals(str(c, "pairing")));
            return ok("购物车已清空", null);
        });
        on("schoolBuycarNum", r -> {
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            List<JsonObject> c = cart(s, pairing(r)).collect(Collectors.toList());
            return ok(obj("all_num", "" + count(c), "all_price", fmt(total(c)),
                    "list", dayList(s, c.stream().map(i -> str(i, "day")).distinct().sorted())));
        });
        on("schoolBuycarList", r -> {
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            String p = pairing(r);
            String day = r.s("dinner_date").isEmpty() ? cart(s, p).map(c -> str(c, "day")).sorted().findFirst().orElse("") : r.s("dinner_date");
            return ok(obj("list", meals(cart(s, p).filter(c -> day.equals(str(c, "day"))))));
        });
        on("schoolConfirmOrder", r -> {
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            String p = pairing(r);
            List<JsonObject> c = cart(s, p).collect(Collectors.toList());
            if (c.isEmpty()) throw fail("购物车是空的");
            return ok(obj("all_num", "" + count(c), "all_price", fmt(total(c)), "student_info", orderStudent(obj("student_id", num(s, "id"))),
                    "list", array(c.stream().map(i -> str(i, "day")).collect(Collectors.toCollection(TreeSet::new)).stream().map(d -> {
                        JsonObject o = meals(c.stream().filter(i -> d.equals(str(i, "day"))));
                        o.addProperty("day", d);
                        return o;
                    }))));
        });
        on("smartOrder", r -> { // the cart (of dinner_date when sent) becomes one unpaid order (status 3)
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            String p = pairing(r), day = r.s("dinner_date");
            List<JsonObject> c = cart(s, p).filter(i -> eqOrEmpty(day, i, "day")).collect(Collectors.toList());
            if (c.isEmpty()) throw fail("购物车是空的");
            int id = nextId("orders");
            JsonArray items = array(c.stream().sorted(Comparator.comparing((JsonObject i) -> str(i, "day"))
                    .thenComparingInt(i -> num(i, "node"))).map(i -> {
                JsonObject d = byId("dishes", num(i, "dishes_id"));
                return obj("day", str(i, "day"), "node", num(i, "node"), "dishes_id", num(d, "id"), "dishes_name", str(d, "title"),
                        "image_uri", str(d, "image_uri"), "sale_price", str(d, "sale_price"), "num", num(i, "num"),
                        "window_name", str(d, "window_name"));
            }));
            Set<Integer> nodes = c.stream().map(i -> num(i, "node")).collect(Collectors.toSet());
            JsonObject o = obj("id", id, "order_no", serial("D", id), "member_id", r.mid(), "student_id", num(s, "id"), "type", p,
                    "order_status_id", 3, "pay_amount", fmt(total(c)), "dishes_num", count(c),
                    "dinner_node", nodes.size() == 1 ? nodes.iterator().next() : 0,
                    "create_time", now(), "update_time", "", "refund_reason", "", "admin_refund_reason", "", "items", items);
            arr("orders").add(o);
            remove("cart", c::contains);
            return ok("下单成功", obj("order_id", id, "order_no", str(o, "order_no"), "pay_amount", str(o, "pay_amount"),
                    "dishes_num", count(c)));
        });

        // ---- orders
        on("smartOrderList", r -> {
            String sid = r.s("student_id"), day = r.s("dinner_date");
            Set<Integer> states = ORDER_TABS.get(r.s("list_type"));
            Stream<JsonObject> s = sid.isEmpty() ? mine("students", r) : Stream.of(myStudent(r, sid));
            return ok(list(page(r, s.flatMap(StubServer::orders).filter(o -> (states == null || states.contains(num(o, "order_status_id")))
                    && (day.isEmpty() || items(o).anyMatch(i -> day.equals(str(i, "day"))))).sorted(newestFirst("create_time")))
                    .map(o -> orderView(o, false))));
        });
        on("smartOrderInfo", r -> ok(obj("list", orderView(myOrder(r), true))));
        on("orderRepay", r -> { // pays an unpaid order from the student's card balance
            JsonObject o = myOrder(r), s = byId("students", num(o, "student_id"));
            if (num(o, "order_status_id") != 3) throw fail("该订单不是待付款状态");
            if (s == null) throw fail("学生不存在");
            BigDecimal amount = money(str(o, "pay_amount"));
            if (money(str(s, "balance")).compareTo(amount) < 0) throw fail("学生卡余额不足，请先充值");
            changeBalance(s, r.mid(), num(s, "id"), amount.negate(), "订餐支付（" + str(o, "order_no") + "）");
            arr("expenses").add(obj("id", nextId("expenses"), "student_id", num(s, "id"), "money", fmt(amount),
                    "remark", "订餐（" + str(o, "order_no") + "）", "create_time", now(), "order_id", num(o, "id")));
            o.addProperty("order_status_id", 5);
            o.addProperty("update_time", now());
            return ok("支付成功", null);
        });
        on("smartOrderRefund", r -> { // unpaid: cancelled; paid, not yet taken: refunded to the card
            JsonObject o = myOrder(r), s = byId("students", num(o, "student_id"));
            int st = num(o, "order_status_id");
            if (st == 3) {
                o.addProperty("order_status_id", CANCELLED);
                return ok("订单已取消", null);
            }
            if (st != 5 || s == null) throw fail("该订单当前不能退款");
            String reason = r.need("refund_reason", "请填写退款原因");
            changeBalance(s, r.mid(), num(s, "id"), money(str(o, "pay_amount")), "订单退款（" + str(o, "order_no") + "）");
            remove("expenses", e -> num(e, "order_id") == num(o, "id"));
            o.addProperty("order_status_id", 9);
            o.addProperty("refund_reason", reason);
            o.addProperty("refund_time", now());
            return ok("退款成功，金额已退回学生卡", null);
        });

        // ---- money
        on("getStudentBalance", r -> {
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            return ok(obj("info", pick(s, "id", "sno", "nickname", "balance")));
        });
        on("submitRecharge", r -> { // a top-up order, unpaid until an online payment that is not had here
            BigDecimal amount = money(r.need("amount", "请输入充值金额"));
            if (amount == null || amount.signum() <= 0) throw fail("请输入正确的充值金额");
            if (amount.compareTo(new BigDecimal("2000")) > 0) throw fail("单次充值不能超过2000元");
            String cid = r.s("collection_id");
            JsonObject s = mine("students", r).filter(o -> cid.equals(str(o, "id"))).findFirst().orElse(null);
            int id = nextId("recharges");
            String no = serial("R", id);
            arr("recharges").add(obj("id", id, "order_no", no, "member_id", r.mid(), "student_id", s == null ? 0 : num(s, "id"),
                    "amount", fmt(amount), "pay_type", r.s("pay_type"), "paid", false, "create_time", now()));
            return ok("充值订单已提交", obj("info", no));
        });
        on("repay", r -> { // repay (WeChat) and zfbpay (Alipay) of a top-up: a billing service, so it stays unpaid
            String id = r.need("order_id", "订单不存在");
            JsonObject rc = mine("recharges", r).filter(o -> id.equals(str(o, "order_no")) || id.equals(str(o, "id")))
                    .findFirst().orElseThrow(() -> fail("订单不存在"));
            if (rc.get("paid").getAsBoolean()) throw fail("订单已支付");
            throw new Fail(UNPAID, "在线支付（微信/支付宝）是计费服务，此处未接入，订单仍未支付");
        });
        on("balanceRecords", r -> { // a student's records, or the parent's own without student_id
            int sid = r.s("student_id").isEmpty() ? 0 : num(myStudent(r, r.s("student_id")), "id");
            return ok(list(page(r, mine("balance_records", r).filter(b -> num(b, "student_id") == sid)
                    .sorted(newestFirst("change_time"))).map(b -> pick(b, "id", "change_time", "balance", "sy_money", "remark"))));
        });
        on("expenseCalendar", r -> {
            JsonObject s = myStudent(r, r.need("student_id", "请选择学生"));
            String from = r.s("start_time"), to = r.s("end_time");
            List<JsonObject> l = all("expenses").filter(e -> num(e, "student_id") == num(s, "id")).filter(e -> {
                String d = str(e, "create_time").split(" ")[0];
                return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
            }).sorted(newestFirst("create_time")).collect(Collectors.toList());
            BigDecimal sum = l.stream().map(e -> money(str(e, "money"))).reduce(BigDecimal.ZERO, BigDecimal::add);
            return ok(obj("sum_money", fmt(sum),
                    "list", array(page(r, l.stream()).map(e -> pick(e, "id", "money", "remark", "create_time", "order_id")))));
        });
        on("getWithdrawType", r -> ok(obj("info", obj("commission_withdraw_type", arr("withdraw_types").deepCopy()))));
        on("memberCash", r -> { // a withdrawal from the parent's balance, then under review
            BigDecimal money = money(r.need("money", "请填写提现金额"));
            if (money == null || money.signum() <= 0) throw fail("请填写正确提现金额");
            String type = r.s("withdraw_type");
            if (!arr("withdraw_types").contains(new JsonPrimitive(type))) throw fail("不支持该提现方式");
            if (money.compareTo(money(str(r.member, "balance"))) > 0) throw fail("可提现余额不足");
            String remark;
            if ("3".equals(type)) {
                String card = r.need("card_no", "请填写银行卡号");
                r.need("name", "请填写开户姓名");
                r.need("mobile", "请填写手机号");
                String bank = r.need("bank", "请填写开户行");
                remark = "提现到" + bank + "（尾号" + card.substring(Math.max(0, card.length() - 4)) + "）";
            } else if ("1".equals(type)) {
                if (str(r.member, "openid").isEmpty()) throw fail("请先绑定微信");
                remark = "提现到微信";
            } else {
                remark = "提现到支付宝（" + r.need("alipay", "请填写支付宝账号") + "）";
            }
            changeBalance(r.member, r.mid(), 0, money.negate(), "提现");
            // No money is sent to a bank card, WeChat or Alipay in this stub: the parent's balance
            // is lowered at once, and the record keeps the fixed status "审核中" because no code here
            // ever reviews or completes a withdrawal.
            arr("withdrawals").add(obj("id", nextId("withdrawals"), "member_id", r.mid(), "money", fmt(money), "remark", remark,
                    "withdraw_type", type, "apply_time_date", now(), "status_txt", "审核中"));
            return ok("提现申请已提交", null);
        });
        on("memberRecords", r -> ok(array(page(r, mine("withdrawals", r).sorted(newestFirst("apply_time_date")))
                .map(w -> pick(w, "id", "remark", "apply_time_date", "status_txt", "money", "withdraw_type")))));
    }

    /** upload (field imgFile) and appUpload: keeps the picture and serves it under files/. */
    private static Reply upload(Req r) {
        if (r.file == null || r.file.length == 0) throw fail("请选择图片");
        int id = nextId("uploads");
        String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".png";
        String name = "upload-" + id + ext.replaceAll("[^.A-Za-z0-9]", "");
        files.put(name, r.file);
        arr("uploads").add(obj("id", id, "name", name, "url", "{BASE}files/" + name));
        return ok("上传成功", obj("id", "" + id, "attach_uri", "{BASE}files/" + name));
    }
}
