package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of child info updates and avatar uploads. filePath is the uploaded file's address on the
 * server; it stays null when the answer carries none.
 */
public class CommonResponse {
    /**
     * The annotation ties the field to the "filePath" key, so renaming the field keeps parsing
     * intact.
     */
    @SerializedName("filePath")
    private String filePath;

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
