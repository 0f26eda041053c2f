package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.InvitationCodeBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.RegisterBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.ParentsDB;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

/**
 * A parent registered through ApiManager (keeping user id, salt and user type as the splash's
 * registerUser callback does), a ChildDevice paired with the parent's invitation code and
 * reporting one position, the child list loaded from the backend into Room, and its child made
 * MainPresenter.currentChild.
 */
public final class PairedFamily {

    public static final double LATITUDE = 48.8584;
    public static final double LONGITUDE = 2.2945;

    public final LocalBackend backend;
    public final Context app;
    public final ChildDevice child;
    public final String parentId;
    public final ChildEntity childEntity;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    private PairedFamily(LocalBackend backend, Context app, ChildDevice child, String parentId, ChildEntity childEntity) {
        this.backend = backend;
        this.app = app;
        this.child = child;
        this.parentId = parentId;
        this.childEntity = childEntity;
    }

    public static PairedFamily create(Context app) throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        RegisterBean registered = (RegisterBean) await(cb -> ApiManager.registerUser("parent-fcm-token", Build.MODEL, cb));
        PrefStore.putStringPreference(app, "save_salt", registered.getSalt());
        PrefStore.putStringPreference(app, "save_user_id", registered.getUserId());
        app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("save_user_type", registered.getUserType()).commit();

        String code = ((InvitationCodeBean) await(cb -> ApiManager.fetchShareCode(app, cb))).getShareCode();
        ChildDevice child = new ChildDevice(backend.baseUrl(), "child-fcm-token-" + registered.getUserId(), "Child Phone");
        child.register(backend.defaultSalt);
        child.pair(code);
        child.reportPosition(LATITUDE, LONGITUDE, "Champ de Mars, Paris", 76, "HomeWifi", System.currentTimeMillis() - 60_000);

        List<ChildEntity> children = (List<ChildEntity>) await(cb -> ApiManager.loadChildrenList(app, cb));
        PairedFamily family = new PairedFamily(backend, app, child, registered.getUserId(), children.get(0));
        family.onWorker(() -> {
            AppDatabase.getDatabase(app).getChildDao().insertChildren(children).blockingAwait();
            return null;
        });
        MainPresenter.currentChild.setValue(family.childEntity);
        return family;
    }

    /** Room refuses main-thread queries. */
    public <T> T onWorker(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    /** The child's Room row for this parent (null once unpaired). */
    public ChildEntity roomChild() throws Exception {
        return onWorker(() -> AppDatabase.getDatabase(app).getChildDao().findChild(parentId, child.userId));
    }

    /** The child as the backend lists it for this parent. */
    public ChildEntity backendChild() throws Exception {
        List<ChildEntity> children = (List<ChildEntity>) await(cb -> ApiManager.loadChildrenList(app, cb));
        return children.get(0);
    }

    public void close() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
        if (ParentsDB.instance != null) {
            ParentsDB.instance.close();
            ParentsDB.instance = null;
        }
        MainPresenter.currentChild.setValue(null);
        worker.shutdown();
    }

    public interface Call {
        void start(OkHttpResponseCallback callback);
    }

    public static Object await(Call call) throws InterruptedException {
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        call.start(new OkHttpResponseCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }

            @Override
            public void onError(int code, String message) {
                throw new AssertionError("backend error " + code + ": " + message);
            }

            @Override
            public void onFinish() {
                done[0] = true;
            }
        });
        assertTrue("backend answered", AppTestSupport.idleUntil(() -> done[0]));
        return result[0];
    }
}
