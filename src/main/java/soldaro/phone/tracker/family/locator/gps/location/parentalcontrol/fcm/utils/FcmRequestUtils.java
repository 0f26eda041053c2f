package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils;

public class FcmRequestUtils {

    /**
     * Declares no methods. The send callbacks live in FcmSendManager.OnSendFcmListener instead.
     */
    public interface OnSendFCMListener {
    }
}
