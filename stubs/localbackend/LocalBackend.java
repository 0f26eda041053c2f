// Stands in for the outside HTTP services of the parent app: its backend (/api/bilateralfl/...,
// host unknown), FCM's HTTP v1 send (fcm.googleapis.com) with the access token it needs, and
// Nominatim place search. One local HTTP server; all state is kept in memory and every answer is
// built from it.
package localbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class LocalBackend {
    static final Gson GSON = new Gson();

    /** Envelope codes: 1 success; the 53xx ones are those the app handles for joinFamily. */
    public static final int OK = 1;
    public static final int SIGN_ERROR = 401;
    public static final int NOT_FOUND = 404;
    public static final int CODE_INVALID = 5304;
    public static final int CODE_EXPIRED = 5305;
    public static final int ALREADY_JOINED = 5317;
    public static final int OWN_CODE = 5318;

    public static final int USER_TYPE_PARENT = 1;
    public static final int USER_TYPE_CHILD = 2;

    /** Key that requests are signed with before registration (the app's PrefUtils default). */
    public String defaultSalt = System.getProperty("backend.default.salt", "DEFAULT_SALT_PLACEHOLDER");
    /** Lifetime of invitation and share codes, in seconds. */
    public long codeTtlSeconds = 1800;
    /** Lifetime of FCM access tokens, in seconds. */
    public long accessTokenTtlSeconds = 3600;

    final HttpServer server;
    final SecureRandom random = new SecureRandom();
    final JsonArray places;

    static class User {
        String userId, salt, fcmToken, deviceName, createTime, updateTime, address, wifiName;
        int userType;
        boolean vip;
        double latitude, longitude, electricity;
        long submitTime, appUsageEndTime, onlineTime;
    }

    /** One parent-child pairing, with what the parent set about the child. */
    static class Relation {
        String parentId, childId, nickName, phone, avatar;
        long addTime;
        int gender, batterySwitch;
    }

    static class Code {
        String code, ownerId;
        boolean childCode;
        long expireAt;
    }

    int nextUserId = 10001;
    long nextFenceId = 1;
    int nextNotifyId = 1;
    int nextLocationId = 1;
    int nextFileId = 1;
    final Map<String, User> users = new LinkedHashMap<>();
    final List<Relation> relations = new ArrayList<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<Long, JsonObject> fences = new LinkedHashMap<>();
    /** Fence notifications; each also holds its parentUserId and whether it was synced. */
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> locations = new ArrayList<>();
    final Map<String, JsonArray> apps = new HashMap<>();
    final Map<String, List<JsonObject>> usage = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Child links: id -> {childId, expireAt}. */
    final Map<String, JsonObject> links = new HashMap<>();
    /** FCM access tokens -> expiry in ms. */
    final Map<String, Long> accessTokens = new HashMap<>();
    /** FCM messages kept per device token. */
    final Map<String, List<JsonObject>> fcmMessages = new HashMap<>();

    LocalBackend(HttpServer server) throws IOException {
        this.server = server;
        this.places = loadPlaces();
        server.createContext("/", this::handle);
    }

    /** Starts on localhost; port 0 takes a free port (see port()). */
    public static LocalBackend start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalBackend backend = new LocalBackend(server);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port();
    }

    /** Points the app's settings (backend, usage, place search, FCM) at this server. */
    public void pointAppAt() {
        for (String key : new String[]{"backend.base.url", "usage.base.url", "places.base.url", "fcm.base.url"}) {
            System.setProperty(key, baseUrl());
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Starts the server: port from the first argument or property backend.port, 0 = any free port. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "0"));
        LocalBackend backend = start(port);
        System.out.println("LocalBackend listening on " + backend.baseUrl());
    }

    /** Copies of the FCM messages kept for a device token, oldest first. */
    public synchronized List<JsonObject> messagesFor(String token) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject message : fcmMessages.getOrDefault(token, new ArrayList<>())) {
            list.add(message.deepCopy());
        }
        return list;
    }

    JsonArray loadPlaces() throws IOException {
        InputStream in = LocalBackend.class.getResourceAsStream("places.json");
        String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                : new String(Files.readAllBytes(Paths.get(System.getProperty("places.file", "stubs/localbackend/places.json"))), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonArray();
    }

    // ---- HTTP ----

    synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/bilateralfl/") && "POST".equals(exchange.getRequestMethod())) {
                api(exchange, path.substring("/api/bilateralfl/".length()));
            } else if (path.startsWith("/v1/projects/") && path.endsWith("/messages:send")) {
                fcmSend(exchange, path);
            } else if (path.equals("/fcm/messages")) {
                send(exchange, 200, GSON.toJson(messagesFor(query(exchange).get("token"))));
            } else if (path.equals("/search")) {
                search(exchange);
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                byte[] bytes = files.get(path.substring(7));
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            } else if (path.startsWith("/share/")) {
                sharedLocation(exchange, path.substring(7));
            } else {
                send(exchange, 404, "{}");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "{}");
        }
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's signature (ApiCommonUtils): SHA-256 of the JSON of the sorted params, each as text, followed by the key. */
    static String sign(JsonObject params, String key) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            JsonElement v = entry.getValue();
            sorted.put(entry.getKey(), v.isJsonNull() ? "null" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return sha256(GSON.toJson(sorted) + key);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, b));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : data == null ? new JsonObject() : GSON.toJsonTree(data));
        return o.toString();
    }

    /** A rule failed: the envelope carries its code. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    void api(HttpExchange exchange, String op) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject params = new JsonObject();
        Map<String, byte[]> fileParts = new HashMap<>();
        if (contentType.startsWith("multipart/form-data")) {
            multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), params, fileParts);
        } else if (body.length > 0) {
            params = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        User caller = users.get(String.valueOf(exchange.getRequestHeaders().getFirst("userId")));
        String key = caller != null ? caller.salt : defaultSalt;
        String random = String.valueOf(exchange.getRequestHeaders().getFirst("random"));
        if (!sign(params, key).equals(exchange.getRequestHeaders().getFirst("sign"))
                || !sha256(random + key).equals(exchange.getRequestHeaders().getFirst("randomEncry"))) {
            send(exchange, 200, envelope(SIGN_ERROR, "sign error", null));
            return;
        }
        try {
            if (!op.equals("user/register")) {
                if (caller == null) {
                    throw new Fail(NOT_FOUND, "user not found");
                }
                caller.onlineTime = System.currentTimeMillis();
            }
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            send(exchange, 200, envelope(OK, "success", operation(op, caller, params, fileParts, host)));
        } catch (Fail fail) {
            send(exchange, 200, envelope(fail.code, fail.getMessage(), null));
        }
    }

    /** Splits a multipart body: text parts go to params, file parts to files (by field name). */
    static void multipart(byte[] body, String boundary, JsonObject params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            int n = head.indexOf("name=\"");
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            if (head.contains("filename=")) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static String str(JsonObject params, String name) {
        JsonElement e = params.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject params, String name) {
        JsonElement e = params.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    User user(String userId) {
        User user = users.get(userId);
        if (user == null) {
            throw new Fail(NOT_FOUND, "user not found");
        }
        return user;
    }

    Relation relation(String parentId, String childId) {
        for (Relation r : relations) {
            if (r.parentId.equals(parentId) && r.childId.equals(childId)) {
                return r;
            }
        }
        return null;
    }

    Relation parentOf(User caller, String childId) {
        Relation r = relation(caller.userId, childId);
        if (r == null) {
            throw new Fail(NOT_FOUND, "child not found");
        }
        return r;
    }

    /** The caller is the child or one of its parents. */
    void mayRead(User caller, String childId) {
        if (!caller.userId.equals(childId)) {
            parentOf(caller, childId);
        }
    }

    JsonObject fence(User caller, String fenceId) {
        JsonObject fence = fenceId == null ? null : fences.get(Long.valueOf(fenceId));
        if (fence == null || !caller.userId.equals(str(fence, "parentUserId"))) {
            throw new Fail(NOT_FOUND, "fence not found");
        }
        return fence;
    }

    Code issueCode(String ownerId, boolean childCode) {
        Code code = new Code();
        do {
            code.code = String.format("%06d", random.nextInt(1000000));
        } while (codes.containsKey(code.code) && codes.get(code.code).expireAt > System.currentTimeMillis());
        code.ownerId = ownerId;
        code.childCode = childCode;
        code.expireAt = System.currentTimeMillis() + codeTtlSeconds * 1000;
        codes.put(code.code, code);
        return code;
    }

    /** Keeps an FCM message built here for the token, as the FCM send would. */
    void notify(String token, Map<String, String> data) {
        if (token == null) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("token", token);
        message.add("data", GSON.toJsonTree(data));
        fcmMessages.computeIfAbsent(token, k -> new ArrayList<>()).add(message);
    }

    JsonObject childEntity(Relation r) {
        User child = users.get(r.childId);
        User parent = users.get(r.parentId);
        JsonObject o = new JsonObject();
        o.addProperty("parentId", r.parentId);
        o.addProperty("childId", r.childId);
        o.addProperty("addTime", r.addTime);
        o.addProperty("createTime", child.createTime);
        o.addProperty("phoneMode", child.deviceName);
        o.addProperty("wifiName", child.wifiName);
        o.addProperty("submitTime", child.submitTime);
        o.addProperty("latitude", child.latitude);
        o.addProperty("longitude", child.longitude);
        o.addProperty("electricity", child.electricity);
        o.addProperty("childNickname", r.nickName);
        o.addProperty("childGender", r.gender);
        o.addProperty("childDeviceName", child.deviceName);
        o.addProperty("childPhone", r.phone);
        o.addProperty("childAvatar", r.avatar);
        o.addProperty("childBatterySwitch", r.batterySwitch);
        o.addProperty("appUsageEndTime", child.appUsageEndTime);
        o.addProperty("parentNickname", parent.deviceName);
        o.addProperty("childFcmToken", child.fcmToken);
        o.addProperty("address", child.address);
        return o;
    }

    Object operation(String op, User caller, JsonObject p, Map<String, byte[]> fileParts, String host) {
        long now = System.currentTimeMillis();
        switch (op) {
            case "user/register": {
                User user = new User();
                user.userId = String.valueOf(nextUserId++);
                user.salt = hex(16);
                user.fcmToken = str(p, "fcmToken");
                user.deviceName = str(p, "deviceName");
                user.userType = (int) num(p, "userType");
                user.createTime = user.updateTime = now();
                users.put(user.userId, user);
                JsonObject o = new JsonObject();
                o.addProperty("userId", user.userId);
                o.addProperty("salt", user.salt);
                o.addProperty("fcmToken", user.fcmToken);
                o.addProperty("deviceName", user.deviceName);
                o.addProperty("userType", user.userType);
                o.addProperty("createTime", user.createTime);
                o.addProperty("updateTime", user.updateTime);
                return o;
            }
            case "user/updateVipStatus":
                caller.vip = p.get("vip").getAsBoolean();
                caller.updateTime = now();
                return null;
            case "user/getVipStatus": {
                JsonObject o = new JsonObject();
                o.addProperty("vip", caller.vip);
                return o;
            }
            case "fcm/getAccessToken": {
                String token = hex(24);
                accessTokens.put(token, now + accessTokenTtlSeconds * 1000);
                JsonObject o = new JsonObject();
                o.addProperty("accessToken", token);
                o.addProperty("expiresIn", accessTokenTtlSeconds);
                return o;
            }
            case "relation/getShareCode": {
                Code code = issueCode(caller.userId, false);
                JsonObject o = new JsonObject();
                o.addProperty("shareCode", code.code);
                o.addProperty("ttl", codeTtlSeconds);
                return o;
            }
            case "relation/getChildShareCode": {
                String childId = str(p, "childId");
                parentOf(caller, childId);
                Code code = issueCode(childId, true);
                JsonObject o = new JsonObject();
                o.addProperty("shareCode", code.code);
                o.addProperty("ttl", codeTtlSeconds);
                o.addProperty("expireTime", code.expireAt / 1000);
                o.addProperty("userId", Integer.valueOf(childId));
                o.addProperty("parentUserId", Integer.valueOf(caller.userId));
                return o;
            }
            case "relation/joinFamily": {
                Code code = codes.get(str(p, "shareCode"));
                if (code == null) {
                    throw new Fail(CODE_INVALID, "invalid code");
                }
                if (code.expireAt <= now) {
                    throw new Fail(CODE_EXPIRED, "code expired");
                }
                if (code.ownerId.equals(caller.userId)) {
                    throw new Fail(OWN_CODE, "own code");
                }
                // A parent's invitation code pairs the caller as child; a child's share code adds
                // the caller as another parent.
                String parentId = code.childCode ? caller.userId : code.ownerId;
                String childId = code.childCode ? code.ownerId : caller.userId;
                if (relation(parentId, childId) != null) {
                    throw new Fail(ALREADY_JOINED, "already joined");
                }
                Relation r = new Relation();
                r.parentId = parentId;
                r.childId = childId;
                r.addTime = now;
                relations.add(r);
                User child = users.get(childId);
                if (!code.childCode) {
                    Map<String, String> data = new HashMap<>();
                    data.put("Code", "109");
                    data.put("userId", childId);
                    data.put("Token", child.fcmToken);
                    data.put("DeviceName", child.deviceName);
                    notify(users.get(parentId).fcmToken, data);
                }
                JsonObject o = new JsonObject();
                o.addProperty("childUserId", childId);
                o.addProperty("childFcmToken", child.fcmToken);
                return o;
            }
            case "relation/getChildList": {
                JsonArray list = new JsonArray();
                for (Relation r : relations) {
                    if (r.parentId.equals(caller.userId)) {
                        list.add(childEntity(r));
                    }
                }
                return list;
            }
            case "relation/getParentList": {
                String childId = str(p, "childId");
                mayRead(caller, childId);
                JsonArray list = new JsonArray();
                for (Relation r : relations) {
                    if (r.childId.equals(childId)) {
                        User parent = users.get(r.parentId);
                        JsonObject o = new JsonObject();
                        o.addProperty("parentId", r.parentId);
                        o.addProperty("childId", r.childId);
                        o.addProperty("addTime", r.addTime);
                        o.addProperty("onlineTime", parent.onlineTime);
                        o.addProperty("deviceName", parent.deviceName);
                        o.addProperty("parentFcmToken", parent.fcmToken);
                        o.addProperty("childBatterySwitch", r.batterySwitch);
                        list.add(o);
                    }
                }
                return list;
            }
            case "relation/updateChildInfo": {
                Relation r = parentOf(caller, str(p, "childId"));
                if (p.has("nickName")) r.nickName = str(p, "nickName");
                if (p.has("avatar")) r.avatar = str(p, "avatar");
                if (p.has("phoneNumber")) r.phone = str(p, "phoneNumber");
                if (p.has("gender")) r.gender = (int) num(p, "gender");
                if (p.has("batteryNotifySwitch")) r.batterySwitch = (int) num(p, "batteryNotifySwitch");
                return null;
            }
            case "file/uploadAvatar": {
                byte[] bytes = fileParts.get("file");
                if (bytes == null) {
                    throw new Fail(NOT_FOUND, "no file");
                }
                String name = (nextFileId++) + "-" + caller.userId;
                files.put(name, bytes);
                JsonObject o = new JsonObject();
                o.addProperty("filePath", host + "/files/" + name);
                return o;
            }
            case "location/getChildLink": {
                String childId = str(p, "childId");
                parentOf(caller, childId);
                String id = hex(12);
                JsonObject link = new JsonObject();
                link.addProperty("childId", childId);
                link.addProperty("expireAt", now + (long) num(p, "duration"));
                links.put(id, link);
                JsonObject o = new JsonObject();
                o.addProperty("url", host + "/share/" + id);
                return o;
            }
            case "location/report": {
                caller.latitude = num(p, "latitude");
                caller.longitude = num(p, "longitude");
                caller.address = str(p, "address");
                caller.electricity = num(p, "battery");
                caller.wifiName = str(p, "wifiName");
                caller.submitTime = (long) num(p, "time");
                JsonObject o = new JsonObject();
                o.addProperty("childId", caller.userId);
                o.addProperty("latitude", caller.latitude);
                o.addProperty("longitude", caller.longitude);
                o.addProperty("startTime", caller.submitTime);
                o.addProperty("endTime", caller.submitTime);
                o.addProperty("address", caller.address == null ? "" : caller.address);
                o.addProperty("type", 0);
                o.addProperty("tabNumber", new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(caller.submitTime)));
                o.addProperty("id", nextLocationId++);
                locations.add(o);
                // The child's phone tells its parents the new position (FCM 111).
                Map<String, String> data = new HashMap<>();
                data.put("Code", "111");
                data.put("userId", caller.userId);
                data.put("Token", caller.fcmToken);
                data.put("Latitude", String.valueOf(caller.latitude));
                data.put("Longitude", String.valueOf(caller.longitude));
                data.put("address", caller.address);
                data.put("battery", String.valueOf((int) caller.electricity));
                for (Relation r : relations) {
                    if (r.childId.equals(caller.userId)) {
                        notify(users.get(r.parentId).fcmToken, data);
                    }
                }
                return null;
            }
            case "location/getLocationHistory": {
                String childId = str(p, "childId");
                mayRead(caller, childId);
                JsonArray list = new JsonArray();
                for (JsonObject o : locations) {
                    if (childId.equals(str(o, "childId")) && str(p, "day").equals(str(o, "tabNumber"))) {
                        list.add(o);
                    }
                }
                return list;
            }
            case "fence/create": {
                String childId = str(p, "childId");
                parentOf(caller, childId);
                JsonObject fence = new JsonObject();
                long fenceId = nextFenceId++;
                fence.addProperty("parentUserId", caller.userId);
                fence.addProperty("fenceId", fenceId);
                fence.addProperty("childUserId", childId);
                fenceFields(fence, p);
                fences.put(fenceId, fence);
                JsonObject o = new JsonObject();
                o.addProperty("fenceId", fenceId);
                return o;
            }
            case "fence/update": {
                JsonObject fence = fence(caller, str(p, "fenceId"));
                fenceFields(fence, p);
                JsonObject o = new JsonObject();
                o.addProperty("fenceId", fence.get("fenceId").getAsLong());
                return o;
            }
            case "fence/delete":
                fences.remove(fence(caller, str(p, "fenceId")).get("fenceId").getAsLong());
                return null;
            case "fence/getFenceList": {
                String childId = str(p, "childId");
                JsonArray list = new JsonArray();
                for (JsonObject fence : fences.values()) {
                    if (caller.userId.equals(str(fence, "parentUserId")) && childId != null && childId.equals(str(fence, "childUserId"))) {
                        list.add(fence);
                    }
                }
                return list;
            }
            case "fence/report": {
                JsonObject fence = fences.get((long) num(p, "fenceId"));
                if (fence == null || !caller.userId.equals(str(fence, "childUserId"))) {
                    throw new Fail(NOT_FOUND, "fence not found");
                }
                String fenceId = String.valueOf(fence.get("fenceId").getAsLong());
                JsonObject n = new JsonObject();
                n.addProperty("fenceId", fenceId);
                n.addProperty("childUserId", caller.userId);
                n.addProperty("childLatitude", num(p, "latitude"));
                n.addProperty("childLongitude", num(p, "longitude"));
                n.addProperty("childAddress", String.valueOf(str(p, "address")));
                n.addProperty("childPhoneBattery", (int) num(p, "battery"));
                n.addProperty("childPhoneModel", (int) num(p, "ringMode"));
                n.addProperty("childWifiName", String.valueOf(caller.wifiName));
                n.addProperty("type", (int) num(p, "fenceEvent"));
                n.addProperty("childSubmitTime", (long) num(p, "time"));
                n.addProperty("fenceName", str(fence, "fenceName"));
                n.addProperty("fenceCenterLatitude", num(fence, "latitude"));
                n.addProperty("fenceCenterLongitude", num(fence, "longitude"));
                n.addProperty("fenceRadius", num(fence, "radius"));
                n.addProperty("notifyId", nextNotifyId++);
                n.addProperty("parentUserId", str(fence, "parentUserId"));
                n.addProperty("synced", false);
                notifications.add(n);
                Map<String, String> data = new HashMap<>();
                data.put("Code", "GEO_FENCE_EVENT");
                data.put("userId", caller.userId);
                data.put("Token", caller.fcmToken);
                data.put("fenceId", fenceId);
                data.put("fenceEvent", str(n, "type"));
                data.put("fenceName", str(fence, "fenceName"));
                data.put("fenceLatitude", str(fence, "latitude"));
                data.put("fenceLongitude", str(fence, "longitude"));
                data.put("fenceRadius", str(fence, "radius"));
                data.put("Latitude", str(n, "childLatitude"));
                data.put("Longitude", str(n, "childLongitude"));
                data.put("address", str(n, "childAddress"));
                data.put("battery", str(n, "childPhoneBattery"));
                // FcmDataBean.toFenceNotification reads the child's wifi name from NetworkStatus.
                data.put("NetworkStatus", str(n, "childWifiName"));
                data.put("ringMode", str(n, "childPhoneModel"));
                data.put("uploadTime", str(n, "childSubmitTime"));
                notify(users.get(str(fence, "parentUserId")).fcmToken, data);
                return null;
            }
            // The app (FenceNotificationPresenter) sends the child's id in the fenceId field: the
            // notifications of all the child's fences of this parent.
            case "fence/getFenceNotifications": {
                String childId = str(p, "fenceId");
                parentOf(caller, childId);
                JsonArray list = new JsonArray();
                for (JsonObject n : notifications) {
                    if (childId.equals(str(n, "childUserId")) && caller.userId.equals(str(n, "parentUserId")) && !n.get("synced").getAsBoolean()) {
                        JsonObject copy = n.deepCopy();
                        copy.remove("parentUserId");
                        copy.remove("synced");
                        list.add(copy);
                    }
                }
                return list;
            }
            case "fence/syncNotifyIdRange": {
                String childId = str(p, "fenceId");
                parentOf(caller, childId);
                for (JsonObject n : notifications) {
                    int id = n.get("notifyId").getAsInt();
                    if (childId.equals(str(n, "childUserId")) && caller.userId.equals(str(n, "parentUserId"))
                            && id >= num(p, "minNotifyId") && id <= num(p, "maxNotifyId")) {
                        n.addProperty("synced", true);
                    }
                }
                return null;
            }
            case "application/reportApplications": {
                JsonArray list = p.getAsJsonArray("apps").deepCopy();
                for (JsonElement app : list) {
                    app.getAsJsonObject().addProperty("userId", caller.userId);
                }
                apps.put(caller.userId, list);
                return null;
            }
            case "application/reportUsage": {
                for (JsonElement e : p.getAsJsonArray("records")) {
                    JsonObject record = e.getAsJsonObject().deepCopy();
                    record.addProperty("userId", caller.userId);
                    usage.computeIfAbsent(caller.userId, k -> new ArrayList<>()).add(record);
                    caller.appUsageEndTime = Math.max(caller.appUsageEndTime, record.get("endTime").getAsLong());
                }
                return null;
            }
            case "application/getApplications": {
                String childId = str(p, "userId");
                mayRead(caller, childId);
                return apps.getOrDefault(childId, new JsonArray());
            }
            case "application/getApplicationsUsage": {
                String childId = str(p, "userId");
                mayRead(caller, childId);
                List<JsonObject> matching = new ArrayList<>();
                for (JsonObject record : usage.getOrDefault(childId, new ArrayList<>())) {
                    long end = record.get("endTime").getAsLong();
                    if (end >= num(p, "minEndTime") && end <= num(p, "maxEndTime")) {
                        matching.add(record);
                    }
                }
                matching.sort((a, b) -> Long.compare(a.get("endTime").getAsLong(), b.get("endTime").getAsLong()));
                int size = (int) num(p, "pageSize");
                int from = ((int) num(p, "pageNum") - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = Math.max(from, 0); i < Math.min(from + size, matching.size()); i++) {
                    page.add(matching.get(i));
                }
                JsonObject o = new JsonObject();
                o.add("list", page);
                o.addProperty("totalCount", matching.size());
                return o;
            }
            default:
                throw new Fail(NOT_FOUND, "no such operation: " + op);
        }
    }

    static void fenceFields(JsonObject fence, JsonObject p) {
        for (String name : new String[]{"fenceName", "fenceIcon", "fenceStatus", "latitude", "longitude", "radius", "address"}) {
            if (p.has(name)) {
                fence.add(name, p.get(name));
            }
        }
    }

    // ---- FCM HTTP v1 ----

    void fcmSend(HttpExchange exchange, String path) throws IOException {
        // A body that is not a JSON object throws here and gets 500 from handle; FCM answers 400
        // INVALID_ARGUMENT.
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        // Only bearer tokens issued by fcm/getAccessToken, and not yet expired, pass here; FCM
        // itself takes Google OAuth 2.0 access tokens.
        Long expiry = auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7)) : null;
        if (expiry == null || expiry <= System.currentTimeMillis()) {
            send(exchange, 401, "{\"error\":{\"code\":401,\"status\":\"UNAUTHENTICATED\"}}");
            return;
        }
        JsonObject message = body.getAsJsonObject("message");
        // A body without a message or token gets the 404 below; FCM answers such a request with
        // 400 INVALID_ARGUMENT.
        String token = message == null ? null : str(message, "token");
        boolean known = false;
        for (User user : users.values()) {
            // Any token a registered user reported counts, whatever project the path names; FCM
            // rejects tokens of another sender with 403 SENDER_ID_MISMATCH.
            known |= token != null && token.equals(user.fcmToken);
        }
        if (!known) {
            send(exchange, 404, "{\"error\":{\"code\":404,\"status\":\"NOT_FOUND\",\"message\":\"UNREGISTERED\"}}");
            return;
        }
        List<JsonObject> kept = fcmMessages.computeIfAbsent(token, k -> new ArrayList<>());
        // The message is only kept and never reaches a device; /fcm/messages reads it back, a path
        // FCM does not have.
        kept.add(message);
        String project = path.substring("/v1/projects/".length(), path.length() - "/messages:send".length());
        // The id is the count of messages kept for this token (1, 2, ...), so ids repeat across
        // tokens; FCM gives its own ids.
        send(exchange, 200, "{\"name\":\"projects/" + project + "/messages/" + kept.size() + "\"}");
    }

    // ---- place search ----

    /** Nominatim search: places whose display_name holds every word of q, at most limit. */
    void search(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        // Other parameters, such as format, countrycodes or viewbox, are ignored here.
        String[] words = String.valueOf(q.get("q")).toLowerCase(Locale.ROOT).trim().split("\\s+");
        // Nothing caps limit here, while Nominatim allows at most 40; a limit that is not a number
        // throws and gets 500.
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 10;
        JsonArray result = new JsonArray();
        // Results keep the order of places.json; Nominatim ranks its results.
        for (JsonElement place : places) {
            String name = str(place.getAsJsonObject(), "display_name").toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= name.contains(word);
            }
            if (all && result.size() < limit) {
                result.add(place);
            }
        }
        send(exchange, 200, result.toString());
    }

    /** What a child link shows: the child's last position, while the link lasts. */
    void sharedLocation(HttpExchange exchange, String id) throws IOException {
        JsonObject link = links.get(id);
        if (link == null || link.get("expireAt").getAsLong() <= System.currentTimeMillis()) {
            send(exchange, 404, "{}");
            return;
        }
        User child = users.get(str(link, "childId"));
        JsonObject o = new JsonObject();
        o.addProperty("latitude", child.latitude);
        o.addProperty("longitude", child.longitude);
        o.addProperty("address", child.address);
        o.addProperty("submitTime", child.submitTime);
        send(exchange, 200, o.toString());
    }
}
