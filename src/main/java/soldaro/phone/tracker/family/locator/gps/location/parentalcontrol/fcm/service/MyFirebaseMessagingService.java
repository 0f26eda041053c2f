package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.service;

import android.os.BaseBundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.handler.FcmMessageHandler;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.GsonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;

/**
 * Receives FCM data messages, passes those that carry a code to FcmMessageHandler, and stores each
 * refreshed registration token.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Reads the message metadata; the values are not used further
        BaseBundle data_test = remoteMessage.toIntent().getExtras();

        String to = data_test.getString("google.to");
        String collapseKey = data_test.getString("collapse_key");
        String from = data_test.getString("from");
        String google_message_id = data_test.getString("google.message_id");
        if (google_message_id == null) {
            google_message_id = data_test.getString("message_id");
        }
        String searchKey_0 = data_test.getString("message_type");
        remoteMessage.getNotification();

        String google_original_priority_key = data_test.getString("google.original_priority");
        if (google_original_priority_key == null) {
            google_original_priority_key = data_test.getString("google.priority");
        }

        if ("high".equals(google_original_priority_key)) {
        } else if ("normal".equals(google_original_priority_key)) {
        }

        String google_delivered_priority_key = data_test.getString("google.delivered_priority");
        if (google_delivered_priority_key == null) {
            if ("1".equals(data_test.getString("google.priority_reduced"))) {
            } else {
                google_delivered_priority_key = data_test.getString("google.priority");
            }
        }
        if ("high".equals(google_delivered_priority_key)) {
        } else if ("normal".equals(google_delivered_priority_key)) {
        }

        Object sentTime_O = data_test.get("google.sent_time");
        if (sentTime_O instanceof Long) {
            long sentTime_long = ((Long) sentTime_O).longValue();
        } else if (sentTime_O instanceof String) {
            try {
                long sentTime_long = Long.parseLong((String) sentTime_O);
            } catch (NumberFormatException e) {
                Objects.toString(sentTime_O);
            }
        }
        Object dateTo_Object1 = data_test.get("google.ttl");
        if (dateTo_Object1 instanceof Integer) {
            int ttl_int = ((Integer) dateTo_Object1).intValue();
        } else if (dateTo_Object1 instanceof String) {
            try {
                int ttl_int = Integer.parseInt((String) dateTo_Object1);
            } catch (NumberFormatException e) {
                Objects.toString(dateTo_Object1);
            }
        }

        Map<String, String> data = remoteMessage.getData();
        String dataJson = GsonUtils.toJson(data);
        String msgCode = data.get("Code");


        // Only the data payload is acted on. A message with an empty data map ends here without
        // any handler call or event.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data1 = remoteMessage.getData();
            if (data1.size() > 0) {
                String param = GsonUtils.toJson(data1);
                // The map goes through JSON so its string entries land on FcmDataBean fields. Gson
                // ignores keys that have no matching field.
                FcmDataBean fcmDataBean = GsonUtils.gson.fromJson(param, FcmDataBean.class);
                ArrayList<FcmDataBean> messageList = FcmMessageHandler.pendingMessages;
                // A missing or empty code skips both the handler and the event post. Because of
                // this check, the equals calls below cannot meet a null code.
                if (!TextUtils.isEmpty(fcmDataBean.getCode())) {
                    FcmMessageHandler.handleFcmMessage(this, fcmDataBean);
                    // Only these six codes are also posted as event 65. The post happens after the
                    // handler has run, and every other code reaches the handler only.
                    if (fcmDataBean.getCode().equals("109") || fcmDataBean.getCode().equals("803") || fcmDataBean.getCode().equals("802") || fcmDataBean.getCode().equals("GEO_FENCE_EVENT") || fcmDataBean.getCode().equals("111") || fcmDataBean.getCode().equals("902")) {
                        EventBusManager.getInstance().post(new MessageEvent<>(65, fcmDataBean));
                    }
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // This is the same preference key FcmClientTokenUtils writes, so whichever path stores
        // last wins.
        PrefStore.putStringPreference(this, "save_token", token);
    }
}
