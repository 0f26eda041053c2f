package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * An app installed on a family member's phone, as the backend lists it (Gson reads the fields by
 * name) and as app_info stores it, one row per user and app.
 */
@Entity(tableName = "app_info", primaryKeys = {"userId", "appId"})
public class AppInfoEntity {

    /**
     * 孩子或老人的userId
     */
    @NonNull
    private String userId = "";
    // Room requires both key columns to be non-null; a row conflicts only when userId and appId
    // both match.
    @NonNull
    private String appId = "";
    // Not part of the key, so these columns may hold null.
    private String appName;
    private String packageName;
    private String iconUrl;
    private String category;
    /**
     * 安装时间 in millis
     */
    private long installTime;

    @NonNull
    public String getUserId() {
        return userId;
    }

    // Changing userId or appId on a stored row makes it a different key when written back.
    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }
}
