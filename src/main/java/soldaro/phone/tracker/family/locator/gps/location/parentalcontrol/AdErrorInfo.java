package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Why an ad was not loaded or shown: the SDK's error code and message (for example "no fill").
 */
public class AdErrorInfo extends Exception {
    /**
     * Unity errors carry the ordinal of their error enum. Google errors carry the SDK's own code.
     */
    public final int code;

    public AdErrorInfo(int code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public String toString() {
        return "AdErrorInfo{code=" + code + ", message=" + getMessage() + "}";
    }
}
