// Stand-in for the app's own backend server, which can't be had: a small HTTP server on the JDK's
// com.sun.net.httpserver, on the loopback address at a free port. It speaks the wire format of
// RetrofitClient/ApiCallBack (reqParams decoded with the app's AESEncryption, answers
// {resultCode, errorMsg, data} with data AES-encrypted). The data it answers comes from a JSON file
// named at start (path -> data); sign-in calls answer from the posted params; uploads go to the
// CDN the data names (DFS when it names none; DFS files are kept in a temp folder and served
// back). It is also the billing side: every
// purchase or pay call answers "101016" (insufficient balance), whatever the data file says.
// It prints one line per request: path and decoded params.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.config.utils.AESEncryption;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStandIn {

    private static final String CODE_SUCCESS = "100000";
    /** ApiCallBack: not enough coins -> recharge dialog. */
    private static final String CODE_NOT_ENOUGH_COINS = "101016";

    /** Purchase and pay calls (HttpBaseUrl, AuthBaseUrl and the modules' literal paths). */
    private static final Set<String> BILLING_PATHS = new HashSet<>(Arrays.asList(
            "/tl/liveVideo/purchase",                        // live ticket / replay purchase
            "/tl/production/payProduction",                  // post unlock
            "/tl/message/pay",                               // paid private chat
            "/tl/deseShop/buyShop",                          // shop buy, rename card
            "/tl/pDeer/backpackIdCard/niceid/buy",           // nice id buy
            "/tl/pDeer/backpackIdCard/niceid/exp/update/new",// nice id renewal
            "/tl/fansMember/joinGroup",                      // fans-group join / renewal
            "/aliPay/createOrder",                           // recharge order (PayHelper)
            "/tl/aliPay/createOrder"));

    private static final String UPLOAD_PATH = "/dfs/upload";
    private static final String FILES_PATH = "/dfs/files/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Path uploadDir;
    private final Map<String, Path> files = new ConcurrentHashMap<>();
    private final Map<String, String> userIds = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(10000001);
    private final HttpServer httpServer;
    private final ExecutorService executor;
    private final String baseUrl;

    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendStandIn(JsonObject data) throws IOException {
        this.data = data;
        uploadDir = Files.createTempDirectory("backend-stand-in-files");
        InetAddress loopback = InetAddress.getLoopbackAddress();
        httpServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        executor = Executors.newCachedThreadPool();
        httpServer.setExecutor(executor);
        httpServer.createContext("/", this::handle);
        String host = loopback.getHostAddress();
        if (loopback instanceof Inet6Address) {
            host = "[" + host + "]";
        }
        baseUrl = "http://" + host + ":" + httpServer.getAddress().getPort();
        httpServer.start();
    }

    /**
     * Starts the server on the loopback address at a free port. dataJson (a file, or a folder of
     * them) maps an API path to the data it answers, or to {"resultCode": ..., "errorMsg": ...,
     * "data": ...}; null means none.
     */
    public static BackendStandIn start(Path dataJson) throws IOException {
        JsonObject data = new JsonObject();
        if (dataJson != null) {
            // A folder stands for all the *.json files in it, read in name order.
            List<Path> files = new ArrayList<>();
            if (Files.isDirectory(dataJson)) {
                try (java.util.stream.Stream<Path> list = Files.list(dataJson)) {
                    list.filter(p -> p.toString().endsWith(".json")).sorted().forEach(files::add);
                }
            } else {
                files.add(dataJson);
            }
            for (Path file : files) {
                JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : part.entrySet()) {
                    data.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return new BackendStandIn(data);
    }

    /** Every API request so far, as printed: path and decoded params. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public int port() {
        return httpServer.getAddress().getPort();
    }

    /** Scheme, host and port, e.g. for SERVER_REQUEST_URL. */
    public String baseUrl() {
        return baseUrl;
    }

    /** URL of the domain config JSON that DomainGetHelper reads. */
    public String configUrl() {
        return baseUrl + "/api.json";
    }

    public void stop() {
        httpServer.stop(0);
        executor.shutdownNow();
        for (Path file : files.values()) {
            file.toFile().delete();
        }
        uploadDir.toFile().delete();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            boolean get = "GET".equals(exchange.getRequestMethod());
            if (get && path.equals("/api.json")) {
                System.out.println(path);
                JsonObject config = new JsonObject();
                JsonArray domains = new JsonArray();
                domains.add(baseUrl);
                config.add("domainNameList", domains);
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(config).getBytes(StandardCharsets.UTF_8));
            } else if (get && path.equals("/config")) {
                System.out.println(path);
                send(exchange, 200, "application/json; charset=utf-8", "{\"resultCode\":\"100000\"}".getBytes(StandardCharsets.UTF_8));
            } else if (get && path.startsWith(FILES_PATH)) {
                System.out.println(path);
                Path file = files.get(path.substring(FILES_PATH.length()));
                if (file == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
                    send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
                }
            } else if (path.equals(UPLOAD_PATH)) {
                upload(exchange);
            } else {
                api(exchange, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String path) throws Exception {
        String reqParams = query(exchange.getRequestURI().getRawQuery()).get("reqParams");
        JsonObject params = new JsonObject();
        String shown = "";
        if (reqParams != null) {
            try {
                shown = AESEncryption.decrypt(reqParams);
            } catch (Exception e) {
                shown = reqParams; // postParamNoEncrypt: plain JSON
            }
            try {
                params = JsonParser.parseString(shown).getAsJsonObject();
            } catch (Exception e) {
                params = new JsonObject();
            }
        }
        System.out.println(path + " " + shown);
        requests.add(path + " " + shown);

        String code = CODE_SUCCESS;
        String msg = "";
        JsonElement answer;
        if (BILLING_PATHS.contains(path)) {
            code = CODE_NOT_ENOUGH_COINS;
            msg = "Insufficient balance";
            answer = null;
        } else if (path.equals("/tl/otherService/getSignKey")) {
            JsonObject cut = new JsonObject();
            cut.add("signKey", signKey());
            answer = cut;
        } else if (path.equals("/tl/token/operToken")) {
            JsonObject token = new JsonObject();
            token.addProperty("token", randomHex(16));
            token.addProperty("dataId", string(params, "dataId"));
            answer = token;
        } else if (path.equals("/tl/deseUser/register/tourist")) {
            answer = loginInfo(path, params, true);
        } else if (path.equals("/tl/deseUser/login")) {
            answer = loginInfo(path, params, false);
        } else if (path.equals("/tl/message/create")) {
            JsonObject im = new JsonObject();
            im.addProperty("userId", string(params, "userId"));
            im.addProperty("imtoken", randomHex(16));
            answer = im;
        } else if (path.equals("/tl/sysConfig/getUploadCdnType") && !data.has(path)) {
            JsonObject cut = new JsonObject();
            cut.addProperty("cloudType", "dfs");
            answer = cut;
        } else if (path.equals("/tl/dfs/upInfo")) {
            answer = dfsUploadInfo();
        } else if (data.has(path)) {
            answer = data.get(path);
            if (answer.isJsonObject() && answer.getAsJsonObject().has("resultCode")) {
                JsonObject entry = answer.getAsJsonObject();
                code = entry.get("resultCode").getAsString();
                msg = entry.has("errorMsg") ? entry.get("errorMsg").getAsString() : "";
                answer = entry.get("data");
            }
        } else {
            answer = new JsonObject();
        }

        JsonObject response = new JsonObject();
        response.addProperty("resultCode", code);
        response.addProperty("errorMsg", msg);
        if (answer != null && !answer.isJsonNull()) {
            String text = answer.isJsonPrimitive() ? answer.getAsString() : gson.toJson(answer);
            response.addProperty("data", AESEncryption.encrypt(text));
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * LoginInfoBean for a tourist or a signed-in user. The data file's entry for the path, if any,
     * is the template (user name, level...); token, user id and visitor flag come from here.
     */
    private JsonObject loginInfo(String path, JsonObject params, boolean tourist) {
        JsonObject info = data.has(path) && data.get(path).isJsonObject() ? data.get(path).getAsJsonObject().deepCopy() : new JsonObject();
        JsonObject user = info.has("user") && info.get("user").isJsonObject() ? info.getAsJsonObject("user") : new JsonObject();
        String userId;
        if (tourist) {
            userId = userId("tourist:" + string(params, "deviceID"));
            info.addProperty("dataId", string(params, "dataId"));
        } else if (!string(params, "userId").isEmpty()) {
            userId = string(params, "userId");
        } else {
            userId = userId("user:" + string(params, "account") + string(params, "phone"));
        }
        info.addProperty("token", randomHex(16));
        if (!info.has("signKey")) {
            info.add("signKey", signKey());
        }
        user.addProperty("userId", userId);
        if (!user.has("userCode")) {
            user.addProperty("userCode", userId);
        }
        if (!user.has("userName")) {
            user.addProperty("userName", (tourist ? "Visitor" : "User") + userId);
        }
        user.addProperty("ifVisitor", tourist);
        info.add("user", user);
        return info;
    }

    private String userId(String key) {
        return userIds.computeIfAbsent(key, k -> String.valueOf(nextId.getAndIncrement()));
    }

    private JsonObject signKey() {
        int validMinute = 30;
        JsonObject key = new JsonObject();
        key.addProperty("securityKey", randomHex(16));
        key.addProperty("expireTime", System.currentTimeMillis() + validMinute * 60_000L);
        key.addProperty("validMinute", validMinute);
        return key;
    }

    private JsonObject dfsUploadInfo() {
        JsonObject cloudConfig = new JsonObject();
        cloudConfig.addProperty("domain", baseUrl);
        cloudConfig.addProperty("domainUpload", baseUrl + UPLOAD_PATH);
        JsonObject info = new JsonObject();
        info.addProperty("uptoken", randomHex(16));
        info.addProperty("prefixFileName", "dfs");
        info.addProperty("accCode", "dfs");
        info.addProperty("ifPornFront", "0");
        info.addProperty("cloudType", "dfs");
        info.addProperty("urlField", "src");
        info.add("cloudConfig", cloudConfig);
        return info;
    }

    /**
     * Multipart upload (RetrofitClient.dfsUpLoadFile): part "file" is kept and served back at
     * /dfs/files/<name>; answered as {"status":"ok","message":"","data":{"src":url,...}}.
     */
    private void upload(HttpExchange exchange) throws IOException {
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundaryMatcher = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> fields = new HashMap<>();
        JsonObject result = new JsonObject();
        if (boundaryMatcher.find()) {
            byte[] delimiter = ("--" + boundaryMatcher.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                    break;
                }
                start += 2;
                int next = indexOf(body, delimiter, start);
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headerEnd < 0) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(headers);
                Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (fileName.find()) {
                    String stored = nextId.getAndIncrement() + "_" + fileName.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                    Path file = uploadDir.resolve(stored);
                    Files.write(file, content);
                    files.put(stored, file);
                    result.addProperty("src", baseUrl + FILES_PATH + stored);
                    result.addProperty("url", baseUrl + FILES_PATH + stored);
                    result.addProperty("path", FILES_PATH + stored);
                    result.addProperty("size", content.length);
                } else if (name.find()) {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }
        System.out.println(UPLOAD_PATH + " " + gson.toJson(fields) + " " + result.get("src"));
        result.addProperty("scene", fields.get("scene"));
        JsonObject response = new JsonObject();
        response.addProperty("status", result.has("src") ? "ok" : "fail");
        response.addProperty("message", result.has("src") ? "" : "no file");
        response.add("data", result);
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String string(JsonObject params, String key) {
        JsonElement e = params.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** java ... server.BackendStandIn <data.json>: starts on the loopback address, prints the base URL. */
    public static void main(String[] args) throws IOException {
        final BackendStandIn server = start(args.length > 0 ? Path.of(args[0]) : null);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
    }
}
