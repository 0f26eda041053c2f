package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils;

import android.content.Context;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.Builder.AbsFcmMessageBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmMessageBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.GsonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;

/**
 * Looks up the current user's children and sends each child's stored FCM token a coded data
 * message.
 */
public class FcmMessageUtils {


    /**
     * Sends code "4000" to every child found for the current user id and isFrom. A null or empty
     * result sends nothing.
     */
    public static void notifyChildren4000(Context context, String isFrom) {
        Single childQuery = AppDatabase.getDatabase(context).getChildDao().findChildrenByParentAndChild(PrefUtils.getUserId(context), isFrom).subscribeOn(AppConstants.IO_SCHEDULER);
        // The query runs on the IO scheduler and results arrive on the main thread. Each send then
        // moves its network call back to IO inside FcmSendManager.
        Single liveQueryList = childQuery.observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new Consumer() {
            @Override
            public void accept(Object value) throws Throwable {
                List<ChildEntity> childEntityList = (List<ChildEntity>) value;
                if (childEntityList != null && childEntityList.size() > 0) {
                    GsonUtils.toJson(childEntityList);
                    for (int i = 0; i < childEntityList.size(); i++) {
                        // Tokens are used exactly as stored; each child gets its own message.
                        String fcmToken = childEntityList.get(i).getChildFcmToken();
                        FcmMessageManager.sendMessage(context, "4000", fcmToken);
                    }
                }
            }
        }, Functions.ON_ERROR_MISSING);
        liveQueryList.subscribe(observer);
    }

    /**
     * Works like FcmMessageManager.sendMessage but attaches a listener. It gets onSuccess on "200"
     * and onFailure with the status text otherwise. The listener is set before send because the
     * response callback reads the field.
     */
    public static void sendWithListener(Context context, String message_code, String token, FcmSendManager.OnSendFcmListener onSendFCMListener) {
        FcmSendManager sendManager = new FcmSendManager();
        sendManager.listener = onSendFCMListener;

        FcmMessageBean fcmMessageBean = AbsFcmMessageBuilder.createMessageBean();
        FcmDataBean fcmDataBean = AbsFcmMessageBuilder.createDataBean(context, message_code);
        fcmMessageBean.getMessage().setData(fcmDataBean);
        fcmMessageBean.getMessage().setToken(token);
        sendManager.send(context, fcmMessageBean);
    }

    /**
     * Same lookup and per-child send as notifyChildren4000, with code "801".
     */
    public static void notifyChildren801(Context context, String isFrom) {
        Single childQuery = AppDatabase.getDatabase(context).getChildDao().findChildrenByParentAndChild(PrefUtils.getUserId(context), isFrom).subscribeOn(AppConstants.IO_SCHEDULER);
        Single liveQueryList = childQuery.observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new Consumer() {
            @Override
            public void accept(Object value) throws Throwable {
                List<ChildEntity> childEntityList = (List<ChildEntity>) value;
                if (childEntityList != null && childEntityList.size() > 0) {
                    GsonUtils.toJson(childEntityList);
                    for (int i = 0; i < childEntityList.size(); i++) {
                        String fcmToken = childEntityList.get(i).getChildFcmToken();
                        FcmMessageManager.sendMessage(context, "801", fcmToken);
                    }
                }
            }
        }, Functions.ON_ERROR_MISSING);
        liveQueryList.subscribe(observer);
    }

    /**
     * Same lookup as the other notify methods, but each message is built inline so the data bean
     * can be changed before sending.
     */
    public static void notifyChildren901(Context context, String isFrom) {
        Single childQuery = AppDatabase.getDatabase(context).getChildDao().findChildrenByParentAndChild(PrefUtils.getUserId(context), isFrom).subscribeOn(AppConstants.IO_SCHEDULER);
        Single liveQueryList = childQuery.observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new Consumer() {
            @Override
            public void accept(Object value) throws Throwable {
                List<ChildEntity> childEntityList = (List<ChildEntity>) value;
                if (childEntityList != null && childEntityList.size() > 0) {
                    GsonUtils.toJson(childEntityList);
                    for (int i = 0; i < childEntityList.size(); i++) {
                        String fcmToken = childEntityList.get(i).getChildFcmToken();
                        // A fresh manager per child keeps each message's 401 retry count separate.
                        FcmSendManager fcmSendManager = new FcmSendManager();
                        FcmMessageBean fcmMessageBean = AbsFcmMessageBuilder.createMessageBean();
                        FcmDataBean fcmDataBean = AbsFcmMessageBuilder.createDataBean(context, "901");
                        // Only the "901" message sets a version code, and it is fixed at "4".
                        fcmDataBean.setVersionCode("4");
                        fcmMessageBean.getMessage().setData(fcmDataBean);
                        fcmMessageBean.getMessage().setToken(fcmToken);
                        fcmSendManager.send(context, fcmMessageBean);
                    }
                }
            }
        }, Functions.ON_ERROR_MISSING);
        liveQueryList.subscribe(observer);
    }

    /**
     * Asks the phone of childId (found for the current user id, as in the notify methods) for a
     * fresh position. The code "110" is inferred, not known: the request that goes with "111",
     * the child's reply whose data carries its position (Latitude, Longitude, address).
     */
    public static void requestLocation(Context context, String childId) {
        Single childQuery = AppDatabase.getDatabase(context).getChildDao().findChildrenByParentAndChild(PrefUtils.getUserId(context), childId).subscribeOn(AppConstants.IO_SCHEDULER);
        Single liveQueryList = childQuery.observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new Consumer() {
            @Override
            public void accept(Object value) throws Throwable {
                List<ChildEntity> childEntityList = (List<ChildEntity>) value;
                for (ChildEntity child : childEntityList) {
                    FcmMessageManager.sendMessage(context, "110", child.getChildFcmToken());
                }
            }
        }, Functions.ON_ERROR_MISSING);
        liveQueryList.subscribe(observer);
    }

    /**
     * Asks the phone of childId for its version ("901"); the child answers "902" with its version
     * code, which the fence screens check.
     */
    public static void notifyChild(Context context, String childId) {
        notifyChildren901(context, childId);
    }

    /**
     * Tells the phone of childId, found to run an old version, that a newer one is out. The code
     * "4000" is inferred: the one in-tree code with no other meaning.
     */
    public static void notifyLatestVersion(Context context, String childId) {
        notifyChildren4000(context, childId);
    }

    /**
     * Asks the phone of childId for its app usage ("801"); the child answers "802" (no usage
     * permission) or "803" (report uploaded).
     */
    public static void sendTrackingFCM(Context context, String childId) {
        notifyChildren801(context, childId);
    }

    /**
     * The report screen's refresh: the same app usage request as sendTrackingFCM.
     */
    public static void sendAppUsageRequest(Context context, String childId) {
        notifyChildren801(context, childId);
    }

    /**
     * The usage page's refresh: the same app usage request as sendTrackingFCM.
     */
    public static void sendRefreshAppUsage(Context context, String childId) {
        notifyChildren801(context, childId);
    }
}
