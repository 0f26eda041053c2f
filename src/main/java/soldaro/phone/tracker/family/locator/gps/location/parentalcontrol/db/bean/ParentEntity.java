/*
 * Stores the parent's side of a parent–child pairing as a Room row in the parent table: the
 * parent's identifiers, nickname, device name and push token, plus the child's low-battery alert
 * switch. It is a plain data holder; its only derived values are getDisplayName and
 * needLowBatteryNotification.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Keyed by the (parentId, childId) pair, like the child table, so one parent appears once per
 * child it is paired with.
 */
@Entity(tableName = "parent", primaryKeys = {"parentId", "childId"})
public class ParentEntity {

    /**
     * 父母登录手机号
     */
    @NonNull
    private String parentId;
    /**
     * 孩子登录手机号
     */
    @NonNull
    private String childId;
    private long addTime;
    /**
     * 在线时间
     */
    private long onlineTime;

    private String parentNickname;
    private String parentPhone;
    private String deviceName;
    private String parentFcmToken;
    /**
     * 孩子端的低电量报警提醒，1 表示开启，0 表示关闭。
     */
    private int childBatterySwitch;

    public long getAddTime() {
        return addTime;
    }

    public int getChildBatterySwitch() {
        return childBatterySwitch;
    }

    public String getChildId() {
        return childId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDisplayName() {
        // Falls back to deviceName when the nickname is null or empty; deviceName may itself be
        // null.
        return TextUtils.isEmpty(getParentNickname()) ? getDeviceName() : getParentNickname();
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public String getParentFcmToken() {
        return parentFcmToken;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentNickname() {
        return parentNickname;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public boolean needLowBatteryNotification() {
        // True only when the switch is exactly 1, per the field's 1/0 meaning; any other value
        // returns false.
        return getChildBatterySwitch() == 1;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setChildBatterySwitch(int childBatterySwitch) {
        this.childBatterySwitch = childBatterySwitch;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setParentFcmToken(String parentFcmToken) {
        this.parentFcmToken = parentFcmToken;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentNickname(String parentNickname) {
        this.parentNickname = parentNickname;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

}
