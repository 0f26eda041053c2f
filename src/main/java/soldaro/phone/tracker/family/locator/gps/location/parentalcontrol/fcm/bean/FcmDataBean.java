/*
 * Holds the data payload of an FCM message as flat String fields covering location, device status,
 * geofence, token and SOS details, so every value travels as text and is parsed only where needed.
 * Besides the plain accessors, getCodeTag and getTag derive a grouping key from the code and user
 * id, and getChildName falls back to the device name. toFenceNotification parses the text fields
 * into the db.bean FenceNotificationEntity.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean;

import android.text.TextUtils;

import java.io.Serializable;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceNotificationEntity;

/**
 * Serializable so the whole payload can be passed along in one piece. Every field is a String,
 * which fits FCM's rule that data values are strings.
 */
public class FcmDataBean implements Serializable {

    private String alarmStatus;
    /**
     * Several fields start with a capital letter while their getters and setters do not. A
     * serializer that reads fields and one that reads getters would therefore write different key
     * names, so check which one is used before renaming.
     */
    private String DeviceName;
    private String DeviceUUID;
    private String SerialNumber;
    private String Age;
    private String NetworkStatus;
    private String UninstallStatus;
    private String speedUnitType;

    /**
     * Latitude, Longitude and the fence coordinates are decimal strings that toFenceNotification
     * reads with Double.parseDouble, so a value such as "31.25" becomes 31.25 and an unparsable
     * one becomes 0.0.
     */
    private String Latitude;
    private String Longitude;
    private String speed;
    private String address;
    private String circleName;
    private String circleId;
    private String filePath;
    private String placeName;
    private String battery;

    /**
     * uploadTime must be a whole number for Long.parseLong, fenceEvent an integer and fenceRadius
     * a float. Otherwise toFenceNotification puts 0 in their place.
     */
    private String uploadTime;
    private String fenceId;
    private String fenceEvent;
    private String fenceLatitude;
    private String fenceLongitude;
    private String fenceRadius;
    private String fenceName;
    private String fenceType;

    /**
     * NewToken and OldToken are separate from Token, and createDataBean in the builder fills only
     * Token.
     */
    private String NewToken;
    private String OldToken;
    /**
     * The message type code. getCodeTag and getTag read it and treat "113" the same as "112".
     */
    private String Code;
    private String versionCode;


    /**
     * 登录的用户id
     */
    private String userId;
    /**
     * Kept apart from userId, which createDataBean sets to the sender's own id.
     */
    private String toUserId;
    /**
     * 用户名称
     */
    private String userName;

    private String country;

    /**
     * Sos的时间
     */
    private String SosTime;


    /**
     * 是否开启到达提醒
     */
    private String isOnArriving;

    /**
     * 是否开启离开提醒
     */
    private String isOnLeaving;


    /**
     * Parsed with Integer.parseInt in toFenceNotification, so it should hold a whole number such
     * as "2".
     */
    private String ringMode;

    /**
     * 孩子名称
     */
    private String childName;

    /**
     * 孩子头像url
     */
    private String childAvatarUrl;

    /**
     * 通知的json格式
     */
    private String contentMessageJson;

    /**
     * Filled by createDataBean from the "save_token" preference, and left as an empty string when
     * none is stored.
     */
    private String Token;


    /**
     * Folds code "113" into "112" so that both share one tag, and returns any other code
     * unchanged; for example "120" stays "120". The first check calls equals on getCode(), so Code
     * must be set before this is called.
     */
    public String getCodeTag() {
        if (this.getCode().equals("112")
                || "113".equals(getCode())) {
            return "112";
        }
        return getCode();
    }

