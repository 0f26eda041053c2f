package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;

/**
 * Robolectric tests of the main screen, each run against a freshly paired family that is torn down
 * afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private PairedFamily family;

    @Before
    public void pair() throws Exception {
        // Each test gets its own pairing so that children or messages from one test never show up
        // in another.
        family = new PairedFamily(true);
    }

    @After
    public void close() {
        // Runs after every test, even a failing one, so the next test never starts with a leftover
        // pairing.
        PairedFamily.reset();
    }

    /**
     * Waits for the next recorded activity start. getNextStartedActivity removes the intent it
     * returns, so successive calls walk through the starts in order. The one-element array carries
     * the value out of the lambda.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue("a screen opened", AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return next[0];
    }

    /**
     * The map and its marker arrive asynchronously, so tests that read markers wait for both.
     */
    private static MainActivity openWithMarker() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("child marker drawn", AppTestSupport.idleUntil(() -> main.presenter.mapInit.googleMap != null
                && !main.presenter.mapInit.googleMap.getMarkers().isEmpty()));
        return main;
    }

    private static Dialog showingDialog() throws InterruptedException {
        assertTrue("dialog shown", AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    private static void clickTile(MainActivity main, int position) {
        clickRow(main.findViewById(R.id.rvEntrance), position);
    }

    /** The lists show one row at a time here: the row is scrolled into view first. */
    private static void clickRow(RecyclerView list, int position) {
        // Rows outside the visible area have no view holder. Without the scroll and the idle that
        // lays it out, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void showsTheChildOnTheMapAndEachTileOpensItsScreen() throws Exception {
        MainActivity main = openWithMarker();
        LatLng marker = main.presenter.mapInit.googleMap.getMarkers().get(0).getPosition();
        assertEquals(PairedFamily.LATITUDE, marker.latitude, 1e-6);
        assertEquals(PairedFamily.LONGITUDE, marker.longitude, 1e-6);
        assertEquals("Champ de Mars, Paris", ((TextView) main.findViewById(R.id.tvAddress)).getText().toString());

        // Tiles 0 to 4 open these screens in this order. Tile 5 opens the settings sheet instead,
        // so reordering the tiles breaks this table.
        Class<?>[] screens = {MonitorFreeTrailActivity.class, LocationHistoryActivity.class, FenceListActivity.class,
                AppUsageActivity.class, SendSignalActivity.class};
        for (int i = 0; i < screens.length; i++) {
            clickTile(main, i);
            assertEquals("tile " + i, screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        clickTile(main, 5);
        // No screen starts for tile 5. The sheet's presence is checked by the assertions that
        // follow.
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
        // The style list sits in a second dialog that replaces the settings sheet. The test waits
        // until its adapter is set, so the row can be clicked.
        assertTrue("map style dialog", AppTestSupport.idleUntil(() -> (styles[0] = ShadowDialog.getLatestDialog().findViewById(R.id.rvStyle)) != null
                && styles[0].getAdapter() != null));
        // Row 2 is stored as 2 in PREF_MAP_STYLE and shows as MAP_TYPE_SATELLITE.
        clickRow(styles[0], 2);

        // The preference write is polled rather than read at once.
        assertTrue(AppTestSupport.idleUntil(() -> PrefUserHabit.getInt(app, 0, "PREF_MAP_STYLE") == 2));
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, main.presenter.mapInit.googleMap.getMapType());

        // A different screen built afterwards must open in satellite mode. This shows that the
        // choice was read from the preference and not only applied to this map.
        LocationHistoryActivity history = Robolectric.buildActivity(LocationHistoryActivity.class).setup().get();
        assertTrue("next map opens satellite", AppTestSupport.idleUntil(() -> history.googleMap != null
                && history.googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE));
    }

    @Test
    public void refreshAsksTheChildsPhoneAndItsAnswerMovesTheMarker() throws Exception {
        MainActivity main = openWithMarker();

        main.findViewById(R.id.ivRefresh).performClick();
        // "110" is the code the parent sends to the child's FCM token to ask for a position.
        assertTrue("location request sent", AppTestSupport.idleUntil(() ->
                PairedFamily.codesSentTo(family.backend, family.child.fcmToken).contains("110")));
        // The child's phone answers by reporting its position, which the backend passes on as FCM 111.
        family.child.reportPosition(40.6892, -74.0445, "Liberty Island", 70, "home", System.currentTimeMillis());
        // The backend keeps the 111 message addressed to this parent's token (the "save_token"
        // preference). It is delivered here the way FCM would deliver it.
        PairedFamily.deliver(PairedFamily.keptMessage(family.backend, PrefStore.getStringPreference(app, "save_token", ""), "111", family.child.userId));

        assertTrue("marker moved", AppTestSupport.idleUntil(() -> {
            List<Marker> markers = main.presenter.mapInit.googleMap.getMarkers();
            // Exactly one marker is expected: the child's marker moves and is not duplicated.
            return markers.size() == 1 && Math.abs(markers.get(0).getPosition().latitude - 40.6892) < 1e-6;
        }));
        assertEquals(-74.0445, main.presenter.mapInit.googleMap.getMarkers().get(0).getPosition().longitude, 1e-6);
        assertEquals("Liberty Island", ((TextView) main.findViewById(R.id.tvAddress)).getText().toString());
    }

    @Test
    public void theShareSheetOpensTheTemporaryShareAndTheParentInvitation() throws Exception {
        MainActivity main = openWithMarker();

        main.findViewById(R.id.ivShare).performClick();
        Dialog share = showingDialog();
        share.findViewById(R.id.bgShareTemp).performClick();
        assertEquals(ShareTempActivity.class.getName(), nextStarted().getComponent().getClassName());
        share.findViewById(R.id.tvInviteAnother).performClick();
        assertEquals(InviteParentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void callingAChildWithoutANumberAsksForItSavesItAndDialsIt() throws Exception {
        MainActivity main = openWithMarker();

        main.findViewById(R.id.ivCallPhone).performClick();
        Dialog ask = showingDialog();
        ((EditText) ask.findViewById(R.id.et)).setText("+33612345678");
        ask.findViewById(R.id.tvSave).performClick();
        assertTrue("number on the backend", AppTestSupport.idleUntil(() -> {
            try {
                return "+33612345678".equals(family.backendChild().getChildPhone());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        ask.findViewById(R.id.tvCall).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+33612345678", dial.getDataString());
        assertTrue("number in Room", AppTestSupport.idleUntil(() -> {
            try {
                return "+33612345678".equals(family.roomChild().getChildPhone());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));

        // Now that the child has a number, the button dials it at once.
        main.findViewById(R.id.ivCallPhone).performClick();
        assertEquals("tel:+33612345678", nextStarted().getDataString());
        // With a number saved, the button dials directly. The latest dialog is still the earlier
        // one.
        assertSame("no new dialog", ask, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backLeavesTheMainScreenForTheKidList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivBack).performClick();
        assertTrue(main.isFinishing());
    }

    /** Kid settings opened from the settings sheet, for a result. */
    private static ShadowActivity.IntentForResult openKidSettings(MainActivity main) throws Exception {
        clickTile(main, 5);
        showingDialog().findViewById(R.id.tvSetKid).performClick();
        // Started for a result, so the request intent can be used later to route the result back
        // to the main screen.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    /** Settings sheet, kid settings, unpair confirmed: the result comes back to the main screen. */
    private static void unpairFromTheSettings(MainActivity main) throws Exception {
        ShadowActivity.IntentForResult kidSettings = openKidSettings(main);
        // The kid settings screen is built from the same intent the main screen started.
        SetupKidActivity setup = Robolectric.buildActivity(SetupKidActivity.class, kidSettings.intent).setup().get();
        // The settings sheet is remembered so that the wait below only ends when the confirmation
        // dialog appears.
        Dialog settings = ShadowDialog.getLatestDialog();
        setup.findViewById(R.id.tvUnpairKid).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != settings));
        // tvUnpair is the confirming button of that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvUnpair).performClick();
        assertTrue(AppTestSupport.idleUntil(setup::isFinishing));
        // Robolectric does not pass results between separately built activities. The result code
        // is handed to the main screen by hand.
        shadowOf(main).receiveResult(kidSettings.intent, shadowOf(setup).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUnpairedChildLeavesTheListAndTheLastOneLeadsToTheTour() throws Exception {
        // A second child makes the first unpairing leave one child behind.
        PairedFamily.pairChild("Second phone");
        family.loadChildren();
        String first = family.childId();
        MainActivity main = openWithMarker();

        unpairFromTheSettings(main);
        List<ChildEntity> left = SplashPresenter.childList.getValue();
        assertEquals(1, left.size());
        assertNotEquals(first, left.get(0).getChildId());
        // The remaining child becomes current as the very same list element.
        assertSame(left.get(0), MainPresenter.currentChild.getValue());
        assertFalse(main.isFinishing());

        unpairFromTheSettings(main);
        assertTrue(SplashPresenter.childList.getValue().isEmpty());
        // With no children left, the main screen opens the tour and finishes.
        assertEquals(GuidanceActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backFromTheKidSettingsShowsTheChildAgain() throws Exception {
        MainActivity main = openWithMarker();
        ShadowActivity.IntentForResult kidSettings = openKidSettings(main);
        // Clearing the map first makes the redraw after the result observable.
        main.presenter.mapInit.googleMap.clear();

        // Even a cancelled result from kid settings redraws the child.
        shadowOf(main).receiveResult(kidSettings.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue("marker drawn again", AppTestSupport.idleUntil(() -> !main.presenter.mapInit.googleMap.getMarkers().isEmpty()));
    }

    @Test
    public void theRatingSheetShowsAtTheEndOfTheSetupGuideAndAfterColdStarts() throws Exception {
        // EXTRA_FROM_INVITATION true is how the screen is opened at the end of the setup guide.
        Intent fromGuide = new Intent(app, MainActivity.class).putExtra("EXTRA_FROM_INVITATION", true);
        Robolectric.buildActivity(MainActivity.class, fromGuide).setup();
        assertTrue("guidance rating", AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvStar) != null));
        Dialog guidance = ShadowDialog.getLatestDialog();
        guidance.dismiss();

        // One cold start after connecting is not enough; the second is.
        PrefUserHabit.putInt(app, 1, "PREF_COLD_START_TIME_AFTER_CONNECTION");
        Robolectric.buildActivity(MainActivity.class).setup();
        // A fixed two-second idle is used instead of polling, because the test checks that nothing
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The latest dialog is still the dismissed guidance sheet, so no rating sheet was shown.
        assertSame("none after one cold start", guidance, ShadowDialog.getLatestDialog());
        PrefUserHabit.putInt(app, 2, "PREF_COLD_START_TIME_AFTER_CONNECTION");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("cold start rating", AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != guidance
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvStar) != null));
    }
}
