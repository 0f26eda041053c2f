/*
 * Holds a registered user's identifiers, device name, FCM token, salt, timestamps and a numeric
 * user type as plain mutable properties. Each getter returns the stored field and each setter
 * replaces it with no validation. Until set, the String fields stay null and userType stays 0.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean;

public class RegisterBean {
    /**
     * Both timestamps are kept as strings, so this class never parses or orders them.
     */
    private String createTime;
    private String deviceName;
    private String fcmToken;
    private String salt;
    private String updateTime;
    private String userId;
    private int userType;

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getFcmToken() {
        return this.fcmToken;
    }

    public String getSalt() {
        return this.salt;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
