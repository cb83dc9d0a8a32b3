/*
 * Exercises the backend server over real HTTP, with a fresh instance for each test. Every request
 * goes through post(), which form-encodes name/value pairs and parses the JSON envelope. login(),
 * order() and detail() chain those calls into the shared sign-in, order-creation and order-detail
 * steps. Failures are read from the envelope's code field, where 0 means success.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in's rules, through HTTP with the form fields the app's data sources send. */
public class BackendServerTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // The server is started with port 0, and requests are addressed through server.port(), so
        // the URL uses the port the server reports rather than the 0 passed here.
        server = BackendServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** POSTs the form (name, value, …) with the token as Authorization; answers the envelope. */
    private JsonObject post(String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // Pairs are read two at a time, so form must have even length. Only values are
        // URL-encoded: (mobile, 138…) becomes mobile=138…, and later pairs are joined with &.
        for (int i = 0; i < form.length; i += 2)
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("Authorization", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private String login(String mobile) throws Exception {
        post("send_msg", "", "mobile", mobile);
        // The SMS code is taken from what the server recorded for this mobile, so send_msg must
        // come first.
        return post("app_login", "", "mobile", mobile, "smsCode", server.lastSmsCode(mobile), "client", "android")
                .getAsJsonObject("data").get("token").getAsString();
    }

    private String order(String token) throws Exception {
        // Creates an order on bike EB10001 with package 101 and an empty order_sn, and returns the
        // order_sn the server puts in data.
        return post("create_order", token, "bike_id", "EB10001", "package_id", "101", "order_sn", "")
                .getAsJsonObject("data").get("order_sn").getAsString();
    }

    private JsonObject detail(String token, String sn) throws Exception {
        return post("order_detail", token, "order_id", sn).getAsJsonObject("data").getAsJsonObject("main");
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        post("send_msg", "", "mobile", "13800000001");
        String code = server.lastSmsCode("13800000001");
        // Picks a code guaranteed to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000. The real code still works after the refused attempt.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertNotEquals(0, post("app_login", "", "mobile", "13800000001", "smsCode", wrong, "client", "android").get("code").getAsInt());
        assertEquals(0, post("app_login", "", "mobile", "13800000001", "smsCode", code, "client", "android").get("code").getAsInt());
    }

    @Test
    public void unboundAccountAnswers3001UntilAPhoneIsBound() throws Exception {
        // An unknown Alipay auth code with no phone answers 3001.
        assertEquals(3001, post("alipay_login", "", "auth_code", "ali-1", "client", "android", "mobile", "", "password", "").get("code").getAsInt());
        post("send_msg", "", "mobile", "13800000002");
        // The SMS code goes in the password field; sent together with a mobile, it binds wx-1 to
        // that phone.
        JsonObject bound = post("wechat_login", "", "wx_id", "wx-1", "client", "android", "mobile", "13800000002",
                "password", server.lastSmsCode("13800000002"));
        assertEquals("wx-1", bound.getAsJsonObject("data").get("wechat_id").getAsString());
        // Once the phone is bound, wx_id alone logs in and returns that mobile and a token.
        JsonObject again = post("wechat_login", "", "wx_id", "wx-1", "client", "android", "mobile", "", "password", "");
        assertEquals("13800000002", again.getAsJsonObject("data").get("mobile").getAsString());
        String token = again.getAsJsonObject("data").get("token").getAsString();
        // Binding wx-1 again, even from the account it belongs to, answers 3001.
        assertEquals(3001, post("bind_wechat", token, "wx_id", "wx-1").get("code").getAsInt());
    }

    @Test
    public void unpaidOrderPastItsDeadlineIsCancelled() throws Exception {
        String token = login("13800000003");
        String sn = order(token);
        // show_btn is compared as compact JSON text, so the order of its elements matters.
        assertEquals("[\"立即支付\",\"取消订单\"]", detail(token, sn).get("show_btn").toString());
        // Moves the server clock past the pay window without waiting in real time.
        server.advanceClock(BackendServer.PAY_WINDOW + 1000);
        JsonObject row = post("order_list", token, "order_type", "rent").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("已取消", row.get("pay_order_status_text").getAsString());
        assertEquals("[\"删除订单\"]", row.get("show_btn").toString());
        assertNotEquals(0, post("pay_order", token, "order_id", sn, "payment_method", "6").get("code").getAsInt());
    }

    @Test
    public void payingMarksNothingPaidUntilTheProviderNotifies() throws Exception {
        String token = login("13800000004");
        String sn = order(token);
        JsonObject pay = post("pay_order", token, "order_id", sn, "payment_method", "6").getAsJsonObject("data");
        // The payment data's package field is prepay_id= followed by the returned prepay_id.
        assertEquals("prepay_id=" + pay.get("prepay_id").getAsString(), pay.getAsJsonObject("pay_data").get("package").getAsString());
        // The status stays 0 and no rented bike is listed until pay_notify; afterwards the status
        // is 4 and EB10001 appears under my_bike.
        assertEquals(0, detail(token, sn).get("pay_order_status").getAsInt());
        assertEquals(0, post("my_bike", token, "mode", "rent").getAsJsonArray("data").size());
        assertEquals(0, post("pay_notify", "", "order_sn", sn).get("code").getAsInt());
        assertEquals(4, detail(token, sn).get("pay_order_status").getAsInt());
        assertEquals("EB10001", post("my_bike", token, "mode", "rent").getAsJsonArray("data").get(0).getAsJsonObject().get("bike_number").getAsString());
    }

    @Test
    public void anotherUsersOrderIsRefused() throws Exception {
        String owner = login("13800000005");
        String other = login("13800000006");
        String sn = order(owner);
        // The second user can neither read nor cancel the owner's order, and no token answers 401.
        // The owner's cancel still succeeds, so the refused attempts left the order in place.
        assertNotEquals(0, post("order_detail", other, "order_id", sn).get("code").getAsInt());
        assertNotEquals(0, post("cancel_order", other, "order_id", sn).get("code").getAsInt());
        assertEquals(401, post("order_detail", "", "order_id", sn).get("code").getAsInt());
        assertEquals(0, post("cancel_order", owner, "order_id", sn).get("code").getAsInt());
    }
}
