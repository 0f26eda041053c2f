package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import localbackend.ChildDevice;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    /** Launches the splash as the launcher does and returns the screen it routes to. */
    private static Intent routeFromSplash(Application app) throws Exception {
        // Starts the splash with the same launch intent the launcher uses.
        return routeFromSplash(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static Intent routeFromSplash(Application app, Intent launch) throws Exception {
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so each call sees only activities
        // started since the last one.
        assertTrue("splash routed on", AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void firstStartGoesToTheTour() throws Exception {
        // A backend is running but no parent is registered, so the splash waits for a tap on
        // start.
        AppTestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The start tap is made only after loadDone is set.
        assertTrue("splash finished loading", AppTestSupport.idleUntil(() -> splash.loadDone));
        splash.findViewById(R.id.tvStart).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(GuidanceActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void aPairedChildWithAPositionRoutesToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PairedFamily.registerParent();
        ChildDevice child = PairedFamily.pairChild("Kid phone");
        // With a reported position the child routes to MainActivity; without one it goes to
        // KidNotReadyActivity, as the next test shows.
        child.reportPosition(48.8584, 2.2945, "Champ de Mars", 80, "home", System.currentTimeMillis());

        assertEquals(MainActivity.class.getName(), routeFromSplash(app).getComponent().getClassName());
        // The route sets the static MainPresenter.currentChild to the paired child.
        assertEquals(child.userId, MainPresenter.currentChild.getValue().getChildId());
    }

    @Test
    public void withTheBackendDownTheChildStoredInRoomRoutesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PairedFamily.registerParent();
        ChildDevice child = PairedFamily.pairChild("Kid phone");
        // A first start stores the child (no position yet) in Room.
        assertEquals(KidNotReadyActivity.class.getName(), routeFromSplash(app).getComponent().getClassName());

        // Port 0 binds a free port, and closing the socket leaves nothing listening there, so
        // every backend call is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("backend.base.url", "http://localhost:" + closed.getLocalPort());
        }
        // The static current child is cleared, so the check below proves the child was read back
        // from Room rather than left over from the first start.
        MainPresenter.currentChild.setValue(null);
        assertEquals(KidNotReadyActivity.class.getName(), routeFromSplash(app).getComponent().getClassName());
        assertEquals(child.userId, MainPresenter.currentChild.getValue().getChildId());
    }

    @Test
    public void twoPairedChildrenRouteToTheChildPicker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PairedFamily.registerParent();
        PairedFamily.pairChild("Kid phone");
        PairedFamily.pairChild("Second kid phone");

        // With more than one paired child, the splash routes to the picker and not to a single
        // child's screen.
        assertEquals(SelectKidsActivity.class.getName(), routeFromSplash(app).getComponent().getClassName());
    }

    /** The intent of an SOS notification that the user taps (NotificationHelper.showNotification). */
    private static Intent sosNotificationTap(Application app, ChildDevice child) {
        // These are the extras an SOS notification carries.
        return new Intent(app, SplashActivity.class)
                .putExtra("EXTRA_FROM_NOTIFICATION_TYPE", "SOS")
                .putExtra("EXTRA_FROM_CHILD_ID", child.userId);
    }

    @Test
    public void anSosNotificationTappedAfterTheAppWasClosedOpensThatChildsMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The static child list is cleared, as it would be after the app was closed, so the splash
        // must load the children itself.
        SplashPresenter.childList.setValue(null);
        PairedFamily.registerParent();
        PairedFamily.pairChild("Kid phone");
        // The SOS comes from the second child, so routing cannot fall back to the first one.
        ChildDevice sending = PairedFamily.pairChild("Second kid phone");
        sending.reportPosition(48.8584, 2.2945, "Champ de Mars", 80, "home", System.currentTimeMillis());

        assertEquals(MainActivity.class.getName(), routeFromSplash(app, sosNotificationTap(app, sending)).getComponent().getClassName());
        assertEquals(sending.userId, MainPresenter.currentChild.getValue().getChildId());
    }

    @Test
    public void anSosNotificationTappedWhileTheAppRunsOpensThatChildsMapAtOnce() throws Exception {
        PairedFamily family = new PairedFamily(false);
        ChildDevice sending = PairedFamily.pairChild("Second kid phone");
        // The children are already loaded, as in a running app.
        family.loadChildren();

        Robolectric.buildActivity(SplashActivity.class, sosNotificationTap(family.app, sending)).setup();

        // There is no idling here: the route must happen during setup itself.
        Intent next = shadowOf(family.app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sending.userId, MainPresenter.currentChild.getValue().getChildId());
    }
}