    /**
     * Converts the text payload into a FenceNotificationEntity. The nine numeric values are parsed
     * into locals that start at 0, while fenceId, userId, address, network status and fence name
     * pass through as text. For example, battery "80" and uploadTime "12345" become 80 and 12345L.
     * The locals fenceEvent and fenceRadius shadow the fields of the same name, and the getters
     * still read the fields.
     */
    public FenceNotificationEntity toFenceNotification() {
        double lat = 0D;
        double fenceLat = 0D;
        double fenceLng = 0D;
        double lng = 0D;
        int batteryInt = 0;
        int ringModeInt = 0;
        long time = 0L;
        int fenceEvent = 0;
        float fenceRadius = 0F;
        // Each parse has its own try block, so a failure leaves only that field at 0. For
        // example, if battery is "abc", only battery stays 0 and every other field is still
        // parsed. A null field also throws here and
        // is caught in the same way.
        try { lat = Double.parseDouble(getLatitude()); } catch (Exception e) { e.printStackTrace(); }
        try { lng = Double.parseDouble(getLongitude()); } catch (Exception e) { e.printStackTrace(); }
        try { fenceLat = Double.parseDouble(getFenceLatitude()); } catch (Exception e) { e.printStackTrace(); }
        try { fenceLng = Double.parseDouble(getFenceLongitude()); } catch (Exception e) { e.printStackTrace(); }
        try { batteryInt = Integer.parseInt(getBattery()); } catch (Exception e) { e.printStackTrace(); }
        try { ringModeInt = Integer.parseInt(getRingMode()); } catch (Exception e) { e.printStackTrace(); }
        try { fenceEvent = Integer.parseInt(getFenceEvent()); } catch (Exception e) { e.printStackTrace(); }
        try { fenceRadius = Float.parseFloat(getFenceRadius()); } catch (Exception e) { e.printStackTrace(); }
        try { time = Long.parseLong(getUploadTime()); } catch (Exception e) { e.printStackTrace(); }

        // The arguments are positional, so their order must stay in step with the
        // FenceNotificationEntity constructor whenever either one changes. The last two arguments
        // are always 0.
        return new FenceNotificationEntity(this.fenceId, userId, lat, lng, getAddress(), batteryInt,
                ringModeInt, getNetworkStatus(), fenceEvent, time, getFenceName(), fenceLat, fenceLng,
                fenceRadius, 0, 0);
    }

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return Age;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public String getBattery() {
        return battery;
    }


    public String getChildAvatarUrl() {
        return childAvatarUrl;
    }

    /**
     * Returns childName when it is non-empty. For null or "" it returns getDeviceName() instead,
     * which may itself be null.
     */
    public String getChildName() {
        if(TextUtils.isEmpty(childName)) {
            return getDeviceName();
        } else if(TextUtils.isEmpty(childName)) {
            return userName;
        }
        return childName;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }


    public String getCode() {
        return Code;
    }

    public String getContentMessageJson() {
        return contentMessageJson;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getDeviceUUID() {
        return DeviceUUID;
    }

    public String getFenceEvent() {
        return fenceEvent;
    }

    public String getFenceId() {
        return fenceId;
    }

    public String getFenceLatitude() {
        return fenceLatitude;
    }

    public String getFenceLongitude() {
        return fenceLongitude;
    }

    public String getFenceName() {
        return fenceName;
    }

    public String getFenceRadius() {
        return fenceRadius;
    }

    public String getFenceType() {
        return fenceType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getIsOnArriving() {
        return isOnArriving;
    }

    public String getIsOnLeaving() {
        return isOnLeaving;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getNetworkStatus() {
        return NetworkStatus;
    }


    public String getNewToken() {
        return NewToken;
    }

    public String getOldToken() {
        return OldToken;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getRingMode() {
        return ringMode;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getSosTime() {
        return SosTime;
    }

    public String getSpeed() {
        return speed;
    }

    public String getSpeedUnitType() {
        return speedUnitType;
    }

    /**
     * Joins the user id with the code tag. For example, userId "u7" with code "113" gives "u7112".
     * Because of Java string concatenation, a null userId gives the prefix "null", and Code must
     * be non-null because getCodeTag requires it.
     */
    public String getTag() {
        return getUserId() + getCodeTag();
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToken() {
        return Token;
    }


    public String getUninstallStatus() {
        return UninstallStatus;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        Age = age;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setChildAvatarUrl(String childAvatarUrl) {
        this.childAvatarUrl = childAvatarUrl;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setContentMessageJson(String contentMessageJson) {
        this.contentMessageJson = contentMessageJson;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setDeviceUUID(String deviceUUID) {
        DeviceUUID = deviceUUID;
    }

    public void setFenceEvent(String fenceEvent) {
        this.fenceEvent = fenceEvent;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public void setFenceLatitude(String fenceLatitude) {
        this.fenceLatitude = fenceLatitude;
    }

    public void setFenceLongitude(String fenceLongitude) {
        this.fenceLongitude = fenceLongitude;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public void setFenceRadius(String fenceRadius) {
        this.fenceRadius = fenceRadius;
    }

    public void setFenceType(String fenceType) {
        this.fenceType = fenceType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setIsOnArriving(String isOnArriving) {
        this.isOnArriving = isOnArriving;
    }

    public void setIsOnLeaving(String isOnLeaving) {
        this.isOnLeaving = isOnLeaving;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setNetworkStatus(String networkStatus) {
        NetworkStatus = networkStatus;
    }

    public void setNewToken(String newToken) {
        NewToken = newToken;
    }

    public void setOldToken(String oldToken) {
        OldToken = oldToken;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setRingMode(String ringMode) {
        this.ringMode = ringMode;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setSosTime(String sosTime) {
        SosTime = sosTime;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setSpeedUnitType(String speedUnitType) {
        this.speedUnitType = speedUnitType;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setUninstallStatus(String uninstallStatus) {
        UninstallStatus = uninstallStatus;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
