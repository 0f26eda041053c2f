package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.InvitationCodeBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.RegisterBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.service.MyFirebaseMessagingService;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

/**
 * A paired family for the screens' tests: this app's parent registered through ApiManager (and
 * stored as the app stores it), the child stand-in paired with the parent's invitation code, and
 * the host's hand-over of an FCM message to the app's messaging service.
 */
public final class PairingSupport {

    private PairingSupport() {
    }

    /** Collects the one answer of an ApiManager call; an error answer is its code. */
    public static final class Answer<T> implements OkHttpResponseCallback<T> {
        final AtomicReference<Object> value = new AtomicReference<>();

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onSuccess(T t) {
            value.set(t);
        }

        @Override
        public void onError(int code, String message) {
            value.set(code);
        }

        @SuppressWarnings("unchecked")
        public T await() throws InterruptedException {
            assertTrue("backend answered", AppTestSupport.idleUntil(() -> value.get() != null));
            return (T) value.get();
        }
    }

    /** Registers this app's parent and stores its id, salt and type as InvitationCodePresenter does. */
    public static RegisterBean registerParent(Context app) throws Exception {
        String token = "parent-" + UUID.randomUUID();
        PrefStore.putStringPreference(app, "save_token", token);
        Answer<RegisterBean> registered = new Answer<>();
        ApiManager.registerUser(token, "Parent phone", registered);
        RegisterBean parent = registered.await();
        PrefStore.putStringPreference(app, "save_salt", parent.getSalt());
        PrefStore.putStringPreference(app, "save_user_id", parent.getUserId());
        app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("save_user_type", parent.getUserType()).commit();
        return parent;
    }

    /** A new child phone paired with the stored parent's invitation code. */
    public static ChildDevice pairChild(LocalBackend backend, Context app, String deviceName) throws Exception {
        Answer<InvitationCodeBean> code = new Answer<>();
        ApiManager.fetchShareCode(app, code);
        ChildDevice child = new ChildDevice(backend.baseUrl(), "child-" + UUID.randomUUID(), deviceName);
        child.register(backend.defaultSalt);
        JsonObject paired = child.pair(code.await().getShareCode());
        assertTrue(paired.toString(), paired.get("code").getAsInt() == LocalBackend.OK);
        return child;
    }

    /** The last message the backend kept for the token whose data has this Code and userId. */
    public static JsonObject keptMessage(LocalBackend backend, String token, String code, String userId) {
        JsonObject found = null;
        for (JsonObject message : backend.messagesFor(token)) {
            JsonObject data = message.getAsJsonObject("data");
            if (code.equals(data.get("Code").getAsString()) && userId.equals(data.get("userId").getAsString())) {
                found = message;
            }
        }
        assertTrue("message " + code + " kept for " + token, found != null);
        return found;
    }

    /** Hands an FCM message to MyFirebaseMessagingService as the host does: its data as extras of a RECEIVE intent. */
    public static void deliver(JsonObject message) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (Map.Entry<String, JsonElement> entry : message.getAsJsonObject("data").entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue().getAsString());
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }
}
