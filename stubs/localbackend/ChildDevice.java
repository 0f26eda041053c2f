// Stands in for the child's phone (the child app, not in this tree): it registers as a child,
// pairs with a family by the parent's invitation code, and reports positions, its apps, app usage
// and fence crossings to LocalBackend.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ChildDevice extends BackendClient {

    public ChildDevice(String baseUrl, String fcmToken, String deviceName) {
        super(baseUrl, fcmToken, deviceName);
    }

    public JsonObject register(String defaultSalt) throws IOException {
        return register(LocalBackend.USER_TYPE_CHILD, defaultSalt);
    }

    /** Enters the parent's invitation code; errors come back as the envelope's code (5304, 5305, ...). */
    public JsonObject pair(String invitationCode) throws IOException {
        return call("relation/joinFamily", params("shareCode", invitationCode));
    }

    public JsonObject reportPosition(double latitude, double longitude, String address, int battery, String wifiName, long time) throws IOException {
        return call("location/report", params("latitude", latitude, "longitude", longitude, "address", address,
                "battery", battery, "wifiName", wifiName, "time", time));
    }

    /** The installed apps, each an object such as {appId, appName, packageName}. */
    public JsonObject reportApps(JsonArray apps) throws IOException {
        return call("application/reportApplications", params("apps", apps));
    }

    /** Usage records, each an object with at least appId, usageTime and endTime (ms). */
    public JsonObject reportUsage(JsonArray records) throws IOException {
        return call("application/reportUsage", params("records", records));
    }

    /** fenceEvent: the notification type the parent shows (entering or leaving). */
    public JsonObject crossFence(long fenceId, int fenceEvent, double latitude, double longitude, String address, int battery, long time) throws IOException {
        return call("fence/report", params("fenceId", fenceId, "fenceEvent", fenceEvent, "latitude", latitude,
                "longitude", longitude, "address", address, "battery", battery, "time", time));
    }

    /** Answers a parent's "901" (version request) with a "902" carrying this phone's app version code, sent through FCM. */
    public int answerVersion(JsonObject request, String versionCode) throws IOException {
        String access = call("fcm/getAccessToken", new JsonObject()).getAsJsonObject("data").get("accessToken").getAsString();
        JsonObject message = params("token", request.getAsJsonObject("data").get("Token").getAsString(),
                "data", params("Code", "902", "userId", userId, "Token", fcmToken, "versionCode", versionCode));
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/v1/projects/child/messages:send").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + access);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(params("message", message).toString().getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }
}
