/*
 * Holds one parent–child pairing as a Room row in the child table, with the child device's last
 * reported position, battery level, profile details and push token. The @Ignore fields live only
 * in memory: connection and permission flags that are folded into a single Status. Each flag
 * setter stores its flag and then moves status along the Status order, calling findNextStatus when
 * the shown problem is cleared, so the enum order decides which problem wins. copyStatus moves
 * that in-memory state, plus coordinates and address, from one instance to another.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * Each (parentId, childId) pair is one row, so the same childId can appear once under every parent
 * it is paired with.
 */
@Entity(tableName = "child", primaryKeys = {"parentId", "childId"})
public class ChildEntity {
    private static final String TAG = "ChildEntity";

    /**
     * 父母登录手机号
     */
    @NonNull
    private String parentId;
    /**
     * 子登录手机号
     */
    @NonNull
    private String childId;
    /**
     * 加入列表的时间
     */
    private long addTime;
    /**
     * 创建时间
     */
    private String createTime;
    private String phoneMode;
    /**
     * 子孩子手机wifi连接名字
     */
    private String wifiName;
    /**
     * 接收地址的时间
     */
    private long submitTime;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * Longitude
     */
    private double longitude;
    /**
     * 手机电量百分比
     */
    private double electricity;
    /**
     * 孩子端的昵称
     */
    private String childNickname;
    /**
     * 孩子端的手机性别
     */
    private int childGender;
    /**
     * 孩子端的机型
     */
    private String childDeviceName;
    /**
     * 孩子端的手机号
     */
    private String childPhone;
    /**
     * 孩子端的头像
     */
    private String childAvatar;
    /**
     * 低电量报警的开关状态
     */
    private int childBatterySwitch;
    /**
     * 孩子端解绑标记，true 表示已经解绑，false 表示绑定中
     */
    private boolean isUnpaired = false;

    /**
     * APP usage end time
     */
    private long appUsageEndTime;

    private String parentNickname;
    private String parentPhone;
    private String childFcmToken;
    private String address;

    // Starts true while status starts at CONNECTED, so the two disagree until a setter runs; as
    // @Ignore fields, this and everything below are not stored, and an instance built by Room gets
    // these defaults.
    @Ignore
    private boolean uninstall = true;
    @Ignore
    private boolean isConnected = false;
    @Ignore
    private boolean hasGps = false;
    @Ignore
    private boolean hasFineLocation = false;
    @Ignore
    private boolean batteryOptimizationOn = true;
    @Ignore
    private boolean hasAlwaysLocation = false;
    @Ignore
    private boolean hasDrawOverApps = false;
    @Ignore
    private boolean hasAppUsage = false;
    // Derived from the flags only through the setters below and never recomputed on read, so its
    // CONNECTED default can disagree with the false permission defaults.
    @Ignore
    private Status status = Status.CONNECTED;
    @Ignore
    private boolean isSendingSignal = false;
    @Ignore
    private long lastSendSignalTime = 0;

    /**
     * Moves the status to the first following state whose condition still fails.
     */
    private void findNextStatus(Status cur) {
        // CONNECTED is the last constant, so scanning past it leaves status unchanged.
        if (cur.ordinal()+1 >= Status.values().length) {
            return;
        }
        // Only the state right after cur is tested; a passing check recurses with that state, so
        // the walk stops at the first failure. E.g. connected, GPS on, fine location off, started
        // from UNINSTALL: DISCONNECTED passes, NO_GPS passes, NO_LOCATION fails, status becomes
        // NO_LOCATION.
        Status next = Status.values()[cur.ordinal()+1];
        switch (next) {
            // Reached only after every permission check passed; the connection is rechecked so a
            // disconnected child lands on DISCONNECTED rather than CONNECTED.
            case CONNECTED:
                if (!isConnected) {
                    status = Status.DISCONNECTED;
                    return;
                } else {
                    status = next;
                }
                break;
            // Reached when scanning from UNINSTALL; a connected child continues into the
            // permission checks, beginning with NO_GPS.
            case DISCONNECTED:
                if (!isConnected) {
                    status = next;
                    return;
                } else {
                    findNextStatus(next);
                }
                break;
            case NO_DRAW_OVER_APP:
                if (!hasDrawOverApps) {
                    status = next;
                    return;
                } else {
                    findNextStatus(next);
                }
                break;
            case NO_APP_USAGE:
                if (!hasAppUsage) {
                    status = next;
                    return;
                } else {
                    findNextStatus(next);
                }
                break;
            case BATTERY_OPTIMIZATION:
                // Inverted test: optimization being on is the failure here.
                if (batteryOptimizationOn) {
                    status = next;
                    return;
                } else {
                    findNextStatus(next);
                }
                break;
            case NO_LOCATION:
                if (!hasFineLocation) {
                    status = next;
                    return;
                } else {
                    findNextStatus(next);
                }
                break;
            case NO_ALWAYS_LOCATION:
                if (!hasAlwaysLocation) {
                    status = next;
                    return;
                } else {
                    findNextStatus(next);
                }
                break;
            case NO_GPS:
                if (!hasGps) {
                    status = next;
                    return;
                } else {
                    findNextStatus(next);
                }
                break;
        }
    }

