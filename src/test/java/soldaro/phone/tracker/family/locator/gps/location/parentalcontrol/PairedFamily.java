package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.InvitationCodeBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.RegisterBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CreateFenceBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.LocationHistoryDB;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.ParentsDB;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.service.MyFirebaseMessagingService;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

/**
 * A paired family for the tests: this app's parent registered through ApiManager (and stored as
 * InvitationCodePresenter stores it), the child stand-in paired with the parent's invitation code,
 * the child list loaded as the splash loads it (Room, the shared list, the current child), and
 * the host's hand-over of FCM messages to the app's messaging service.
 */
public final class PairedFamily {

    /**
     * The position a located child reports.
     */
    public static final double LATITUDE = 48.8584;
    public static final double LONGITUDE = 2.2945;

    public final Application app = RuntimeEnvironment.getApplication();
    public final LocalBackend backend;
    public final String parentId;
    public final ChildDevice child;
    public ChildEntity childEntity;

    /** Pairs a new child; a located child reports a position before the list is loaded. */
    public PairedFamily(boolean located) throws Exception {
        backend = AppTestSupport.backend();
        parentId = registerParent().getUserId();
        child = pairChild("Kid phone");
        if (located) {
            child.reportPosition(LATITUDE, LONGITUDE, "Champ de Mars, Paris", 80, "home", System.currentTimeMillis());
        }
        loadChildren();
    }

    /** Registers this app's parent and stores its token, id, salt and type as InvitationCodePresenter does. */
    public static RegisterBean registerParent() throws Exception {
        AppTestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        // A new random token on every call, so each registration makes a new parent.
        String token = "parent-" + UUID.randomUUID();
        PrefStore.putStringPreference(app, "save_token", token);
        RegisterBean parent = await(cb -> ApiManager.registerUser(token, "Parent phone", cb));
        // This salt replaces the default one, so VerifyUtil signs later requests with it.
        PrefStore.putStringPreference(app, "save_salt", parent.getSalt());
        PrefStore.putStringPreference(app, "save_user_id", parent.getUserId());
        // The user type is an int, so it is written directly rather than through PrefStore.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("save_user_type", parent.getUserType()).commit();
        return parent;
    }

