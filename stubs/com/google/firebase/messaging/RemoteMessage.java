// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, which stands in
// whole beside FirebaseMessaging): a delivered message, built from the extras a delivery hands over; getData() answers the sender's
// data entries (the extras minus the keys the transport adds).
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /** The notification part, present when the sender marked the message as one ("gcm.n.e"). */
    public Notification getNotification() {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"))
                ? new Notification(bundle) : null;
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        return intent;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(Bundle bundle) {
            // Only the gcm.n. keys are read; the real class also accepts the older
            // gcm.notification. prefix.
            this.title = bundle.getString("gcm.n.title");
            this.body = bundle.getString("gcm.n.body");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
