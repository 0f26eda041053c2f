/*
 * Reads the fenceId key of a Gson response into a primitive long, which stays 0 if the key is
 * missing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response;

import com.google.gson.annotations.SerializedName;

public class CreateFenceBean {
    @SerializedName("fenceId")
    private long fenceId;

    public long getFenceId() {
        return this.fenceId;
    }

    public void setFenceId(long fenceId) {
        this.fenceId = fenceId;
    }
}
