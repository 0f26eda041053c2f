package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils;

import android.content.Context;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.Builder.AbsFcmMessageBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmMessageBean;

public class FcmMessageManager {

    /**
     * Sends one data message with the given code to a single device token. No listener is
     * attached, so the resulting status never reaches the caller.
     */
    public static void sendMessage(Context context, String message_code, String token) {
        FcmSendManager sendManager = new FcmSendManager();
        FcmMessageBean fcmMessageBean = AbsFcmMessageBuilder.createMessageBean();
        FcmDataBean fcmDataBean = AbsFcmMessageBuilder.createDataBean(context, message_code);
        fcmMessageBean.getMessage().setData(fcmDataBean);
        fcmMessageBean.getMessage().setToken(token);
        sendManager.send(context,fcmMessageBean);
    }
}
