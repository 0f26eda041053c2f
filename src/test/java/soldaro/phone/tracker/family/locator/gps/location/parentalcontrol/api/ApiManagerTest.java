package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.InvitationCodeBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.RegisterBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    /** Collects the one result of a call; error codes come back as Integers. */
    static class Result<T> implements OkHttpResponseCallback<T> {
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
        T await() throws InterruptedException {
            assertTrue("answer arrived", AppTestSupport.idleUntil(() -> value.get() != null));
            return (T) value.get();
        }
    }

    @Test
    public void aRegisteredParentPairsTheChildByItsInvitationCodeAndReadsItBack() throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();

        Result<RegisterBean> registered = new Result<>();
        ApiManager.registerUser("parent-token-api", "Pixel", registered);
        RegisterBean parent = registered.await();
        // What the app stores after registering (InvitationCodePresenter).
        PrefStore.putStringPreference(app, "save_salt", parent.getSalt());
        PrefStore.putStringPreference(app, "save_user_id", parent.getUserId());
        app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("save_user_type", parent.getUserType()).commit();

        Result<InvitationCodeBean> code = new Result<>();
        ApiManager.fetchShareCode(app, code);
        String invitation = code.await().getShareCode();

        ChildDevice child = new ChildDevice(backend.baseUrl(), "child-token-api", "Kid phone");
        child.register(backend.defaultSalt);
        assertEquals(LocalBackend.OK, child.pair(invitation).get("code").getAsInt());

        Result<List<ChildEntity>> children = new Result<>();
        ApiManager.loadChildrenList(app, children);
        List<ChildEntity> list = children.await();
        assertEquals(1, list.size());
        assertEquals(child.userId, list.get(0).getChildId());
        assertEquals(parent.getUserId(), list.get(0).getParentId());
        assertEquals("child-token-api", list.get(0).getChildFcmToken());
    }
}