    // Copies status and every flag it depends on except uninstall, which keeps this instance's own
    // value, plus isSendingSignal, lastSendSignalTime, coordinates and address; other persisted
    // columns such as keys, battery and profile are left untouched.
    public void copyStatus(ChildEntity childEntity) {
        this.status = childEntity.status;
        this.isConnected = childEntity.isConnected;
        this.hasGps = childEntity.hasGps;
        this.hasFineLocation = childEntity.hasFineLocation;
        this.batteryOptimizationOn = childEntity.batteryOptimizationOn;
        this.hasAlwaysLocation = childEntity.hasAlwaysLocation;
        this.hasDrawOverApps = childEntity.hasDrawOverApps;
        this.hasAppUsage = childEntity.hasAppUsage;
        this.isSendingSignal = childEntity.isSendingSignal;
        this.lastSendSignalTime = childEntity.lastSendSignalTime;
        this.latitude = childEntity.latitude;
        this.longitude = childEntity.longitude;
        this.address = childEntity.address;
    }

    // Falls back to the raw coordinates when address is null or empty, e.g. latitude 31.2 and
    // longitude 121.5 give "31.2, 121.5"; the numbers use Java's default double formatting, so 0,0
    // shows as "0.0, 0.0".
    public String getDisplayAddress() {
        if (TextUtils.isEmpty(getAddress())) {
            return getLatitude() + ", " + getLongitude();
        } else {
            return getAddress();
        }
    }

    public void setBatteryOptimizationOn(boolean batteryOptimizationOn) {
        this.batteryOptimizationOn = batteryOptimizationOn;
        // Status is a lower-priority state (NO_APP_USAGE, NO_DRAW_OVER_APP or CONNECTED):
        // optimization turning on takes over, turning off leaves status alone.
        if (this.status.ordinal() > Status.BATTERY_OPTIMIZATION.ordinal()) {
            if (batteryOptimizationOn) {
                this.status = Status.BATTERY_OPTIMIZATION;
            }
        } else if (this.status.ordinal() == Status.BATTERY_OPTIMIZATION.ordinal()) {
            // Status is this check itself: once cleared, scan onward, e.g. to NO_APP_USAGE if app
            // usage access is still missing.
            if (!batteryOptimizationOn) {
                findNextStatus(Status.BATTERY_OPTIMIZATION);
            }
        } else if (this.status.ordinal() <= Status.DISCONNECTED.ordinal()) {
            // Status is UNINSTALL or DISCONNECTED: rescan all checks regardless of the new value,
            // except while UNINSTALL is still backed by the uninstall flag. Statuses from NO_GPS
            // to NO_ALWAYS_LOCATION fall through every branch and stay, since they outrank this
            // check.
            if (this.status != Status.UNINSTALL || !uninstall) {
                findNextStatus(Status.UNINSTALL);
            }
        }
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
        // Every status but UNINSTALL drops to DISCONNECTED on loss of connection. Reconnecting
        // only stores the flag; status stays DISCONNECTED until a permission setter reaches its
        // rescan branch.
        if (this.status.ordinal() >= Status.DISCONNECTED.ordinal()) {
            if (!connected) {
                this.status = Status.DISCONNECTED;
            }
        }
    }

    public void setHasAlwaysLocation(boolean hasAlwaysLocation) {
        this.hasAlwaysLocation = hasAlwaysLocation;
        // Same pattern as setBatteryOptimizationOn with false as the failing value: losing
        // always-on location replaces BATTERY_OPTIMIZATION or any later state, e.g. CONNECTED
        // becomes NO_ALWAYS_LOCATION.
        if (this.status.ordinal() > Status.NO_ALWAYS_LOCATION.ordinal()) {
            if (!hasAlwaysLocation) {
                this.status = Status.NO_ALWAYS_LOCATION;
            }
        } else if (this.status.ordinal() == Status.NO_ALWAYS_LOCATION.ordinal()) {
            if (hasAlwaysLocation) {
                findNextStatus(Status.NO_ALWAYS_LOCATION);
            }
        } else if (this.status.ordinal() <= Status.DISCONNECTED.ordinal()) {
            if (this.status != Status.UNINSTALL || !uninstall) {
                findNextStatus(Status.UNINSTALL);
            }
        }
    }

