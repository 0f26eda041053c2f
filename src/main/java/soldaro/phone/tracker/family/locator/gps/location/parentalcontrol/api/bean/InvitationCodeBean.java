/*
 * Carries a share code and its ttl as mutable fields with plain getters and setters; this class
 * sets no unit or range for ttl.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean;

public class InvitationCodeBean {
    private String shareCode;
    private int ttl;

    public String getShareCode() {
        return this.shareCode;
    }

    public int getTtl() {
        return this.ttl;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }
}
