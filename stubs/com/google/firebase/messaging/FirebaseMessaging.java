// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging; 22.0.0 is served, but its
// token needs Google's servers): getToken() answers a token made once for this install and kept in
// the app's SharedPreferences, so every later call answers the same token.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static FirebaseMessaging instance;

    private final Context context;
    private final Executor executor = Executors.newSingleThreadExecutor();

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /**
     * The real SDK is bound to the application by FirebaseInitProvider at process start; the
     * stand-in takes the process's application in the same way.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            Context application;
            try {
                application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application in this process", e);
            }
            if (application == null) {
                throw new IllegalStateException("No application in this process");
            }
            instance = new FirebaseMessaging(application);
        }
        return instance;
    }

    public Task<String> getToken() {
        // This task never fails; the real one can fail, for instance without network access.
        return Tasks.call(executor, () -> {
            synchronized (FirebaseMessaging.class) {
                SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                String token = prefs.getString(KEY_TOKEN, null);
                if (token == null) {
                    token = UUID.randomUUID().toString();
                    prefs.edit().putString(KEY_TOKEN, token).commit();
                }
                return token;
            }
        });
    }
}