    public void setHasAppUsage(boolean hasAppUsage) {
        this.hasAppUsage = hasAppUsage;
        // Outranks only NO_DRAW_OVER_APP and CONNECTED; while status is anything from NO_GPS to
        // BATTERY_OPTIMIZATION, the flag is stored with no status change.
        if (this.status.ordinal() > Status.NO_APP_USAGE.ordinal()) {
            if (!hasAppUsage) {
                this.status = Status.NO_APP_USAGE;
            }
        } else if (this.status.ordinal() == Status.NO_APP_USAGE.ordinal()) {
            if (hasAppUsage) {
                findNextStatus(Status.NO_APP_USAGE);
            }
        } else if (this.status.ordinal() <= Status.DISCONNECTED.ordinal()) {
            if (this.status != Status.UNINSTALL || !uninstall) {
                findNextStatus(Status.UNINSTALL);
            }
        }
    }

    public void setHasDrawOverApps(boolean hasDrawOverApps) {
        this.hasDrawOverApps = hasDrawOverApps;
        // Lowest-priority check: only CONNECTED is replaced. Granting it while status is
        // NO_DRAW_OVER_APP rescans, which ends at CONNECTED or, if the connection is down,
        // DISCONNECTED.
        if (this.status.ordinal() > Status.NO_DRAW_OVER_APP.ordinal()) {
            if (!hasDrawOverApps) {
                this.status = Status.NO_DRAW_OVER_APP;
            }
        } else if (this.status.ordinal() == Status.NO_DRAW_OVER_APP.ordinal()) {
            if (hasDrawOverApps) {
                findNextStatus(Status.NO_DRAW_OVER_APP);
            }
        } else if (this.status.ordinal() <= Status.DISCONNECTED.ordinal()) {
            if (this.status != Status.UNINSTALL || !uninstall) {
                findNextStatus(Status.UNINSTALL);
            }
        }
    }

    public void setHasFineLocation(boolean hasFineLocation) {
        this.hasFineLocation = hasFineLocation;
        // Missing fine location replaces NO_ALWAYS_LOCATION or any later state; only NO_GPS,
        // DISCONNECTED and UNINSTALL outrank it.
        if (this.status.ordinal() > Status.NO_LOCATION.ordinal()) {
            if (!hasFineLocation) {
                this.status = Status.NO_LOCATION;
            }
        } else if (this.status.ordinal() == Status.NO_LOCATION.ordinal()) {
            if (hasFineLocation) {
                findNextStatus(Status.NO_LOCATION);
            }
        } else if (this.status.ordinal() <= Status.DISCONNECTED.ordinal()) {
            if (this.status != Status.UNINSTALL || !uninstall) {
                findNextStatus(Status.UNINSTALL);
            }
        }
    }

    public void setHasGps(boolean hasGps) {
        this.hasGps = hasGps;
        // NO_GPS is the first permission check, so losing GPS replaces every status from
        // NO_LOCATION to CONNECTED; UNINSTALL and DISCONNECTED go to the rescan branch instead.
        if (this.status.ordinal() > Status.NO_GPS.ordinal()) {
            if (!hasGps) {
                this.status = Status.NO_GPS;
            }
        } else if (this.status.ordinal() == Status.NO_GPS.ordinal()) {
            if (hasGps) {
                findNextStatus(Status.NO_GPS);
            }
        } else if (this.status.ordinal() <= Status.DISCONNECTED.ordinal()) {
            if (this.status != Status.UNINSTALL || !uninstall) {
                findNextStatus(Status.UNINSTALL);
            }
        }
    }

    public void setUninstall(boolean uninstall) {
        this.uninstall = uninstall;
        // True forces UNINSTALL whatever the other flags say. False only clears the flag: status
        // leaves UNINSTALL at the next permission setter call, whose guard then allows the rescan;
        // setConnected alone never moves it.
        if (uninstall) {
            this.status = Status.UNINSTALL;
        }
    }

    public long getAddTime() {
        return addTime;
    }

