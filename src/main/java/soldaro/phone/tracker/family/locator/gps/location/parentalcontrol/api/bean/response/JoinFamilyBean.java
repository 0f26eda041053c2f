/*
 * Receives a child's user id and FCM token from a join response through Gson, keyed by field
 * names. Both are Strings, so a missing key leaves its getter returning null.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response;

import com.google.gson.annotations.SerializedName;

public class JoinFamilyBean {
    @SerializedName("childFcmToken")
    private String childFcmToken;
    @SerializedName("childUserId")
    private String childUserId;

    public String getChildFcmToken() {
        return this.childFcmToken;
    }

    public String getChildUserId() {
        return this.childUserId;
    }

    public void setChildFcmToken(String childFcmToken) {
        this.childFcmToken = childFcmToken;
    }

    public void setChildUserId(String childUserId) {
        this.childUserId = childUserId;
    }
}
