package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean;

/**
 * Envelope of every backend answer: {code, message, data}. Code 1 means success; "data" is read
 * separately by OkHttpClient.
 */
public class BaseResponse {
    /**
     * A code left out of the answer stays 0, which never equals the success code 1.
     */
    private int code;
    private String message;

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
