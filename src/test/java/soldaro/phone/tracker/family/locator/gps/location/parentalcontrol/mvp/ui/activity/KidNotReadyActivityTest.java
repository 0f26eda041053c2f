package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairingSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;

@RunWith(RobolectricTestRunner.class)
public class KidNotReadyActivityTest {

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    @Test
    public void theScreenMovesOnWhenTheChildsFirstPositionArrives() throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        PairingSupport.registerParent(app);
        ChildDevice child = PairingSupport.pairChild(backend, app, "Kid phone");
        // As InvitationCodePresenter does when the child connects.
        PairingSupport.Answer<List<ChildEntity>> children = new PairingSupport.Answer<>();
        ApiManager.loadChildrenList(app, children);
        MainPresenter.currentChild.setValue(children.await().get(0));
        Intent intent = new Intent(app, KidNotReadyActivity.class).putExtra("childId", child.userId);
        KidNotReadyActivity screen = Robolectric.buildActivity(KidNotReadyActivity.class, intent).setup().get();
        assertEquals("Kid phone", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());

        child.reportPosition(40.6892, -74.0445, "Liberty Island", 70, "home", System.currentTimeMillis());
        // The child's phone tells the parent its position over FCM (code 111).
        PairingSupport.deliver(PairingSupport.keptMessage(backend, PrefStore.getStringPreference(app, "save_token", ""), "111", child.userId));

        Intent[] next = new Intent[1];
        assertTrue("moved on", AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(ConnectSuccessfullyActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(child.userId, next[0].getStringExtra("childId"));
    }
}