    /** A new child phone paired with the stored parent's invitation code. */
    public static ChildDevice pairChild(String deviceName) throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        InvitationCodeBean code = await(cb -> ApiManager.fetchShareCode(RuntimeEnvironment.getApplication(), cb));
        ChildDevice child = new ChildDevice(backend.baseUrl(), "child-" + UUID.randomUUID(), deviceName);
        // The child registers with the backend's default salt, as an unregistered app would.
        child.register(backend.defaultSalt);
        // Pairing must answer OK before the child counts as paired.
        assertEquals(LocalBackend.OK, child.pair(code.getShareCode()).get("code").getAsInt());
        return child;
    }

    /** The parent's child list from the backend, stored in Room and shared as the splash does, its child made current. */
    public void loadChildren() throws Exception {
        List<ChildEntity> children = await(cb -> ApiManager.loadChildrenList(app, cb));
        // Saved off the main thread, since Room refuses queries there.
        onWorker(() -> {
            AppDatabase.getDatabase(app).getChildDao().saveChildren(children);
            return null;
        });
        SplashPresenter.childList.setValue(children);
        // A new parent has exactly one child at this point: the one paired in the constructor.
        childEntity = children.get(0);
        MainPresenter.currentChild.setValue(childEntity);
    }

    public String childId() {
        return childEntity.getChildId();
    }

    /** The child as the backend lists it for this parent. */
    public ChildEntity backendChild() throws Exception {
        List<ChildEntity> children = await(cb -> ApiManager.loadChildrenList(app, cb));
        return children.get(0);
    }

    /** The child's Room row for this parent (null once unpaired). */
    public ChildEntity roomChild() throws Exception {
        return onWorker(() -> AppDatabase.getDatabase(app).getChildDao().findChild(parentId, child.userId));
    }

    /** A fence of the child made on the backend by the app's call; returns its fenceId. */
    public long createFence(String name, double latitude, double longitude) throws Exception {
        // PrefUtils.getUserId reads the id that registerParent stored.
        FenceEntity fence = new FenceEntity(PrefUtils.getUserId(app), null, childId(), name, "SCHOOL", 0, latitude, longitude, 300.0, name + " street", 0L);
        // The explicit type is needed: with getFenceId chained on the call, nothing else fixes T,
        // which would otherwise be Object.
        return PairedFamily.<CreateFenceBean>await(cb -> ApiManager.createFence(fence, cb)).getFenceId();
    }

    /** The fences of the child that the backend keeps for this parent. */
    public List<FenceEntity> backendFences() throws Exception {
        return await(cb -> ApiManager.getFenceList(childId(), cb));
    }

    /** The child's fences stored in Room, each as "fenceId fenceName". */
    public List<String> storedFences() throws Exception {
        return onWorker(() -> {
            List<String> rows = new ArrayList<>();
            // try-with-resources closes the cursor even when reading fails.
            try (Cursor cursor = FenceDatabase.getDatabase(app).query("SELECT fenceId, fenceName FROM fence_list WHERE childId = ?",
                    new Object[]{childId()})) {
                while (cursor.moveToNext()) {
                    rows.add(cursor.getLong(0) + " " + cursor.getString(1));
                }
            }
            return rows;
        });
    }

    /** Starts an ApiManager call and waits for its answer; an error answer fails the test. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Consumer<OkHttpResponseCallback> call) throws InterruptedException {
        // A one-element array so the anonymous callback can set it. null means no answer yet.
        Object[] answer = new Object[1];
        call.accept(new OkHttpResponseCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Object data) {
                answer[0] = data;
            }

            @Override
            public void onError(int code, String message) {
                // Stored rather than thrown, so that await throws it to the caller.
                answer[0] = new AssertionError("backend error " + code + ": " + message);
            }
        });
        // A success with null data never counts as an answer and ends in this assertion failing.
        assertTrue("backend answered", AppTestSupport.idleUntil(() -> answer[0] != null));
        if (answer[0] instanceof AssertionError) {
            throw (AssertionError) answer[0];
        }
        // Unchecked: a wrong T fails only where the caller uses the value.
        return (T) answer[0];
    }

    /** Room refuses queries on the main thread. */
    public static <T> T onWorker(Callable<T> work) throws Exception {
        // A fresh thread for each call, shut down afterwards so that no thread outlives it.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // A failure inside work comes back wrapped in an ExecutionException.
            return worker.submit(work).get();
        } finally {
            worker.shutdown();
        }
    }

    /** The last message the backend kept for the token whose data has this Code and userId. */
    public static JsonObject keptMessage(LocalBackend backend, String token, String code, String userId) {
        JsonObject found = null;
        for (JsonObject message : backend.messagesFor(token)) {
            JsonObject data = message.getAsJsonObject("data");
            // Later matches replace earlier ones, so the newest kept message wins.
            if (code.equals(data.get("Code").getAsString()) && userId.equals(data.get("userId").getAsString())) {
                found = message;
            }
        }
        // Fails the test when no message matches.
        assertTrue("message " + code + " kept for " + token, found != null);
        return found;
    }

    /** The codes of the FCM messages that the backend kept for a device, oldest first. */
    public static List<String> codesSentTo(LocalBackend backend, String token) {
        List<String> codes = new ArrayList<>();
        for (JsonObject message : backend.messagesFor(token)) {
            codes.add(message.getAsJsonObject("data").get("Code").getAsString());
        }
        return codes;
    }

    /** Hands a message the backend kept to the app's messaging service. */
    public static void deliver(JsonObject message) {
        List<String> data = new ArrayList<>();
        // Flattened into key, value pairs for the varargs deliver. getAsString requires every
        // value to be a JSON primitive.
        for (Map.Entry<String, JsonElement> entry : message.getAsJsonObject("data").entrySet()) {
            data.add(entry.getKey());
            data.add(entry.getValue().getAsString());
        }
        deliver(data.toArray(new String[0]));
    }

    /** Hands FCM data (key, value, ...) to MyFirebaseMessagingService as the host does: as extras of a RECEIVE intent. */
    public static void deliver(String... data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // data must have an even length. An odd last key throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        // Goes through the service's start path with flags 0 and start id 1, as a started service
        // would receive it.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /** The app keeps its databases and the current child in statics that outlive a test's Application. */
    public static void reset() {
        MainPresenter.currentChild.setValue(null);
        FenceSettingPresenter.fenceEntityHolder.setValue(null);
        // Each database is closed before its instance is cleared, so the next getDatabase opens on
        // the current Application.
        for (RoomDatabase db : new RoomDatabase[]{AppDatabase.instance, ParentsDB.instance, FenceDatabase.instance, LocationHistoryDB.instance}) {
            if (db != null) {
                db.close();
            }
        }
        AppDatabase.instance = null;
        ParentsDB.instance = null;
        FenceDatabase.instance = null;
        LocationHistoryDB.instance = null;
    }
}