    public String getAddress() {
        return address;
    }

    public long getAppUsageEndTime() {
        return appUsageEndTime;
    }

    public String getChildAvatar() {
        return childAvatar;
    }

    public int getChildBatterySwitch() {
        return childBatterySwitch;
    }

    public String getChildDeviceName() {
        return childDeviceName;
    }

    public String getChildFcmToken() {
        return childFcmToken;
    }

    public int getChildGender() {
        return childGender;
    }

    @NonNull
    public String getChildId() {
        return childId;
    }

    public String getChildNickname() {
        return childNickname;
    }

    public String getChildPhone() {
        return childPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDisplayName() {
        // Nickname wins unless null or empty; otherwise the device name is returned as is and may
        // be null.
        return TextUtils.isEmpty(getChildNickname()) ? getChildDeviceName() : getChildNickname();
    }

    public double getElectricity() {
        return electricity;
    }

    public long getLastSendSignalTime() {
        return lastSendSignalTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @NonNull
    public String getParentId() {
        return parentId;
    }

    public String getParentNickname() {
        return parentNickname;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public String getPhoneMode() {
        return phoneMode;
    }

    public Status getStatus() {
        // Reflects only the flag setters called on this instance or on a copyStatus source; see
        // the defaults above.
        return status;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public String getWifiName() {
        return wifiName;
    }

    public boolean hasLocation() {
        // Exactly 0,0 is treated as no fix; a position on either zero line still counts, e.g.
        // latitude 0 with longitude 10.
        return this.latitude != 0 || this.longitude != 0;
    }

    public boolean isBatteryOptimizationOn() {
        return batteryOptimizationOn;
    }

    public boolean isChildBatterySwitchOn() {
        // Only the value 1 means on; 0 and any other value read as off.
        return getChildBatterySwitch() == 1;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isHasAlwaysLocation() {
        return hasAlwaysLocation;
    }

    public boolean isHasAppUsage() {
        return hasAppUsage;
    }

    public boolean isHasDrawOverApps() {
        return hasDrawOverApps;
    }

    public boolean isHasFineLocation() {
        return hasFineLocation;
    }

    public boolean isHasGps() {
        return hasGps;
    }

    public boolean isSendingSignal() {
        return isSendingSignal;
    }

    public boolean isUnpaired() {
        return isUnpaired;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppUsageEndTime(long appUsageEndTime) {
        this.appUsageEndTime = appUsageEndTime;
    }

    public void setChildAvatar(String childAvatar) {
        this.childAvatar = childAvatar;
    }

    public void setChildBatterySwitch(int childBatterySwitch) {
        this.childBatterySwitch = childBatterySwitch;
    }

    public void setChildDeviceName(String childDeviceName) {
        this.childDeviceName = childDeviceName;
    }

    public void setChildFcmToken(String childFcmToken) {
        this.childFcmToken = childFcmToken;
    }

    public void setChildGender(int childGender) {
        this.childGender = childGender;
    }

    public void setChildId(@NonNull String childId) {
        this.childId = childId;
    }

    public void setChildNickname(String childNickname) {
        this.childNickname = childNickname;
    }

    public void setChildPhone(String childPhone) {
        this.childPhone = childPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setElectricity(double electricity) {
        this.electricity = electricity;
    }

    public void setLastSendSignalTime(long lastSendSignalTime) {
        this.lastSendSignalTime = lastSendSignalTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setParentId(@NonNull String parentId) {
        this.parentId = parentId;
    }

    public void setParentNickname(String parentNickname) {
        this.parentNickname = parentNickname;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public void setPhoneMode(String phoneMode) {
        this.phoneMode = phoneMode;
    }

    public void setSendingSignal(boolean sendingSignal) {
        isSendingSignal = sendingSignal;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    public void setUnpaired(boolean unpaired) {
        isUnpaired = unpaired;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    // Declaration order is the priority order: findNextStatus and every setter compare ordinals,
    // and a lower ordinal is the more severe problem shown first. Reordering or inserting
    // constants changes which problem wins and which setter branches apply.
    public enum Status {
        UNINSTALL,
        DISCONNECTED,
        NO_GPS,
        NO_LOCATION,
        NO_ALWAYS_LOCATION,
        BATTERY_OPTIMIZATION,
        NO_APP_USAGE,
        NO_DRAW_OVER_APP,
        /**
         * Must stay last: findNextStatus stops at the final constant and treats reaching it as all
         * checks passed.
         */
        CONNECTED
    }
}
