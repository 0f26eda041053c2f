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

import localbackend.ChildDevice;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class KidNotReadyActivityTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    @Test
    public void theScreenMovesOnWhenTheChildsFirstPositionArrives() throws Exception {
        // Loaded as InvitationCodePresenter does when the child connects.
        PairedFamily family = new PairedFamily(false);
        Application app = family.app;
        ChildDevice child = family.child;
        // The child's id is passed under "childId", as the screen before it sends it.
        Intent intent = new Intent(app, KidNotReadyActivity.class).putExtra("childId", child.userId);
        KidNotReadyActivity screen = Robolectric.buildActivity(KidNotReadyActivity.class, intent).setup().get();
        // The child's name is shown before any position arrives.
        assertEquals("Kid phone", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());

        // Reported before the message below, so the position is already on the backend when the
        // screen reacts.
        child.reportPosition(40.6892, -74.0445, "Liberty Island", 70, "home", System.currentTimeMillis());
        // The child's phone tells the parent its position over FCM (code 111).
        PairedFamily.deliver(PairedFamily.keptMessage(family.backend, PrefStore.getStringPreference(app, "save_token", ""), "111", child.userId));

        Intent[] next = new Intent[1];
        assertTrue("moved on", AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(ConnectSuccessfullyActivity.class.getName(), next[0].getComponent().getClassName());
        // The next screen gets the same child id under "childId".
        assertEquals(child.userId, next[0].getStringExtra("childId"));
    }
}
