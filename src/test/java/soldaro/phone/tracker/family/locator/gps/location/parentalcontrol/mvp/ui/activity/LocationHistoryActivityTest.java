package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.LocationHistoryDB;

@RunWith(RobolectricTestRunner.class)
public class LocationHistoryActivityTest {

    @After
    public void tearDown() throws Exception {
        // Runs before the reset; one test here points backend.base.url at an unreachable port.
        AppTestSupport.backend();
        PairedFamily.reset();
    }

    /**
     * Today at the given hour and minute 0; seconds and milliseconds keep the current values, e.g.
     * 09:00:37.412.
     */
    private static long todayAt(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        return calendar.getTimeInMillis();
    }

    /** Opens the screen and waits for the day's answer (the empty state or the latest track). */
    private static LocationHistoryActivity open() throws Exception {
        ActivityController<LocationHistoryActivity> controller = Robolectric.buildActivity(LocationHistoryActivity.class).setup();
        LocationHistoryActivity history = controller.get();
        // Done once the presenter has the day's tracks and the screen shows either the empty state
        // or at least one latest track.
        assertTrue("day shown", AppTestSupport.idleUntil(() -> history.presenter.tracks.getValue() != null
                && (history.findViewById(R.id.clNoLocation).getVisibility() == View.VISIBLE || history.latestAdapter.getItemCount() > 0)));
        return history;
    }

    private static void reportDay(PairedFamily family) throws Exception {
        // Two positions an hour apart, 0.01° apart in latitude; the 10:00 one is the newest.
        family.child.reportPosition(22.5431, 114.0579, "Civic Center", 80, "home-wifi", todayAt(9));
        family.child.reportPosition(22.5531, 114.0579, "Lianhuashan Park", 78, "", todayAt(10));
        family.loadChildren();
    }

    @Test
    public void aDayWithoutPositionsShowsTheEmptyStateAndADayWithPositionsItsLatestTrack() throws Exception {
        PairedFamily family = new PairedFamily(false);

        LocationHistoryActivity empty = open();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.clNoLocation).getVisibility());
        assertEquals(0, empty.latestAdapter.getItemCount());

        reportDay(family);
        LocationHistoryActivity day = open();
        assertEquals(View.GONE, day.findViewById(R.id.clNoLocation).getVisibility());
        // Unpaid: the newest of the day's two tracks, the child's position on the map and the offer.
        assertEquals(View.VISIBLE, day.findViewById(R.id.clLatestLocation).getVisibility());
        assertEquals(View.VISIBLE, day.findViewById(R.id.clVipEmpty).getVisibility());
        // The presenter keeps both of the day's tracks while the adapter shows only the newest.
        assertEquals(2, day.presenter.trackBeans.size());
        assertEquals(1, day.latestAdapter.getItemCount());
        assertEquals("Lianhuashan Park", day.latestAdapter.getTracks().get(0).getAddress());
        assertTrue("child marker", AppTestSupport.idleUntil(() -> day.googleMap.getMarkers().size() == 1));
        // The marker sits at the newest position, 22.5531, not at the 9:00 one.
        assertEquals(22.5531, day.googleMap.getMarkers().get(0).getPosition().latitude, 1e-6);
    }

    @Test
    public void withTheBackendUnreachableTheStoredDayIsShown() throws Exception {
        PairedFamily family = new PairedFamily(false);
        reportDay(family);
        open();
        // The day must be stored locally before the backend is cut off, or the offline screen has
        // nothing to show.
        assertTrue("day stored", AppTestSupport.idleUntil(() -> {
            try {
                return PairedFamily.onWorker(() -> LocationHistoryDB.getInstance(family.app).getLocationHistoryDao()
                        .findLatest(family.childId())) != null;
            } catch (Exception e) {
                // The lambda cannot throw a checked exception, so it is rethrown as an
                // AssertionError and still fails the test.
                throw new AssertionError(e);
            }
        }));

        // Nothing listens on port 1, so this screen can only show what was stored.
        System.setProperty("backend.base.url", "http://localhost:1");
        LocationHistoryActivity offline = open();
        assertEquals(1, offline.latestAdapter.getItemCount());
        assertEquals("Lianhuashan Park", offline.latestAdapter.getTracks().get(0).getAddress());
    }
}
