package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * Link to a child's shared location, valid for the duration asked for.
 */
public class ChildLinkBean {
    /**
     * Gson fills this from the "url" key; it stays null when the key is absent.
     */
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
