package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CreateFenceBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.LocationHistoryDB;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

/**
 * A parent paired with one child, set up through the app: the invitation screen registers the
 * parent and shows its code, the child stand-in enters it, and the parent's child list (as the
 * splash loads and stores it) makes that child the current one.
 */
public final class PairedFamily {
    public final Application app = RuntimeEnvironment.getApplication();
    public final LocalBackend backend;
    public final ChildDevice child;
    public ChildEntity childEntity;

    /** Pairs a new child; a position reported before loading makes the child one with a location. */
    public PairedFamily(boolean withPosition) throws Exception {
        backend = AppTestSupport.backend();
        ActivityController<InvitationCodeActivity> invitation = Robolectric.buildActivity(InvitationCodeActivity.class).setup();
        TextView code = invitation.get().findViewById(R.id.tvInvitationCode);
        assertTrue("invitation code shown", AppTestSupport.idleUntil(() -> code.getText().toString().matches("\\d{6}")));
        invitation.pause().stop().destroy();
        child = new ChildDevice(backend.baseUrl(), "child-token-" + System.nanoTime(), "Child phone");
        child.register(backend.defaultSalt);
        assertEquals(LocalBackend.OK, child.pair(code.getText().toString()).get("code").getAsInt());
        if (withPosition) {
            child.reportPosition(22.5431, 114.0579, "Shenzhen Civic Center", 80, "home-wifi", System.currentTimeMillis());
        }
        loadChildren();
    }

    /** The parent's child list from the backend, stored in Room, its child made current. */
    public void loadChildren() throws Exception {
        AtomicReference<List<ChildEntity>> loaded = new AtomicReference<>();
        ApiManager.loadChildrenList(app, new OkHttpResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                loaded.set((List<ChildEntity>) data);
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
        assertTrue("child list loaded", AppTestSupport.idleUntil(() -> loaded.get() != null));
        onWorker(() -> {
            AppDatabase.getDatabase(app).getChildDao().saveChildren(loaded.get());
            return null;
        });
        childEntity = loaded.get().get(0);
        MainPresenter.currentChild.setValue(childEntity);
    }

    /** A fence of the child made on the backend by the app's call; returns its fenceId. */
    public long createFence(String name, double latitude, double longitude) throws Exception {
        AtomicReference<CreateFenceBean> created = new AtomicReference<>();
        FenceEntity fence = new FenceEntity(PrefUtils.getUserId(app), null, childId(), name, "SCHOOL", 0, latitude, longitude, 300.0, name + " street", 0L);
        ApiManager.createFence(fence, new SimpleResponseCallback<CreateFenceBean>() {
            @Override
            public void onSuccess(CreateFenceBean bean) {
                created.set(bean);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        assertTrue("fence created", AppTestSupport.idleUntil(() -> created.get() != null));
        return created.get().getFenceId();
    }

    /** The fences of the child that the backend keeps for this parent. */
    public List<FenceEntity> backendFences() throws Exception {
        AtomicReference<List<FenceEntity>> fences = new AtomicReference<>();
        ApiManager.getFenceList(childId(), new OkHttpResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                fences.set((List<FenceEntity>) data);
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
        assertTrue("fence list loaded", AppTestSupport.idleUntil(() -> fences.get() != null));
        return fences.get();
    }

    /** The child's fences stored in Room, each as "fenceId fenceName". */
    public List<String> storedFences() throws Exception {
        return onWorker(() -> {
            List<String> rows = new ArrayList<>();
            try (Cursor cursor = FenceDatabase.getDatabase(app).query("SELECT fenceId, fenceName FROM fence_list WHERE childId = ?",
                    new Object[]{childId()})) {
                while (cursor.moveToNext()) {
                    rows.add(cursor.getLong(0) + " " + cursor.getString(1));
                }
            }
            return rows;
        });
    }

    public String childId() {
        return childEntity.getChildId();
    }

    /** Room refuses queries on the main thread. */
    public static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** The app keeps its databases and the current child in statics that outlive a test's Application. */
    public static void reset() {
        MainPresenter.currentChild.setValue(null);
        FenceSettingPresenter.fenceEntityHolder.setValue(null);
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
        if (FenceDatabase.instance != null) {
            FenceDatabase.instance.close();
            FenceDatabase.instance = null;
        }
        if (LocationHistoryDB.instance != null) {
            LocationHistoryDB.instance.close();
            LocationHistoryDB.instance = null;
        }
    }
}
