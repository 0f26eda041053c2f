// Stands in for the HTTP client of a device other than this parent app (the child's phone, or a
// second parent in tests): signed calls to LocalBackend the way ApiCommonUtils signs them.
package localbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public class BackendClient {
    public final String baseUrl;
    public final String fcmToken;
    public final String deviceName;
    public String userId = "";
    public String salt = "";

    public BackendClient(String baseUrl, String fcmToken, String deviceName) {
        this.baseUrl = baseUrl;
        this.fcmToken = fcmToken;
        this.deviceName = deviceName;
    }

    /** Registers this device; keeps the user id and salt the answer gives. Returns the envelope. */
    public JsonObject register(int userType, String defaultSalt) throws IOException {
        salt = defaultSalt;
        JsonObject params = new JsonObject();
        params.addProperty("fcmToken", fcmToken);
        params.addProperty("deviceName", deviceName);
        params.addProperty("userType", userType);
        JsonObject answer = call("user/register", params);
        if (answer.get("code").getAsInt() == LocalBackend.OK) {
            JsonObject data = answer.getAsJsonObject("data");
            userId = data.get("userId").getAsString();
            salt = data.get("salt").getAsString();
        }
        return answer;
    }

    /** Posts params, signed with this device's salt, to /api/bilateralfl/op; returns the envelope {code,message,data}. */
    public JsonObject call(String op, JsonObject params) throws IOException {
        String random = UUID.randomUUID().toString().replace("-", "");
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/api/bilateralfl/" + op).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("sign", LocalBackend.sign(params, salt));
        connection.setRequestProperty("random", random);
        connection.setRequestProperty("randomEncry", LocalBackend.sha256(random + salt));
        connection.setRequestProperty("userId", userId);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(params.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }

    static JsonObject params(Object... pairs) {
        JsonObject params = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) {
                params.add((String) pairs[i], (JsonElement) v);
            } else if (v instanceof Number) {
                params.addProperty((String) pairs[i], (Number) v);
            } else if (v instanceof Boolean) {
                params.addProperty((String) pairs[i], (Boolean) v);
            } else if (v != null) {
                params.addProperty((String) pairs[i], v.toString());
            }
        }
        return params;
    }

    /** A parent's fence around a child (the app's fence setting screen is not in the tree). */
    public JsonObject createFence(String childId, String fenceName, String fenceIcon, double latitude, double longitude, double radius, String address) throws IOException {
        return call("fence/create", params("childId", childId, "fenceName", fenceName, "fenceIcon", fenceIcon,
                "latitude", latitude, "longitude", longitude, "radius", radius, "address", address));
    }

    public JsonObject updateFence(long fenceId, Map<String, Object> fields) throws IOException {
        JsonObject params = params("fenceId", fenceId);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            params = merge(params, params(field.getKey(), field.getValue()));
        }
        return call("fence/update", params);
    }

    public JsonObject deleteFence(long fenceId) throws IOException {
        return call("fence/delete", params("fenceId", fenceId));
    }

    static JsonObject merge(JsonObject a, JsonObject b) {
        for (Map.Entry<String, JsonElement> entry : b.entrySet()) {
            a.add(entry.getKey(), entry.getValue());
        }
        return a;
    }
}
