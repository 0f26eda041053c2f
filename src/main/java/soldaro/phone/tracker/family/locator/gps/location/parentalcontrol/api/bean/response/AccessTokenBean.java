package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * Access token for FCM sends, with its lifetime in seconds.
 */
public class AccessTokenBean {
    @SerializedName("accessToken")
    private String accessToken;
    /**
     * Seconds the token stays valid; Gson leaves it at 0 when the answer has no "expiresIn".
     */
    @SerializedName("expiresIn")
    private long expiresIn;

    public String getAccessToken() {
        return this.accessToken;
    }

    public long getExpiresIn() {
        return this.expiresIn;
    }
}
