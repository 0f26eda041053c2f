package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pair() throws Exception {
        new PairedFamily(true);
    }

    @After
    public void close() {
        PairedFamily.reset();
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue("a screen opened", AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return next[0];
    }

    private static void clickTile(MainActivity main, int position) {
        clickRow(main.findViewById(R.id.rvEntrance), position);
    }

    /** The lists show one row at a time here: the row is scrolled into view first. */
    private static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void showsTheChildOnTheMapAndEachTileOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue("child marker drawn", AppTestSupport.idleUntil(() -> main.presenter.mapInit.googleMap != null
                && !main.presenter.mapInit.googleMap.getMarkers().isEmpty()));
        LatLng marker = main.presenter.mapInit.googleMap.getMarkers().get(0).getPosition();
        assertEquals(PairedFamily.LATITUDE, marker.latitude, 1e-6);
        assertEquals(PairedFamily.LONGITUDE, marker.longitude, 1e-6);
        assertEquals("Champ de Mars, Paris", ((TextView) main.findViewById(R.id.tvAddress)).getText().toString());

        Class<?>[] screens = {MonitorFreeTrailActivity.class, LocationHistoryActivity.class, FenceListActivity.class,
                AppUsageActivity.class, SendSignalActivity.class};
        for (int i = 0; i < screens.length; i++) {
            clickTile(main, i);
            assertEquals("tile " + i, screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        clickTile(main, 5);
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        assertNotNull(settings.findViewById(R.id.tvMapStyle));
    }

    @Test
    public void aPickedMapStyleIsAppliedAndKeptForTheNextMap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> main.presenter.mapInit.googleMap != null));
        clickTile(main, 5);
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMapStyle).performClick();
        RecyclerView[] styles = new RecyclerView[1];
        assertTrue("map style dialog", AppTestSupport.idleUntil(() -> (styles[0] = ShadowDialog.getLatestDialog().findViewById(R.id.rvStyle)) != null
                && styles[0].getAdapter() != null));
        clickRow(styles[0], 2);

        assertTrue(AppTestSupport.idleUntil(() -> PrefUserHabit.getInt(app, 0, "PREF_MAP_STYLE") == 2));
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, main.presenter.mapInit.googleMap.getMapType());

        LocationHistoryActivity history = Robolectric.buildActivity(LocationHistoryActivity.class).setup().get();
        assertTrue("next map opens satellite", AppTestSupport.idleUntil(() -> history.googleMap != null
                && history.googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE));
    }
}
