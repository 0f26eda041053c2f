package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils;

import android.content.Context;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.AccessTokenBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

/**
 * Gets the access token that FcmSendSource sends with, from the backend, and saves it under
 * "save_server_token".
 */
public class FcmServerTokenUtils {
    /**
     * Optional; with none set, the saved preference is the only outcome of a fetch.
     */
    public OnGetAccessTokenListener listener;

    public interface OnGetAccessTokenListener {
        void onReceived();

        void onError();
    }

    public FcmServerTokenUtils() {
    }

    public void fetchAccessToken(Context context) {
        ApiManager.getFcmAccessToken(context, new SimpleResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                AccessTokenBean bean = (AccessTokenBean) o;
                if (bean == null) {
                    // A reply without a bean goes down the same error path, so nothing is saved
                    // and the listener hears onError.
                    onError(-404, "no token");
                    return;
                }
                // Overwrites any earlier token, and is saved before the listener is told.
                PrefStore.putStringPreference(context, "save_server_token", bean.getAccessToken());
                if (listener != null) {
                    listener.onReceived();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    /**
     * Fetches and saves a fresh token once the user is registered.
     */
    public void syncToken(Context context) {
        fetchAccessToken(context);
    }

    public void start(Context context) {
        syncToken(context);
    }
}
