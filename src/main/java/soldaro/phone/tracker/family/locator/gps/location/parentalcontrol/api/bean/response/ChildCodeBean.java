/*
 * Receives a share code response through Gson, with each field bound to the JSON key of its own
 * name. All numeric fields are boxed Integers, so a key missing from the JSON leaves its getter
 * returning null rather than 0.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response;

import com.google.gson.annotations.SerializedName;

public class ChildCodeBean {
    /**
     * expireTime and ttl are separate fields, and nothing here derives one from the other.
     */
    @SerializedName("expireTime")
    private Integer expireTime;
    @SerializedName("parentUserId")
    private Integer parentUserId;
    @SerializedName("shareCode")
    private String shareCode;
    @SerializedName("ttl")
    private Integer ttl;
    @SerializedName("userId")
    private Integer userId;

    public Integer getExpireTime() {
        return this.expireTime;
    }

    public Integer getParentUserId() {
        return this.parentUserId;
    }

    public String getShareCode() {
        return this.shareCode;
    }

    public Integer getTtl() {
        return this.ttl;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public void setExpireTime(Integer expireTime) {
        this.expireTime = expireTime;
    }

    public void setParentUserId(Integer parentUserId) {
        this.parentUserId = parentUserId;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
