/*
 * Builds the skeleton of an FCM send request and the common payload fields. createMessageBean
 * links a new message, its Android options and an empty FcmDataBean into one FcmMessageBean.
 * createDataBean fills a separate FcmDataBean with a message code and the sender's stored token,
 * user id and device model, which a caller can hand to setData in place of the empty one.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.Builder;

import android.content.Context;
import android.os.Build;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmMessageBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;

public class AbsFcmMessageBuilder {


    /**
     * The Android options are fixed here: high priority, delivery allowed during direct boot, and
     * delivery limited to one hard-coded package name. The message token, topic, ttl and
     * notification all stay null for the caller to fill.
     */
    public static FcmMessageBean createMessageBean() {
        FcmMessageBean fcmMessageBean = new FcmMessageBean();
        FcmMessageBean.MessageBean messageBean = new FcmMessageBean.MessageBean();
        FcmMessageBean.MessageBean.AndroidBean androidBean = new FcmMessageBean.MessageBean.AndroidBean();
        FcmDataBean fcmDataBean = new FcmDataBean();

        FcmMessageBean.MessageBean.AndroidBean.AndroidNotificationBean notificationBean = new FcmMessageBean.MessageBean.AndroidBean.AndroidNotificationBean();

        androidBean.setPriority("high");
        androidBean.setDirect_boot_ok(true);
        androidBean.setRestricted_package_name("bobby.soldaro.family.locator.parentalcontrol");
        messageBean.setAndroid(androidBean);
        messageBean.setData(fcmDataBean);
        fcmMessageBean.setMessage(messageBean);
        return fcmMessageBean;
    }

    /**
     * 封装FcmDataBean
     */
    public static FcmDataBean createDataBean(Context context, String type) {
        // The token falls back to an empty string when no "save_token" preference is stored, and
        // userName is the device model from Build.MODEL rather than an entered name.
        FcmDataBean bean = new FcmDataBean();
        bean.setCode(type);
        bean.setToken(PrefStore.getStringPreference(context, "save_token", ""));
        bean.setUserId(PrefUtils.getUserId(context));
        bean.setUserName(Build.MODEL);
        return bean;
    }


}
