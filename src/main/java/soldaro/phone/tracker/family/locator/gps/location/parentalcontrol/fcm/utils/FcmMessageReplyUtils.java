package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils;

import java.util.HashMap;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;

/**
 * Registry of the listeners that react to a child's status replies. FcmMessageHandler passes the
 * listener codes "111" and "1001"–"1012" to every listener here; a screen keeps one listener
 * under its class.
 */
public class FcmMessageReplyUtils {

    public static final HashMap<Class, ChildStatusListener> listeners = new HashMap<>();

    public interface ChildStatusListener {
        void onCode111(FcmDataBean data);

        void onCode1001();

        void onCode1002();

        void onCode1003();

        void onCode1004();

        void onCode1005();

        void onCode1006();

        void onCode1007();

        void onCode1008();

        void onCode1009();

        void onCode1010();

        void onCode1011();

        void onCode1012();
    }
}
