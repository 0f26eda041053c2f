package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class GuidanceActivityTest {

    /** Plays the tour, tapping "next" at each pause, until a screen is started from it. */
    private static Intent tapThroughTour(int lastTap) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GuidanceActivity tour = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        // Robolectric reports the new window as gone; Lottie plays only in a shown window, as on a phone.
        tour.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        Intent[] next = new Intent[1];
        // At most 120 rounds of 500 ms of main-looper time, a 60 s budget; the loop stops as soon
        // as CONNECT_SHOW is reached.
        for (int i = 0; i < 120 && tour.stage != GuidanceActivity.Stage.CONNECT_SHOW; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            tour.findViewById(R.id.tvNext).performClick();
            // A real sleep, unlike idleFor, gives work on other threads time to progress between
            // taps.
            Thread.sleep(20);
        }
        assertEquals(GuidanceActivity.Stage.CONNECT_SHOW, tour.stage);
        // lastTap is the id of the view tapped on the final stage; the screen it starts is the one
        // returned.
        View exit = tour.findViewById(lastTap);
        // The exit view becomes visible only some time after the stage is reached.
        assertTrue(AppTestSupport.idleUntil(() -> exit.getVisibility() == View.VISIBLE));
        exit.performClick();
        assertTrue(AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void theTourEndsOnConnectingTheKidAfterTheInterstitialGetsNoFill() throws Exception {
        assertEquals(ParentSetUpSuccessfullyActivity.class.getName(),
                tapThroughTour(R.id.tvNext).getComponent().getClassName());
    }

    @Test
    public void theJoinLinkAtTheEndOpensJoinFamily() throws Exception {
        assertEquals(JoinFamilyActivity.class.getName(),
                tapThroughTour(R.id.tvJoinFamily).getComponent().getClassName());
    }
}
