package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.InvitationCodeBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.RegisterBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.service.MyFirebaseMessagingService;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

/**
 * A parent registered through ApiManager (its answer kept in the prefs that the splash keeps it
 * in), a child's phone paired by the parent's invitation code, and the child list loaded into Room
 * as the app loads it.
 */
public final class FamilySetup {

    private FamilySetup() {
    }

    public static ChildDevice pairChild(LocalBackend backend) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Object[] answer = new Object[1];
        ApiManager.registerUser("parent-" + UUID.randomUUID(), "Pixel", callback(answer));
        assertTrue("parent registered", AppTestSupport.idleUntil(() -> answer[0] != null));
        RegisterBean parent = (RegisterBean) answer[0];
        PrefStore.putStringPreference(app, "save_token", parent.getFcmToken());
        PrefStore.putStringPreference(app, "save_salt", parent.getSalt());
        PrefStore.putStringPreference(app, "save_user_id", parent.getUserId());
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putInt("save_user_type", parent.getUserType()).commit();

        answer[0] = null;
        ApiManager.fetchShareCode(app, callback(answer));
        assertTrue("invitation code", AppTestSupport.idleUntil(() -> answer[0] != null));
        ChildDevice child = new ChildDevice(backend.baseUrl(), "child-" + UUID.randomUUID(), "Kid phone");
        child.register(backend.defaultSalt);
        child.pair(((InvitationCodeBean) answer[0]).getShareCode());

        answer[0] = null;
        ApiManager.loadChildrenList(app, callback(answer));
        assertTrue("child list", AppTestSupport.idleUntil(() -> answer[0] != null));
        @SuppressWarnings("unchecked")
        List<ChildEntity> children = (List<ChildEntity>) answer[0];
        Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getDatabase(app).getChildDao().insertChildren(children).blockingAwait()).get();
        return child;
    }

    /**
     * Hands an FCM data message (key, value, ...) to the app's messaging service as the host
     * does: an Intent with the RECEIVE action whose extras are the data.
     */
    public static void deliverFcm(String... data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /** The codes of the FCM messages that the backend kept for a device, oldest first. */
    public static List<String> codesSentTo(LocalBackend backend, String token) {
        List<String> codes = new ArrayList<>();
        for (JsonObject message : backend.messagesFor(token)) {
            codes.add(message.getAsJsonObject("data").get("Code").getAsString());
        }
        return codes;
    }

    /** Closes the app's database so that the next test opens its own. */
    public static void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private static OkHttpResponseCallback<Object> callback(Object[] answer) {
        return new OkHttpResponseCallback<Object>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Object value) {
                answer[0] = value;
            }

            @Override
            public void onError(int code, String message) {
                throw new AssertionError("backend answered " + code + " " + message);
            }
        };
    }
}
