/*
 * Stand-in replacement for the e-bike app's backend server, which cannot be had. A small HTTP
 * server (the JDK's com.sun.net.httpserver and Gson) that answers every path of the app's Retrofit
 * interfaces (model/api) with the app's envelope {"code":0,"msg":"…","data":…}, using the JSON
 * names of the beans in model/bean, and refuses with code != 0 and a msg. Users, SMS codes,
 * orders, bike state and shares live in memory; cities, outlets, bike types with their packages,
 * bikes and articles are read from the seed file stubs/backend/seed.json.
 *
 * Run on its own (from the project root): java backend.BackendServer [port] [seed file], on
 * 127.0.0.1, port 8866 by default. Tests start it in-process with BackendServer.start(port) and
 * read its state: lastSmsCode(mobile), notifyPaid(orderSn), advanceClock(millis), stop().
 * An order becomes paid only when the payment provider tells the server: POST pay_notify with
 * order_sn (or notifyPaid in-process). A GET files/<name> serves the uploaded avatars.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final int DEFAULT_PORT = 8866;
    /** How long an unpaid order waits for its payment before it is cancelled. */
    public static final long PAY_WINDOW = 15 * 60_000L;
    static final long DAY = 86_400_000L;
    /** pay_order_status as the app reads it (order detail screens, RentBindingAdapter's icons):
     *  0 unpaid, 1 cancelled by the user, 3 cancelled for want of payment, 4 paid, 6 finished. */
    static final int UNPAID = 0, CANCELLED = 1, TIMED_OUT = 3, PAID = 4, FINISHED = 6;
    static final String[] STATUS_TEXT = {"待支付", "已取消", "待取车", "已取消", "已支付", "已失效", "已完成"};
    static final Map<Integer, String> PAY_TEXT = Map.of(4, "支付宝分期", 5, "支付宝", 6, "微信支付");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static class User { String mobile, name, avatar = "", token = "", wechatId = "", alipayId = "", checkCode; }

    static class Bike { int id, outletId, typeId, soc, volume = 50; String number; boolean on, box, emergency, bluetooth; }

    static class Share { Bike bike; User user; long created; }

    static class Order {
        String sn, renewOf, tradeNo = "";
        User user;
        Bike bike;
        JsonObject pkg;
        boolean rent, deleted;
        int status, paymentMethod;
        long created, deadline, payTime, start, end;
        double price, guarantee;

        int instalments() { return rent ? 1 : Math.max(1, pkg.get("cycle_number").getAsInt()); }
        double firstPrice() { return price / instalments(); }
        boolean overdue(long now) { return rent && status == PAID && end < now; }
    }

    static class Refused extends RuntimeException {
        final int code;
        Refused(int code, String msg) { super(msg); this.code = code; }
    }

    private final JsonObject seed;
    private final Map<String, Bike> bikes = new LinkedHashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Share> shares = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private long clockOffset;
    private double[] position;
    private HttpServer http;

    public BackendServer(String seedPath) throws IOException {
        seed = JsonParser.parseString(Files.readString(Paths.get(seedPath))).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("bikes")) {
            JsonObject o = e.getAsJsonObject();
            Bike b = new Bike();
            b.id = o.get("bike_id").getAsInt();
            b.number = o.get("bike_number").getAsString();
            b.outletId = o.get("outlet_id").getAsInt();
            b.typeId = o.get("bike_type_id").getAsInt();
            b.soc = o.get("soc").getAsInt();
            bikes.put(b.number, b);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT,
                args.length > 1 ? args[1] : defaultSeed());
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }

    static String defaultSeed() { return System.getProperty("backend.seed", "stubs/backend/seed.json"); }

    public static BackendServer start(int port) throws IOException { return start(port, defaultSeed()); }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one, see port()). */
    public static BackendServer start(int port, String seedPath) throws IOException {
        BackendServer server = new BackendServer(seedPath);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    /** The latest SMS code "sent" to the mobile, or null. */
    public synchronized String lastSmsCode(String mobile) { return smsCodes.get(mobile); }

    /** Moves the server's clock forward, e.g. past an order's payment deadline. */
    public synchronized void advanceClock(long millis) { clockOffset += millis; }

    /** The payment provider's notify: the unpaid order becomes paid. */
    public synchronized void notifyPaid(String orderSn) {
        expireUnpaid();
        Order o = orders.stream().filter(x -> x.sn.equals(orderSn)).findFirst()
                .orElseThrow(() -> new Refused(1, "订单不存在"));
        if (o.status == PAID) return;
        if (o.status != UNPAID) throw new Refused(1, "订单已" + STATUS_TEXT[o.status]);
        o.status = PAID;
        o.payTime = now();
        o.start = now();
        Order old = o.renewOf == null ? null : find(o.renewOf, o.user);
        if (old != null && old.status == PAID) {
            o.start = Math.max(now(), old.end);
            old.status = FINISHED;
        }
        long cycle = o.pkg.get("cycle_type").getAsInt() == 2 ? 30 * DAY : DAY;
        o.end = o.rent ? o.start + o.pkg.get("cycle_number").getAsInt() * cycle : 0;
    }

    long now() { return System.currentTimeMillis() + clockOffset; }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("files/")) {
            byte[] file;
            synchronized (this) { file = files.get(path.substring(6)); }
            if (file == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, String.valueOf(URLConnection.guessContentTypeFromName(path)), file);
            return;
        }
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) p.putAll(form(new String(body, StandardCharsets.UTF_8)));
        Object answer;
        synchronized (this) {
            try {
                expireUnpaid();
                Object data = route(path, p, ex, type, body);
                answer = path.equals("wx_access_token") ? data : envelope(0, "success", data);
            } catch (Refused r) {
                answer = envelope(r.code, r.getMessage(), null);
            } catch (RuntimeException e) {
                answer = envelope(500, e.toString(), null);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(String path, Map<String, String> p, HttpExchange ex, String type, byte[] body) {
        switch (path) {
            case "send_msg": return sendMsg(need(p, "mobile"));
            case "app_login": checkCode(need(p, "mobile"), p.get("smsCode")); return loginRes(userOf(p.get("mobile"), true));
            case "alipay_app_auth_info": return map("auth_info", "apiname=com.alipay.account.auth&app_id=stand-in&target_id=" + UUID.randomUUID());
            case "alipay_login": return thirdLogin(true, need(p, "auth_code"), p.get("mobile"), p.get("password"));
            case "wechat_login": return thirdLogin(false, need(p, "wx_id"), p.get("mobile"), p.get("password"));
            case "wx_access_token": return map("access_token", UUID.randomUUID().toString(), "expires_in", 7200, "refresh_token", UUID.randomUUID().toString(),
                    "openid", need(p, "code"), "scope", "snsapi_userinfo", "unionid", p.get("code"), "errcode", 0, "errmsg", "");
            case "pay_notify": notifyPaid(need(p, "order_sn")); return null;
            case "get_city": return cities(p);
            case "get_outlet": return outlets(p.getOrDefault("city", ""));
            case "get_outlet_bike_type": return outletBikes(need(p, "outlet_id"));
            case "article":
                for (JsonElement a : seed.getAsJsonArray("articles"))
                    if (str(a, "title").equals(p.get("title"))) return a;
                throw new Refused(1, "文章不存在");
            default: break;
        }
        User u = users.stream().filter(x -> !x.token.isEmpty() && x.token.equals(ex.getRequestHeaders().getFirst("Authorization")))
                .findFirst().orElseThrow(() -> new Refused(401, "请先登录"));
        switch (path) {
            case "bind_alipay": return bind(u, true, need(p, "alipay_id"));
            case "bind_wechat": return bind(u, false, need(p, "wx_id"));
            case "change_mobile": return changeMobile(u, p);
            case "change_name": u.name = need(p, "name"); return null;
            case "change_avatar": return changeAvatar(u, ex, type, body);
            case "scan_bike": return scanBike(u, need(p, "bike_no"), p.get("order_sn"));
            case "create_order": return createOrder(u, bike(need(p, "bike_id")), need(p, "package_id"), p.get("order_sn"));
            case "pay_order": return payOrder(find(need(p, "order_id"), u), p.getOrDefault("payment_method", ""));
            case "order_list": return orderList(u, p.getOrDefault("order_type", ""));
            case "order_detail": {
                Order o = find(need(p, "order_id"), u);
                return map("main", orderJson(o), "instalment", instalments(o));
            }
            case "cancel_order": {
                Order o = find(need(p, "order_id"), u);
                if (o.status != UNPAID) throw new Refused(1, "只能取消待支付的订单");
                o.status = CANCELLED;
                return null;
            }
            case "delete_order": {
                Order o = find(need(p, "order_id"), u);
                if (o.status != CANCELLED && o.status != TIMED_OUT && o.status != FINISHED) throw new Refused(1, "只能删除已取消或已完成的订单");
                o.deleted = true;
                return null;
            }
            case "my_bike": return myBikes(u, p.getOrDefault("mode", "all"));
            case "share_bike": return shareBike(u, bike(need(p, "bike_id")), need(p, "mobile"), need(p, "operation"));
            case "share_bike_list": return shareList(u, bike(need(p, "bike_id")));
            case "bike_control": return bikeControl(u, bike(p.containsKey("bike_id") ? p.get("bike_id") : need(p, "key")), need(p, "operation"), p.get("new_value"));
            case "bike_volume": {
                Bike b = controlled(u, need(p, "key"));
                return map("bike_number", b.number, "volume", b.volume);
            }
            case "bike_setvolume": {
                Bike b = controlled(u, need(p, "key"));
                b.volume = volume(need(p, "vol"));
                return map("volume", b.volume);
            }
            default: throw new Refused(404, "没有这个接口: " + path);
        }
    }

    // ---------------------------------------------------------------- login

    private Object sendMsg(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Refused(1, "手机号码格式错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return null;
    }

    private void checkCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) throw new Refused(1, "验证码错误");
        smsCodes.remove(mobile);
    }

    private User userOf(String mobile, boolean create) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        if (!create) return null;
        User u = new User();
        u.mobile = mobile;
        u.name = "用户" + mobile.substring(mobile.length() - 4);
        users.add(u);
        return u;
    }

    private Object loginRes(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return map("mobile", u.mobile, "user_name", u.name, "user_avatar", u.avatar, "token", u.token,
                "wechat_id", u.wechatId, "alipay_id", u.alipayId);
    }

    /** The auth code names the account: a bound account logs in; a mobile with its code binds it; else 3001. */
    private Object thirdLogin(boolean alipay, String account, String mobile, String code) {
        for (User u : users) if (account.equals(alipay ? u.alipayId : u.wechatId)) return loginRes(u);
        if (mobile == null || mobile.isEmpty()) throw new Refused(3001, "请先绑定手机号");
        checkCode(mobile, code);
        User u = userOf(mobile, true);
        if (alipay) u.alipayId = account; else u.wechatId = account;
        return loginRes(u);
    }

    private Object bind(User u, boolean alipay, String account) {
        for (User other : users)
            if (account.equals(alipay ? other.alipayId : other.wechatId))
                throw other == u ? new Refused(3001, "已绑定") : new Refused(1, "该账号已绑定其他用户");
        if (alipay) u.alipayId = account; else u.wechatId = account;
        return null;
    }

    /** Step 1 (sms_code of the current mobile) answers old_check_code; step 2 (mobile_sign, mobile, sms_code) changes the mobile. */
    private Object changeMobile(User u, Map<String, String> p) {
        String sign = p.getOrDefault("mobile_sign", "");
        if (sign.isEmpty()) {
            checkCode(u.mobile, p.get("sms_code"));
            u.checkCode = UUID.randomUUID().toString().replace("-", "");
        } else {
            if (!sign.equals(u.checkCode)) throw new Refused(1, "请先验证原手机号");
            String mobile = need(p, "mobile");
            User other = userOf(mobile, false);
            if (other != null && other != u) throw new Refused(1, "该手机号已被使用");
            checkCode(mobile, p.get("sms_code"));
            u.mobile = mobile;
            u.checkCode = null;
        }
        return map("old_check_code", u.checkCode == null ? "" : u.checkCode, "mobile", u.mobile, "user_name", u.name);
    }

    private Object changeAvatar(User u, HttpExchange ex, String type, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"avatar\"")) continue;
            Matcher ext = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)\"").matcher(part.substring(0, head));
            String name = "avatar" + (files.size() + 1) + (ext.find() ? ext.group(1) : ".jpg");
            files.put(name, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            u.avatar = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + name;
            return map("user_avatar", u.avatar);
        }
        throw new Refused(1, "缺少头像文件");
    }

    // ---------------------------------------------------------------- home

    private Object cities(Map<String, String> p) {
        List<JsonObject> cities = list(seed.getAsJsonArray("cities"));
        try {
            position = new double[]{Double.parseDouble(p.get("longitude")), Double.parseDouble(p.get("latitude"))};
            cities.sort(Comparator.comparingDouble(c -> distance(position, c)));
        } catch (RuntimeException notCoordinates) {
            // no usable position: seed order
        }
        List<String> names = new ArrayList<>();
        for (JsonObject c : cities) names.add(str(c, "name"));
        return names;
    }

    /** The city's outlets, nearest first, from the last position sent to get_city (else the city centre). */
    private Object outlets(String city) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject seedOutlet : list(seed.getAsJsonArray("outlets"))) {
            JsonObject o = seedOutlet.deepCopy();
            if (!str(o, "city").contains(city)) continue;
            double[] from = position;
            if (from == null)
                for (JsonObject c : list(seed.getAsJsonArray("cities")))
                    if (str(c, "name").equals(str(o, "city"))) from = new double[]{num(c, "longitude"), num(c, "latitude")};
            o.addProperty("distance", from == null ? 0 : (int) distance(from, o));
            found.add(o);
        }
        found.sort(Comparator.comparingInt(o -> o.get("distance").getAsInt()));
        return found;
    }

    private Object outletBikes(String outletId) {
        outlet(Integer.parseInt(outletId));
        List<Object> rent = new ArrayList<>(), buy = new ArrayList<>();
        for (JsonObject t : list(seed.getAsJsonArray("bike_types"))) {
            boolean free = bikes.values().stream().anyMatch(b -> String.valueOf(b.outletId).equals(outletId)
                    && b.typeId == t.get("bike_type_id").getAsInt() && holder(b, true) == null);
            if (!free) continue;
            if (t.getAsJsonArray("rent_packages").size() > 0) rent.add(typeJson(t, "packages", t.get("rent_packages")));
            if (t.getAsJsonArray("buy_packages").size() > 0) buy.add(typeJson(t, "packages", t.get("buy_packages")));
        }
        return map("rent", rent, "buy", buy);
    }

    // ---------------------------------------------------------------- orders

    private Object scanBike(User u, String number, String orderSn) {
        Bike b = bike(number);
        if (orderSn != null && !orderSn.isEmpty() && find(orderSn, u).bike != b) throw new Refused(1, "车辆与订单不符");
        JsonObject t = type(b.typeId), out = outlet(b.outletId);
        boolean busy = holder(b, true) != null;
        return typeJson(t, "bike_status_text", busy ? "使用中" : "可用", "bike_id", b.id, "bike_number", b.number,
                "bike_status", busy ? 1 : 0, "outlet_name", str(out, "outlet_name"), "address", str(out, "address"),
                "packages", map("rent", t.get("rent_packages"), "buy", t.get("buy_packages")));
    }

    private Object createOrder(User u, Bike b, String packageId, String renewSn) {
        Order o = new Order();
        for (String kind : new String[]{"rent", "buy"})
            for (JsonObject pkg : list(type(b.typeId).getAsJsonArray(kind + "_packages")))
                if (str(pkg, "package_id").equals(packageId)) { o.pkg = pkg; o.rent = kind.equals("rent"); }
        if (o.pkg == null) throw new Refused(1, "套餐不存在");
        if (renewSn != null && !renewSn.isEmpty()) {
            Order old = find(renewSn, u);
            if (!old.rent || !o.rent || old.status != PAID || old.bike != b) throw new Refused(1, "该订单不能续租");
            if (orders.stream().anyMatch(x -> renewSn.equals(x.renewOf) && x.status == UNPAID)) throw new Refused(1, "已有待支付的续租订单");
            o.renewOf = renewSn;
        } else if (holder(b, true) != null) {
            throw new Refused(1, "车辆已被占用");
        }
        o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now())) + String.format("%04d", orders.size() + 1);
        o.user = u;
        o.bike = b;
        o.created = now();
        o.deadline = o.created + PAY_WINDOW;
        o.price = num(o.pkg, "cycle_price") * o.pkg.get("cycle_number").getAsInt();
        o.guarantee = o.pkg.has("guarantee") && !str(o.pkg, "guarantee").isEmpty() ? num(o.pkg, "guarantee") : 0;
        orders.add(o);
        return map("order_sn", o.sn);
    }

    /** Answers what the payment SDK takes; the order stays unpaid until the provider's notify. */
    private Object payOrder(Order o, String method) {
        if (o.status != UNPAID) throw new Refused(1, "订单不是待支付状态");
        if (!method.matches("[456]")) throw new Refused(1, "支付方式有误");
        o.paymentMethod = Integer.parseInt(method);
        o.tradeNo = "T" + o.sn + random.nextInt(1000);
        String amount = money(o.firstPrice() + o.guarantee);
        if (o.paymentMethod != 6)
            return map("order_sn", o.sn, "trade_no", o.tradeNo, "prepay_id", "", "pay_data", null,
                    "pay_str", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.sn + "&total_amount=" + amount);
        String prepay = "wx" + UUID.randomUUID().toString().replace("-", "");
        return map("order_sn", o.sn, "trade_no", o.tradeNo, "pay_str", "", "prepay_id", prepay,
                "pay_data", map("appId", "stand-in", "timeStamp", String.valueOf(now() / 1000), "nonceStr", UUID.randomUUID().toString().substring(0, 16),
                        "package", "prepay_id=" + prepay, "paySign", Integer.toHexString((prepay + amount).hashCode()), "signType", "MD5"));
    }

    private Object orderList(User u, String kind) {
        List<Object> rows = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.user == u && !o.deleted && (kind.isEmpty() || o.rent == kind.equals("rent"))) rows.add(orderJson(o));
        }
        return rows;
    }

    private Map<String, Object> orderJson(Order o) {
        JsonObject t = type(o.bike.typeId), out = outlet(o.bike.outletId);
        boolean paid = o.status == PAID || o.status == FINISHED;
        List<String> buttons = o.status == UNPAID ? List.of("立即支付", "取消订单")
                : o.status == PAID ? (o.rent ? List.of("归还车辆", "续租车辆") : List.of()) : List.of("删除订单");
        return map("order_type", o.rent ? "租赁订单" : "用车订单", "payment_method_text", PAY_TEXT.getOrDefault(o.paymentMethod, ""),
                "pay_order_status_text", STATUS_TEXT[o.status], "return_bike_status_text", o.rent && o.status == PAID ? "未归还" : "",
                "overdue", o.overdue(now()) ? "已逾期" : "", "order_sn", o.sn, "order_title", str(t, "bike_type_name") + " " + str(o.pkg, "package_name"),
                "instalment_number", o.instalments(), "pay_instalment_number", paid ? 1 : 0, "total_price", money(o.price),
                "pay_price", money(paid ? o.firstPrice() + o.guarantee : 0), "payment_method", o.paymentMethod, "pay_order_status", o.status,
                "return_bike_status", o.status == FINISHED ? 1 : 0, "start_time", time(o.start), "end_time", time(o.end), "create_time", time(o.created),
                "bike_number", o.bike.number, "outlet_name", str(out, "outlet_name"), "address", str(out, "address"), "city_name", str(out, "city"),
                "bike_type_id", o.bike.typeId, "bike_type_name", str(t, "bike_type_name"), "img_url", str(t, "img_url"), "return_bike", "",
                "payment", o.instalments() > 1 ? 0 : 1, "show_btn", buttons, "end_time_second", o.status == UNPAID ? (int) Math.max(0, o.deadline - now()) : 0,
                "guarantee", money(o.guarantee), "total_pay", money(o.price + o.guarantee), "first_price", money(o.firstPrice()),
                "first_pay", money(o.firstPrice() + o.guarantee));
    }

    private List<Object> instalments(Order o) {
        List<Object> rows = new ArrayList<>();
        for (int i = 1; i <= o.instalments(); i++) {
            boolean paid = i == 1 && (o.status == PAID || o.status == FINISHED);
            long from = o.start == 0 ? 0 : o.start + (i - 1) * 30 * DAY;
            rows.add(map("pay_status_text", paid ? "已支付" : "待支付", "order_instalment", i, "order_price", money(o.firstPrice()),
                    "third_party_sn", paid ? o.tradeNo : "", "pay_status", paid ? 1 : 0, "pay_time", paid ? time(o.payTime) : "",
                    "start_time", time(from), "end_time", from == 0 ? "" : time(o.rent ? o.end : from + 30 * DAY)));
        }
        return rows;
    }

    private void expireUnpaid() {
        for (Order o : orders) if (o.status == UNPAID && now() > o.deadline) o.status = TIMED_OUT;
    }

    // ---------------------------------------------------------------- bikes and shares

    private Object myBikes(User u, String mode) {
        List<Object> rows = new ArrayList<>();
        for (Bike b : bikes.values()) {
            Order o = holder(b, false);
            if (o == null) continue;
            boolean shared = o.user != u && shares.stream().anyMatch(s -> s.bike == b && s.user == u);
            if (o.user == u ? mode.equals("all") || o.rent == mode.equals("rent") : shared && mode.equals("all")) {
                boolean overdue = o.overdue(now());
                String mark = shared ? "共享" : !o.rent ? "已购买" : overdue ? "已逾期" : "租赁中";
                rows.add(typeJson(type(b.typeId), "bike_status_text", mark, "bike_id", b.id, "bike_number", b.number, "bike_status", 1,
                        "bike_control_type", 1, "packages", type(b.typeId).get(o.rent ? "rent_packages" : "buy_packages"),
                        "outlet_name", str(outlet(b.outletId), "outlet_name"), "address", str(outlet(b.outletId), "address"),
                        "share", shared, "history", false, "owner_user_name", o.user.name, "owner_user_mobile", o.user.mobile,
                        "owner_user_avatar", o.user.avatar, "order_sn", shared ? "" : o.sn, "overdue", overdue ? "已逾期" : "",
                        "end_time", time(o.end), "corner_mark_text", mark, "corner_mark_color", shared ? "gray" : overdue ? "orange" : "green"));
            }
        }
        return rows;
    }

    /** show: that mobile's user; add / delete: only the bike's holder shares it or stops sharing. */
    private Object shareBike(User u, Bike b, String mobile, String operation) {
        User member = userOf(mobile, false);
        if (member == null) throw new Refused(1, "该手机号未注册");
        if (!operation.equals("show")) {
            Order o = holder(b, false);
            if (o == null || o.user != u) throw new Refused(1, "只有车主可以管理分享");
            if (member == u) throw new Refused(1, "不能分享给自己");
            shares.removeIf(s -> s.bike == b && s.user == member);
            if (operation.equals("add")) {
                Share s = new Share();
                s.bike = b;
                s.user = member;
                s.created = now();
                shares.add(s);
            } else if (!operation.equals("delete")) {
                throw new Refused(1, "操作类型错误");
            }
        }
        return map("user_name", member.name, "user_avatar", member.avatar, "mobile", member.mobile);
    }

    private Object shareList(User u, Bike b) {
        controlled(u, b.number);
        List<Object> rows = new ArrayList<>();
        for (Share s : shares)
            if (s.bike == b) rows.add(map("bike_number", b.number, "mobile", s.user.mobile, "user_avatar", s.user.avatar,
                    "user_name", s.user.name, "create_time", time(s.created)));
        return rows;
    }

    private Object bikeControl(User u, Bike b, String operation, String value) {
        controlled(u, b.number);
        switch (operation) {
            case "asget": case "aswakeup": return map("soc", b.soc, "carstatus", holder(b, false).overdue(now()) ? 1 : 0);
            case "location": {
                JsonObject out = outlet(b.outletId);
                return map("lon", num(out, "longitude"), "lat", num(out, "latitude"), "time", time(now()));
            }
            case "start": case "open": case "recover": b.on = true; break;
            case "stop": case "close": b.on = false; break;
            case "find": break;
            case "box": b.box = true; break;
            case "emergency": b.emergency = true; break;
            case "bluetooth": case "bluetoothcfg": b.bluetooth = !b.bluetooth; break;
            case "volume": b.volume = volume(value); break;
            default: throw new Refused(1, "不支持的操作: " + operation);
        }
        return map("operation", operation, "result", true, "bluetooth", b.bluetooth ? 1 : 0);
    }

    /** The bike, if the user holds it or it is shared with them. */
    private Bike controlled(User u, String number) {
        Bike b = bike(number);
        Order o = holder(b, false);
        if (o == null || (o.user != u && shares.stream().noneMatch(s -> s.bike == b && s.user == u)))
            throw new Refused(1, "无权操作该车辆");
        return b;
    }

    /** The paid order holding the bike (or, with unpaid, also an order waiting for payment). */
    private Order holder(Bike b, boolean unpaid) {
        for (Order o : orders)
            if (o.bike == b && (o.status == PAID || unpaid && o.status == UNPAID && o.renewOf == null)) return o;
        return null;
    }

    private static int volume(String value) {
        try {
            int v = Integer.parseInt(value.trim());
            if (v >= 0 && v <= 100) return v;
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new Refused(1, "音量须在0-100之间");
    }

    // ---------------------------------------------------------------- lookups and helpers

    private Bike bike(String numberOrId) {
        for (Bike b : bikes.values()) if (b.number.equals(numberOrId) || String.valueOf(b.id).equals(numberOrId)) return b;
        throw new Refused(1, "车辆不存在");
    }

    private Order find(String sn, User u) {
        for (Order o : orders)
            if (o.sn.equals(sn) && !o.deleted) {
                if (o.user != u) throw new Refused(1, "无权操作该订单");
                return o;
            }
        throw new Refused(1, "订单不存在");
    }

    private JsonObject type(int id) { return byId("bike_types", "bike_type_id", id); }

    private JsonObject outlet(int id) { return byId("outlets", "outlet_id", id); }

    private JsonObject byId(String table, String key, int id) {
        for (JsonObject o : list(seed.getAsJsonArray(table))) if (o.get(key).getAsInt() == id) return o;
        throw new Refused(1, "不存在: " + key + "=" + id);
    }

    /** A bike type's fields as BikeInfoRes names them, plus the given ones. */
    private static Map<String, Object> typeJson(JsonObject t, Object... more) {
        Map<String, Object> m = map("bike_type_id", t.get("bike_type_id"), "bike_type_name", t.get("bike_type_name"), "img_url", t.get("img_url"),
                "recommend_price", t.get("recommend_price"), "intro", t.get("intro"), "introduction", t.get("introduction"),
                "main_img_url", t.get("main_img_url"));
        m.putAll(map(more));
        return m;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) { return map("code", code, "msg", msg, "data", data); }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Refused(1, "缺少参数 " + key);
        return v.trim();
    }

    private static String str(JsonElement o, String key) { return o.getAsJsonObject().get(key).getAsString(); }

    private static double num(JsonObject o, String key) { return Double.parseDouble(str(o, key)); }

    private static String money(double v) { return String.format("%.2f", v); }

    private static String time(long millis) { return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }

    /** Metres between a (longitude, latitude) pair and an object with longitude/latitude. */
    private static double distance(double[] from, JsonObject to) {
        double lat1 = Math.toRadians(from[1]), lat2 = Math.toRadians(num(to, "latitude"));
        double dLat = lat2 - lat1, dLng = Math.toRadians(num(to, "longitude") - from[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> p = new HashMap<>();
        if (raw == null || raw.isEmpty()) return p;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
