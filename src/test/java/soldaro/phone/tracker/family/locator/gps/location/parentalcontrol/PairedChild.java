package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.InvitationCodeActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

/**
 * A parent with one child, made the way the app makes it: the invitation screen registers the
 * parent and shows its code, the child's phone (stand-in) pairs with that code and reports a
 * position, and the child list loaded through ApiManager becomes the app's children and current
 * child, as the splash does.
 */
public final class PairedChild {

    private PairedChild() {
    }

    public static ChildDevice pair(String childToken) throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        InvitationCodeActivity invitation = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        TextView code = invitation.findViewById(R.id.tvInvitationCode);
        String shown = app.getString(R.string.send_link_and_code);
        assertTrue("invitation code shown", AppTestSupport.idleUntil(
                () -> shown.contentEquals(((TextView) invitation.findViewById(R.id.btnSendLink)).getText())));

        ChildDevice child = new ChildDevice(backend.baseUrl(), childToken, "Pixel 7");
        child.register(backend.defaultSalt);
        assertEquals(1, child.pair(code.getText().toString()).get("code").getAsInt());
        child.reportPosition(48.8584, 2.2945, "Champ de Mars, Paris", 80, "home", System.currentTimeMillis());

        Object[] loaded = new Object[1];
        ApiManager.loadChildrenList(app, new OkHttpResponseCallback<List<ChildEntity>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(List<ChildEntity> children) {
                loaded[0] = children;
            }

            @Override
            public void onError(int code, String message) {
                loaded[0] = message;
            }
        });
        assertTrue(AppTestSupport.idleUntil(() -> loaded[0] != null));
        List<ChildEntity> children = (List<ChildEntity>) loaded[0];
        SplashPresenter.childList.setValue(children);
        MainPresenter.currentChild.setValue(children.get(0));
        return child;
    }
}
