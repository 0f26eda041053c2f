// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging; 22.0.0 is
// served, but delivery needs Google's servers): takes a delivery as the host hands it over, an intent
// with action com.google.android.c2dm.intent.RECEIVE (or com.google.firebase.MESSAGING_EVENT)
// whose extras are the message, and passes it on as a RemoteMessage; a message_type of
// "deleted_messages" calls onDeletedMessages(). An intent with action
// com.google.firebase.messaging.NEW_TOKEN passes its "token" extra to onNewToken. As the real
// service does, it handles the deliveries one after another on a background thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {

    /** The thread that the deliveries are handled on. */
    public static final ExecutorService DELIVERY = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        DELIVERY.execute(() -> {
            handle(intent);
            new Handler(Looper.getMainLooper()).post(() -> stopSelfResult(startId));
        });
        return START_NOT_STICKY;
    }

    private void handle(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if ("com.google.android.c2dm.intent.RECEIVE".equals(action) || "com.google.firebase.MESSAGING_EVENT".equals(action)) {
                Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
                String messageType = extras.getString("message_type");
                if ("deleted_messages".equals(messageType)) {
                    onDeletedMessages();
                } else if (messageType == null || "gcm".equals(messageType)) {
                    onMessageReceived(new RemoteMessage(extras));
                }
            } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}
