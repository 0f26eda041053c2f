package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Timer;
import java.util.TimerTask;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;

/**
 * Fetches this device's FCM registration token and saves it under "save_token". The result goes to
 * the listener, with a five-second timeout that reports onError.
 */
public class FcmClientTokenUtils {
    public OnGetMyTokenListener listener;
    public Timer timer;

    /**
     * A task that completes unsuccessfully fires onTokenError from the complete listener and
     * onError from the failure listener. A listener can therefore see both calls. A timeout fires
     * onError alone.
     */
    public static interface OnGetMyTokenListener {
        void onTokenReceived(String token);

        void onError();

        void onTokenError();
    }

    public FcmClientTokenUtils() {
    }

    public final void fetchClientToken(Context context) {
        Task<String> task = FirebaseMessaging.getInstance().getToken();
        task.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // Cancelling here keeps the timeout from reporting onError after a result has
                // already arrived.
                Timer currentTimer = timer;
                if (currentTimer != null) {
                    currentTimer.cancel();
                    timer = null;
                }
                if (!task.isSuccessful()) {
                    System.out.println("getInstanceId failed " + task.getException());
                    OnGetMyTokenListener currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onTokenError();
                    }
                    return;
                }
                System.out.println("get token successfully");
                String token = task.getResult();
                // The token is saved even when no listener is set or the timeout has already
                // cleared it.
                PrefStore.putStringPreference(context, "save_token", token);
                OnGetMyTokenListener currentListener = listener;
                if (currentListener != null) {
                    currentListener.onTokenReceived(token);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Timer currentTimer = timer;
                if (currentTimer != null) {
                    currentTimer.cancel();
                    timer = null;
                }
                OnGetMyTokenListener currentListener = listener;
                if (currentListener != null) {
                    currentListener.onError();
                }
            }
        });
        // Report an error if no token arrives within five seconds
        (timer = new Timer()).schedule(new TimerTask() {
            @Override
            public void run() {
                // The timeout clears the listener. A token that arrives later is still stored, but
                // no callback fires for it.
                OnGetMyTokenListener currentListener = listener;
                if (currentListener != null) {
                    currentListener.onError();
                }
                listener = null;
            }
        }, 5000);
    }
}
