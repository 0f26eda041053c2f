/*
 * Builds a child profile update for Gson, with each field mapped to the JSON key of the same name.
 * Setters return this so calls can be chained. The enum and boolean overloads store a number
 * derived from their argument rather than the enum itself. All fields are boxed, so a field never
 * set stays null, except type, which starts at the ALL ordinal.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.request;

import com.google.gson.annotations.SerializedName;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.Gender;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.Switch;

public class ChildInfoBean {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("batteryNotifySwitch")
    private Integer batteryNotifySwitch;
    @SerializedName("childId")
    private String childId;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("parentId")
    private Integer parentId;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("type")
    private Integer type = Integer.valueOf(ModifyType.ALL.ordinal());

    /**
     * The ordinals are the numbers stored in type: ALL is 0, PHONE_NUMBER 1, AVATAR 2, NAME 3,
     * GENDER 4, POWER_NOTIFICATION 5. Adding or reordering constants changes what is sent.
     */
    public enum ModifyType {
        ALL, PHONE_NUMBER, AVATAR, NAME, GENDER, POWER_NOTIFICATION
    }

    public ChildInfoBean setBatteryNotifySwitch(Integer batteryNotifySwitch) {
        this.batteryNotifySwitch = batteryNotifySwitch;
        return this;
    }

    public ChildInfoBean setGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Maps true to Switch.ON's ordinal 1 and false to OFF's ordinal 0, then delegates to the
     * Integer setter.
     */
    public ChildInfoBean setBatteryNotifySwitch(boolean enabled) {
        return setBatteryNotifySwitch(Integer.valueOf((enabled ? Switch.ON : Switch.OFF).ordinal()));
    }

    /**
     * Stores the ordinal, so GIRL becomes 2; a null gender throws NullPointerException on
     * ordinal().
     */
    public ChildInfoBean setGender(Gender gender) {
        setGender(Integer.valueOf(gender.ordinal()));
        return this;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public Integer getBatteryNotifySwitch() {
        return this.batteryNotifySwitch;
    }

    public String getChildId() {
        return this.childId;
    }

    public Integer getGender() {
        return this.gender;
    }

    public String getNickName() {
        return this.nickName;
    }

    public Integer getParentId() {
        return this.parentId;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public Integer getType() {
        return this.type;
    }

    public ChildInfoBean setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public ChildInfoBean setChildId(String childId) {
        this.childId = childId;
        return this;
    }

    public ChildInfoBean setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public ChildInfoBean setParentId(Integer parentId) {
        this.parentId = parentId;
        return this;
    }

    public ChildInfoBean setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public ChildInfoBean setType(Integer type) {
        this.type = type;
        return this;
    }
}
