package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * One usage record of an app on a family member's phone, as the backend sends it (Gson reads the
 * fields by name) and as app_usage stores it. A record is keyed by user, app and end time, so
 * downloading the same page again replaces its rows instead of counting them twice.
 */
@Entity(tableName = "app_usage", primaryKeys = {"userId", "appId", "endTime"})
public class AppUsageEntity {

    /**
     * 孩子或老人的userId
     */
    @NonNull
    private String userId = "";
    // Two records of one app ending in the same millisecond share a key and collapse into one row.
    @NonNull
    private String appId = "";
    /**
     * 使用时长
     */
    private long usageTime;
    /**
     * 记录结束时间 in millis
     */
    private long endTime;
    /**
     * endTime as "yyyy-MM-dd HH:mm:ss", which the daily queries group by.
     */
    private String endTimeStr;

    // Display values filled from the app info and the totals; not stored.
    @Ignore
    private String name;
    @Ignore
    private String icon;
    @Ignore
    private int percent;
    @Ignore
    public String usageTimeS;
    // Rows read back from app_usage have every ignored field unset: strings null, ints 0.
    @Ignore
    public int usageTimeWidth;
    @Ignore
    public int progressWidth;

    @NonNull
    public String getUserId() {
        return userId;
    }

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

    public long getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(long usageTime) {
        this.usageTime = usageTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    // Only the formatted string is read back; there is no getter for the raw number.
    public void setPercent(int percent) {
        this.percent = percent;
    }

    // The share of the interval's usage, e.g. "25%".
    public String getPercentS() {
        // No rounding or bounds here: percent 0 gives "0%", 130 gives "130%".
        return percent + "%";
    }
}
