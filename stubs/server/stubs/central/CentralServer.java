// Stand-in for the SDK's central server (the com.prisavia "central server" that PrisaviaCentralConfig's
// centralServer points at), which cannot be had. A small working replacement on loopback for runs and
// tests: anonymous device tokens (ssid/detail), a plain SMS sign-in (it never sends an SMS; it accepts
// the one code it is set to), logout, deprecate, conf/objects from a data file, event push, and file
// download for the update check.
//
// Requests are read the way the SDK sends them: JSON bodies, V1-encrypted when the V1 headers are
// present (decrypted with the project's own com.prisavia.crypto classes), optionally gzipped. Answers
// use the envelope the SDK's DTOs read: {"code":0,"msg":"ok","data":...}; only code 0 is success. An
// encrypted request gets an encrypted answer, a plain request a plain one.
//
// Settings (system properties, or the constructor):
//   central.port   port to listen on (default 0 = ephemeral; main()'s first argument wins)
//   central.smsCode  the one SMS code user/login accepts (default 246810)
//   central.conf   the conf/objects data file (default stubs/server/central-conf.json, relative to the
//                  working directory, i.e. the project root for mvn and the tests)
//   central.files  folder served under GET /files/<name> (default stubs/server/files)
// In the data file, string values may hold ${server} (this server's base URL) and ${md5:<name>} (the
// MD5 of the file served as /files/<name>).
//
// Start: see main() below.
package stubs.central;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.prisavia.crypto.HASH;
import com.prisavia.crypto.core.CryptoConfig;
import com.prisavia.crypto.core.v1.V1EncryptionLogic;
import com.prisavia.crypto.core.v1.V1Headers;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class CentralServer implements Closeable {

    public static final String API = "/central/open/v1";
    public static final String FILES = "/files/";

    /** Envelope codes other than 0. */
    public static final int BAD_REQUEST = 400;
    public static final int INVALID_TOKEN = 401;
    public static final int NOT_LOGGED_IN = 403;
    public static final int NOT_FOUND = 404;
    public static final int INVALID_PHONE = 1001;
    public static final int NO_CODE_REQUESTED = 1002;
    public static final int WRONG_CODE = 1003;

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(server|md5:([^}]+))}");
    private static final Pattern PHONE = Pattern.compile("\\+?[0-9]{5,20}");

    /** One event as it reached one of the event push endpoints. */
    public record PushedEvent(String path, String type, String name, JsonObject properties, long time,
                              JsonObject commonProperties, String authToken) {
    }

    private record Device(String id, String regChannel) {
    }

    /** A token: bound to a device, and to an account once signed in (userId null = anonymous). */
    private record Session(String token, String deviceId, String ssid, String userId) {
    }

    private final HttpServer http;
    private final String smsCode;
    private final Path confFile;
    private final Path filesDir;

    private final Map<String, Device> devices = new HashMap<>();      // device key -> device
    private final Map<String, Device> devicesById = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();    // token -> session
    private final Map<String, String> accounts = new HashMap<>();     // phone -> userId
    private final Map<String, String> codesRequested = new HashMap<>(); // phone -> code it accepts
    private final Map<String, byte[]> extraFiles = new ConcurrentHashMap<>();
    private final List<PushedEvent> events = new CopyOnWriteArrayList<>();

    /** Binds 127.0.0.1:port (0 = ephemeral); start() begins serving. */
    public CentralServer(int port, String smsCode, Path confFile, Path filesDir) throws IOException {
        this.smsCode = smsCode;
        this.confFile = confFile;
        this.filesDir = filesDir;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.createContext("/", this::handle);
        this.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "central-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    /** A server configured from the system properties listed at the top of this file. */
    public static CentralServer fromSettings(int port) throws IOException {
        return new CentralServer(port,
                System.getProperty("central.smsCode", "246810"),
                Paths.get(System.getProperty("central.conf", "stubs/server/central-conf.json")),
                Paths.get(System.getProperty("central.files", "stubs/server/files")));
    }

    /**
     * Start command, from the project root:
     * mvn -q test-compile exec:java -Dexec.mainClass=stubs.central.CentralServer -Dexec.classpathScope=test -Dexec.args=8090
     * or, once compiled: java -cp target/test-classes:target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.13.2/gson-2.13.2.jar stubs.central.CentralServer 8090
     * Argument: the port (default: central.port, else ephemeral). Runs until killed.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("central.port", 0);
        CentralServer server = fromSettings(port).start();
        System.out.println("Central server stand-in listening on " + server.url()
                + " (SMS code " + server.smsCode + ", conf " + server.confFile.toAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    public CentralServer start() {
        http.start();
        return this;
    }

    @Override
    public void close() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The base URL to give PrisaviaCentralConfig.Builder.centralServer. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Serves content as GET /files/name, ahead of the files folder. */
    public void putFile(String name, byte[] content) {
        extraFiles.put(name, content.clone());
    }

    /** The events received so far, in arrival order. */
    public List<PushedEvent> events() {
        return List.copyOf(events);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(FILES)) {
                serveFile(exchange, path.substring(FILES.length()));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod()) || !path.startsWith(API + "/")) {
                send(exchange, 404, "application/json", fail(NOT_FOUND, "no such endpoint").toString()
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            Headers headers = exchange.getRequestHeaders();
            String appKey = headers.getFirst("AppKey");
            String cryptoKey = null;
            JsonObject body;
            try {
                byte[] raw = exchange.getRequestBody().readAllBytes();
                if ("gzip".equalsIgnoreCase(headers.getFirst("Content-Encoding"))) {
                    raw = gunzip(raw);
                }
                String version = headers.getFirst(V1Headers.HEADER_VERSION);
                if (version != null) {
                    if (!V1EncryptionLogic.VERSION.equals(version)) {
                        throw new IllegalArgumentException("unsupported crypto version " + version);
                    }
                    cryptoKey = headers.getFirst(V1Headers.HEADER_APP_KEY);
                    long timestamp = Long.parseLong(headers.getFirst(V1Headers.HEADER_TIMESTAMP));
                    raw = new V1EncryptionLogic().decrypt(raw, cryptoConfig(cryptoKey), timestamp);
                }
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                send(exchange, 400, "application/json",
                        fail(BAD_REQUEST, "unreadable body: " + e).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply;
            try {
                String ak = string(body, "ak");
                if (appKey == null || appKey.isEmpty() || (ak != null && !ak.equals(appKey))
                        || (cryptoKey != null && !cryptoKey.equals(appKey))) {
                    reply = fail(BAD_REQUEST, "missing or mismatched app key");
                } else {
                    reply = route(path.substring(API.length()), body, headers.getFirst("AuthToken"));
                }
            } catch (RuntimeException e) { // a field of the wrong JSON type
                reply = fail(BAD_REQUEST, "bad request: " + e.getMessage());
            }
            answer(exchange, reply, cryptoKey);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace(); // HttpServer drops a handler's exception without a word
            throw e;
        } finally {
            exchange.close();
        }
    }

    private JsonObject route(String endpoint, JsonObject body, String authTokenHeader) {
        switch (endpoint) {
            case "/ssid/detail":
                return ssidDetail(body);
            case "/user/code":
                return userCode(body);
            case "/user/login":
                return userLogin(body);
            case "/user/logout":
                return userLogout(body);
            case "/user/deprecate":
                return userDeprecate(body);
            case "/conf/objects":
                return confObjects(body);
            case "/event/push":
            case "/event/ad/push":
            case "/event/ad/sdk/error/push":
                return eventPush(endpoint, body, authTokenHeader);
            default:
                return fail(NOT_FOUND, "no such endpoint");
        }
    }

    /** Encrypts the answer with the request's app key when the request was encrypted. */
    private void answer(HttpExchange exchange, JsonObject reply, String cryptoKey) throws IOException {
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        if (cryptoKey != null) {
            long timestamp = System.currentTimeMillis();
            try {
                out = new V1EncryptionLogic().encrypt(out, cryptoConfig(cryptoKey), timestamp);
            } catch (Exception e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().add(V1Headers.HEADER_VERSION, V1EncryptionLogic.VERSION);
            exchange.getResponseHeaders().add(V1Headers.HEADER_TIMESTAMP, String.valueOf(timestamp));
        }
        send(exchange, 200, "application/json; charset=utf-8", out);
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] content = file(name);
        if (content == null) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/vnd.android.package-archive", content);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- endpoints ----

    /** The token's current state; a request without a valid token gets a new anonymous one. */
    private synchronized JsonObject ssidDetail(JsonObject body) {
        Session session = session(body);
        if (session == null) {
            session = newSession(device(body).id(), null);
        }
        Device device = devicesById.get(session.deviceId());
        JsonObject deviceInfo = new JsonObject();
        deviceInfo.addProperty("regChannel", device.regChannel());
        deviceInfo.addProperty("curChannel", string(body, "channelName"));
        JsonObject ssidInfo = new JsonObject();
        ssidInfo.addProperty("userId", session.userId() == null ? "" : session.userId());
        ssidInfo.addProperty("ssid", session.ssid());
        ssidInfo.addProperty("loginStatus", session.userId() == null ? 0 : 1);
        ssidInfo.addProperty("deviceId", session.deviceId());
        JsonObject data = new JsonObject();
        data.addProperty("authToken", session.token());
        data.add("device", deviceInfo);
        data.add("ssidInfo", ssidInfo);
        return ok(data);
    }

    /** Sends nothing: it only notes that a code was asked for this phone. */
    private synchronized JsonObject userCode(JsonObject body) {
        String phone = string(body, "phone");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return fail(INVALID_PHONE, "invalid phone number");
        }
        codesRequested.put(phone, smsCode);
        System.out.println("Central server stand-in: no SMS sent to " + phone + "; user/login accepts " + smsCode);
        return ok(null);
    }

    /** Signs the phone's account in (creating it on first sign-in) and issues a logged-in token. */
    private synchronized JsonObject userLogin(JsonObject body) {
        String phone = string(body, "phone");
        String code = string(body, "code");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return fail(INVALID_PHONE, "invalid phone number");
        }
        String expected = codesRequested.get(phone);
        if (expected == null) {
            return fail(NO_CODE_REQUESTED, "no code was requested for this phone");
        }
        if (!expected.equals(code)) {
            return fail(WRONG_CODE, "wrong verification code");
        }
        codesRequested.remove(phone);
        boolean newReg = !accounts.containsKey(phone);
        String userId = accounts.computeIfAbsent(phone, p -> "u-" + UUID.randomUUID());
        Session previous = session(body);
        String deviceId = previous != null ? previous.deviceId() : device(body).id();
        if (previous != null) {
            sessions.remove(previous.token());
        }
        JsonObject data = new JsonObject();
        data.addProperty("authToken", newSession(deviceId, userId).token());
        data.addProperty("newReg", newReg);
        return ok(data);
    }

    private synchronized JsonObject userLogout(JsonObject body) {
        Session session = session(body);
        if (session == null) {
            return fail(INVALID_TOKEN, "invalid auth token");
        }
        sessions.remove(session.token());
        return ok(null);
    }

    /** Removes the signed-in account and every token of it. */
    private synchronized JsonObject userDeprecate(JsonObject body) {
        Session session = session(body);
        if (session == null) {
            return fail(INVALID_TOKEN, "invalid auth token");
        }
        if (session.userId() == null) {
            return fail(NOT_LOGGED_IN, "not logged in");
        }
        accounts.values().removeIf(session.userId()::equals);
        sessions.values().removeIf(s -> session.userId().equals(s.userId()));
        return ok(null);
    }

    /** The requested keys that the data file holds; unknown keys are left out. */
    private JsonObject confObjects(JsonObject body) {
        JsonElement codes = body.get("confCodes");
        if (codes == null || !codes.isJsonArray()) {
            return fail(BAD_REQUEST, "confCodes missing");
        }
        JsonObject configs;
        try {
            configs = loadConf();
        } catch (Exception e) {
            return fail(500, "config data unreadable: " + e.getMessage());
        }
        JsonArray list = new JsonArray();
        for (JsonElement code : codes.getAsJsonArray()) {
            String key = code.isJsonPrimitive() ? code.getAsString() : null;
            JsonElement value = key == null ? null : configs.get(key);
            if (value != null && value.isJsonObject()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("confCode", key);
                entry.add("value", value);
                list.add(entry);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    private JsonObject eventPush(String endpoint, JsonObject body, String authToken) {
        JsonElement es = body.get("es");
        if (es == null || !es.isJsonArray()) {
            return fail(BAD_REQUEST, "es missing");
        }
        JsonObject common = body.get("cp") != null && body.get("cp").isJsonObject()
                ? body.getAsJsonObject("cp") : new JsonObject();
        List<PushedEvent> received = new ArrayList<>();
        for (JsonElement element : es.getAsJsonArray()) {
            JsonObject event = element.isJsonObject() ? element.getAsJsonObject() : null;
            if (event == null || string(event, "ev") == null) {
                return fail(BAD_REQUEST, "event without a name");
            }
            JsonObject properties = event.get("pr") != null && event.get("pr").isJsonObject()
                    ? event.getAsJsonObject("pr") : new JsonObject();
            long time = event.has("ti") ? event.get("ti").getAsLong() : 0L;
            received.add(new PushedEvent(endpoint, string(event, "ty"), string(event, "ev"), properties, time,
                    common, authToken));
        }
        events.addAll(received);
        return ok(null);
    }

    // ---- state ----

    /** The request's token if it is one this server issued and has not invalidated. */
    private Session session(JsonObject body) {
        String token = string(body, "authToken");
        return token == null ? null : sessions.get(token);
    }

    private Session newSession(String deviceId, String userId) {
        Session session = new Session("t-" + UUID.randomUUID(), deviceId, "s-" + UUID.randomUUID(), userId);
        sessions.put(session.token(), session);
        return session;
    }

    /** The device the request describes (by OAID, else Android id, within the package); new ones register. */
    private Device device(JsonObject body) {
        String oaid = string(body, "oaid");
        String androidId = string(body, "androidId");
        String id = oaid != null && !oaid.isEmpty() ? "oaid:" + oaid
                : androidId != null && !androidId.isEmpty() ? "aid:" + androidId : null;
        // A request that names no device is a device of its own.
        String key = id == null ? "anon:" + UUID.randomUUID() : string(body, "packageName") + "/" + id;
        return devices.computeIfAbsent(key, k -> {
            Device device = new Device("d-" + UUID.randomUUID(), string(body, "channelName"));
            devicesById.put(device.id(), device);
            return device;
        });
    }

    // ---- data file and files ----

    private JsonObject loadConf() throws Exception {
        JsonObject root = JsonParser.parseString(Files.readString(confFile)).getAsJsonObject();
        JsonObject configs = root.getAsJsonObject("configs");
        return configs == null ? new JsonObject() : resolve(configs.deepCopy()).getAsJsonObject();
    }

    /** Replaces ${server} and ${md5:name} in every string value. */
    private JsonElement resolve(JsonElement element) throws Exception {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (String key : new ArrayList<>(object.keySet())) {
                object.add(key, resolve(object.get(key)));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolve(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher m = PLACEHOLDER.matcher(element.getAsString());
            StringBuilder out = new StringBuilder();
            while (m.find()) {
                String value;
                if (m.group(2) == null) {
                    value = url();
                } else {
                    byte[] content = file(m.group(2));
                    value = content == null ? "" : HASH.hashStr(HASH.MD5, content);
                }
                m.appendReplacement(out, Matcher.quoteReplacement(value));
            }
            m.appendTail(out);
            return new JsonPrimitive(out.toString());
        }
        return element;
    }

    private byte[] file(String name) throws IOException {
        byte[] content = extraFiles.get(name);
        if (content != null) {
            return content;
        }
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return null;
        }
        Path path = filesDir.resolve(name);
        return Files.isRegularFile(path) ? Files.readAllBytes(path) : null;
    }

    // ---- helpers ----

    private static JsonObject ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "ok");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static byte[] gunzip(byte[] raw) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
            return in.readAllBytes();
        }
    }

    private static CryptoConfig cryptoConfig(String appKey) {
        return new CryptoConfig() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public String getAppKey() {
                return appKey;
            }

            @Override
            public String getVersion() {
                return V1EncryptionLogic.VERSION;
            }
        };
    }
}
