// Stand-in for the app's own API server (not available): a small working replacement on loopback that the tests
// and the start command run. It answers the calls of com.dranotix.player.data.remote.api.AppApi/AppConfigApi/DeviceApi
// (JSON POST, {code, data, msg} envelope) from stubs/server/app-api-data.json and its own state. An order stays
// unpaid, and a user is no member, until a test's own call to markPaid(...) pays the order.
package com.dranotix.player.standin;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class AppApiStandIn implements AutoCloseable {
    /** Port of the start command when none is given; the app's base URL setting (app_api_base_url) points here. */
    public static final int DEFAULT_PORT = 8390;
    public static final Path DEFAULT_DATA = Paths.get("stubs", "server", "app-api-data.json");

    /** payStatus values; the app counts only PAID as paid. */
    public static final int UNPAID = 0;
    public static final int PAID = 1;

    private final JsonObject data;
    private final HttpServer server;
    private final AtomicLong orderSeq = new AtomicLong(1000);
    private final Map<String, Order> orders = new HashMap<>();
    /** Membership end (epoch millis) per user, the user being the request's authToken. */
    private final Map<String, Long> memberUntil = new HashMap<>();
    private final Map<String, String> deviceIds = new HashMap<>();
    private Boolean memberPageCancel;

    private static final class Order {
        final String user;
        final JsonObject product;
        int payStatus = UNPAID;

        Order(String user, JsonObject product) {
            this.user = user;
            this.product = product;
        }
    }

    /** Starts serving on 127.0.0.1:{@code port} (0 = any free port) with the data in {@code dataFile}. */
    public AppApiStandIn(int port, Path dataFile) throws IOException {
        this.data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        JsonElement conf = data.getAsJsonObject("appConf").get("memberPageCancel");
        this.memberPageCancel = conf == null || conf.isJsonNull() ? null : conf.getAsBoolean();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** On any free loopback port, with the default data file. */
    public AppApiStandIn() throws IOException {
        this(0, DEFAULT_DATA);
    }

    /** The base URL to give the app (ends with '/'). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Test call: the order is paid; its user becomes a member for the product's memberMillis. False if unknown. */
    public synchronized boolean markPaid(String outTradeNo) {
        Order order = orders.get(outTradeNo);
        if (order == null) {
            return false;
        }
        if (order.payStatus != PAID) {
            order.payStatus = PAID;
            long now = System.currentTimeMillis();
            long from = Math.max(now, memberUntil.getOrDefault(order.user, 0L));
            memberUntil.put(order.user, from + order.product.get("memberMillis").getAsLong());
        }
        return true;
    }

    /** Test call: the app_conf value memberPageCancel from now on (null leaves it out). */
    public synchronized void setMemberPageCancel(Boolean value) {
        memberPageCancel = value;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"code\":405,\"msg\":\"POST only\"}");
                return;
            }
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                if (!parsed.isJsonObject()) {
                    throw new JsonParseException("body is not a JSON object");
                }
                body = parsed.getAsJsonObject();
            } catch (JsonParseException e) {
                send(exchange, 400, "{\"code\":400,\"msg\":\"invalid JSON body\"}");
                return;
            }
            JsonObject envelope;
            synchronized (this) {
                envelope = answer(exchange.getRequestURI().getPath(), body);
            }
            if (envelope == null) {
                send(exchange, 404, "{\"code\":404,\"msg\":\"no such path\"}");
            } else {
                send(exchange, 200, envelope.toString());
            }
        }
    }

    /** The envelope for one call, or null for an unknown path. */
    private JsonObject answer(String path, JsonObject body) {
        String user = string(body, "authToken", "");
        switch (path) {
            case "/api/v1/conf/objects": {
                JsonArray list = new JsonArray();
                JsonElement codes = body.get("confCodes");
                if (codes == null || !codes.isJsonArray()) {
                    return error(1001, "confCodes required");
                }
                for (JsonElement code : codes.getAsJsonArray()) {
                    if ("app_conf".equals(code.getAsString())) {
                        JsonObject value = new JsonObject();
                        if (memberPageCancel != null) {
                            value.addProperty("memberPageCancel", memberPageCancel);
                        }
                        JsonObject entry = new JsonObject();
                        entry.addProperty("confCode", "app_conf");
                        entry.add("value", value);
                        list.add(entry);
                    }
                }
                JsonObject conf = new JsonObject();
                conf.add("list", list);
                return ok(conf);
            }
            case "/api/v1/item/group": {
                JsonObject group = group(string(body, "itemGroup", null));
                return group == null ? error(1002, "unknown item group") : ok(group.deepCopy());
            }
            case "/api/v1/order/submit":
                return submit(user, body);
            case "/api/v1/order/query": {
                Order order = orders.get(string(body, "outTradeNo", ""));
                if (order == null) {
                    return error(2002, "订单不存在");
                }
                JsonObject status = new JsonObject();
                status.addProperty("payStatus", order.payStatus);
                return ok(status);
            }
            case "/api/v1/member/info":
                return ok(memberInfo(user));
            case "/api/v1/video/list": {
                JsonObject videos = new JsonObject();
                videos.add("videos", data.getAsJsonArray("videos").deepCopy());
                return ok(videos);
            }
            case "/api/v1/device/id": {
                String id = deviceIds.computeIfAbsent(user, u -> UUID.randomUUID().toString());
                JsonObject envelope = ok(null);
                envelope.addProperty("data", id);
                return envelope;
            }
            default:
                return null;
        }
    }

    private JsonObject submit(String user, JsonObject body) {
        if (!body.has("itemId") || !body.has("payPlatform") || !body.has("payMethod")) {
            return error(2000, "itemId, payPlatform and payMethod required");
        }
        long itemId = body.get("itemId").getAsLong();
        int platform = body.get("payPlatform").getAsInt();
        int method = body.get("payMethod").getAsInt();
        for (Map.Entry<String, JsonElement> groupEntry : data.getAsJsonObject("productGroups").entrySet()) {
            JsonObject group = groupEntry.getValue().getAsJsonObject();
            for (JsonElement item : group.getAsJsonArray("list")) {
                JsonObject product = item.getAsJsonObject();
                if (product.get("id").getAsLong() != itemId) {
                    continue;
                }
                if (!offers(group, platform, method)) {
                    return error(2003, "不支持的支付方式");
                }
                String outTradeNo = "ST" + orderSeq.incrementAndGet();
                orders.put(outTradeNo, new Order(user, product));
                return ok(orderAnswer(outTradeNo, product, platform, method));
            }
        }
        return error(2001, "商品不存在");
    }

    private static boolean offers(JsonObject group, int platform, int method) {
        for (JsonElement option : group.getAsJsonArray("payOptions")) {
            JsonObject o = option.getAsJsonObject();
            if (o.get("payPlatform").getAsInt() == platform && o.get("payMethod").getAsInt() == method) {
                return true;
            }
        }
        return false;
    }

    /** What the payment app or QR page needs; only the field of the chosen way is set. */
    private static JsonObject orderAnswer(String outTradeNo, JsonObject product, int platform, int method) {
        JsonObject answer = new JsonObject();
        answer.addProperty("outTradeNo", outTradeNo);
        answer.addProperty("orderId", outTradeNo.substring(2));
        answer.addProperty("queryStatus", true);
        long amount = product.has("amount") ? product.get("amount").getAsLong() : 0;
        if (platform == 1 && method == 1) {
            answer.addProperty("payType", "ALIPAY_APP");
            answer.addProperty("alipayOrderString", "app_id=standin&out_trade_no=" + outTradeNo
                    + "&total_amount=" + amount / 100 + "." + String.format("%02d", amount % 100) + "&sign=standin");
        } else if (platform == 1) {
            answer.addProperty("payType", "ALIPAY_QR");
            answer.addProperty("alipayQrcodeHtml", "<html><body>stand-in QR for " + outTradeNo + "</body></html>");
        } else if (method == 1) {
            answer.addProperty("payType", "WECHAT_APP");
            Map<String, String> sign = new LinkedHashMap<>();
            sign.put("appId", "wxstandin");
            sign.put("partnerId", "1900000109");
            sign.put("prePayId", "wx" + outTradeNo);
            sign.put("packageName", "Sign=WXPay");
            sign.put("randomStr", UUID.randomUUID().toString().replace("-", ""));
            sign.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            sign.put("sign", "standin");
            answer.addProperty("wechatPayPrepayJson", new GsonBuilder().disableHtmlEscaping().create().toJson(sign));
        } else {
            answer.addProperty("payType", "WECHAT_QR");
            answer.addProperty("wechatPayQrcodeUrl", "weixin://wxpay/bizpayurl?pr=" + outTradeNo);
        }
        return answer;
    }

    private JsonObject memberInfo(String user) {
        long now = System.currentTimeMillis();
        Long until = memberUntil.get(user);
        boolean member = until != null && until > now;
        JsonObject subscription = new JsonObject();
        subscription.addProperty("autoRenewStatus", 0);
        subscription.addProperty("expireTimestamp", until == null ? 0L : until);
        subscription.addProperty("expired", !member);
        JsonObject info = new JsonObject();
        info.add("subscription", subscription);
        info.addProperty("isMember", member);
        info.addProperty("paidMember", member);
        if (until != null) {
            info.addProperty("memberExpireTime", until);
        }
        info.addProperty("timestamp", now);
        return info;
    }

    private JsonObject group(String name) {
        if (name == null) {
            return null;
        }
        JsonElement group = data.getAsJsonObject("productGroups").get(name);
        return group == null ? null : group.getAsJsonObject();
    }

    private static String string(JsonObject body, String key, String fallback) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("msg", "ok");
        if (data != null) {
            envelope.add("data", data);
        }
        return envelope;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        return envelope;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Start command: {@code AppApiStandIn [port [data-file]]} (or the system property appapi.port); serves on
     * 127.0.0.1 until stopped.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("appapi.port", DEFAULT_PORT);
        Path dataFile = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        AppApiStandIn standIn = new AppApiStandIn(port, dataFile);
        System.out.println("app-API stand-in serving at " + standIn.baseUrl());
    }
}
