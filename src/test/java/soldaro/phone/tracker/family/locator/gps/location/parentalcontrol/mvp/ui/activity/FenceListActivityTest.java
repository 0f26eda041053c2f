package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.ChildNotLatestDialog;

@RunWith(RobolectricTestRunner.class)
public class FenceListActivityTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    private static FenceListActivity openWith(int fences) throws Exception {
        FenceListActivity list = Robolectric.buildActivity(FenceListActivity.class).setup().get();
        // The count text fills separately from the adapter; waiting on both keeps later checks on
        // tvFenceNum from reading it empty.
        assertTrue("fences listed", AppTestSupport.idleUntil(() -> list.fenceAdapter.entities.size() == fences
                && ((TextView) list.findViewById(R.id.tvFenceNum)).getText().length() > 0));
        return list;
    }

    private static String lastEvent(Context context) {
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(context).getLoggedEvents();
        // The event parameter is keyed by the event's own name, so the result reads like
        // "subscription_page_display=fence_list".
        FirebaseAnalytics.LoggedEvent last = events.get(events.size() - 1);
        return last.name + "=" + last.params.getString(last.name);
    }

    @Test
    public void listsTheCurrentChildsFencesFromTheBackend() throws Exception {
        PairedFamily family = new PairedFamily(true);
        long fenceId = family.createFence("School", 22.54, 114.05);

        FenceListActivity list = openWith(1);
        assertEquals("School", list.fenceAdapter.entities.get(0).getFenceName());
        assertEquals("1/1", ((TextView) list.findViewById(R.id.tvFenceNum)).getText().toString());
        // Stored fences read as "<id> <name>", which ties the Room row to the backend's fence id.
        assertEquals(fenceId + " School", family.storedFences().get(0));
    }

    @Test
    public void aSecondFenceWhileUnpaidOpensTheOfferAndSavesNothing() throws Exception {
        PairedFamily family = new PairedFamily(true);
        family.createFence("School", 22.54, 114.05);
        FenceListActivity list = openWith(1);

        list.findViewById(R.id.tvAdd).performClick();

        // The offer sheet waits for the plans from billing, which doesn't start here (no purchase
        // key); the offer is opened for the fence list source.
        assertTrue("offer opened", AppTestSupport.idleUntil(() -> lastEvent(family.app).equals("subscription_page_display=fence_list")));
        // The offer is not a screen, and neither the backend nor Room gains a second fence.
        assertNull(shadowOf(family.app).getNextStartedActivity());
        assertEquals(1, family.backendFences().size());
        assertEquals(1, family.storedFences().size());
    }

    /** The child crosses the fence; the backend's push for this parent is handed to the app. */
    private static void crossAndDeliver(PairedFamily family, long fenceId) throws Exception {
        family.child.crossFence(fenceId, 1, 22.5401, 114.0501, "Main road", 70, System.currentTimeMillis());
        // The parent's push token is kept under "save_token"; the backend's message kept for that
        // token is delivered as if it came from messaging.
        String parentToken = PrefStore.getStringPreference(family.app, "save_token", "");
        PairedFamily.deliver(PairedFamily.keptMessage(family.backend, parentToken, "GEO_FENCE_EVENT", family.childId()));
    }

    @Test
    public void aFenceCrossingShowsTheRedDotAndOpeningTheNotificationsClearsIt() throws Exception {
        PairedFamily family = new PairedFamily(true);
        long fenceId = family.createFence("School", 22.54, 114.05);
        FenceListActivity list = openWith(1);
        View dot = list.findViewById(R.id.ivNewNotification);
        // The dot is hidden before any crossing, so it becoming visible below is caused by the
        // push.
        assertEquals(View.GONE, dot.getVisibility());

        crossAndDeliver(family, fenceId);
        assertTrue("red dot shown", AppTestSupport.idleUntil(() -> dot.getVisibility() == View.VISIBLE
                && list.findViewById(R.id.ivNotification).getVisibility() == View.VISIBLE));

        list.findViewById(R.id.ivNotification).performClick();
        Intent next = shadowOf(family.app).getNextStartedActivity();
        assertEquals(FenceNotificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(family.childId(), next.getStringExtra("EXTRA_CHILD_ID"));
        // The dot is cleared by the click itself, before the notification screen runs.
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void aCrossingWhileAwayKeepsTheRedDotUntilTheNotificationsAreViewed() throws Exception {
        PairedFamily family = new PairedFamily(true);
        long fenceId = family.createFence("School", 22.54, 114.05);
        crossAndDeliver(family, fenceId);
        // With no list open, the unread mark is kept in "child_notification" under the child's id,
        // and the list reads it when it opens.
        assertTrue("unread kept", AppTestSupport.idleUntil(() -> family.app.getSharedPreferences("child_notification", 0)
                .getBoolean(family.childId(), false)));

        FenceListActivity list = openWith(1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ivNewNotification).getVisibility());
        list.findViewById(R.id.ivNotification).performClick();
        // The notification screen is built from the started intent so that its own start-up runs.
        Robolectric.buildActivity(FenceNotificationActivity.class, shadowOf(family.app).getNextStartedActivity()).setup();

        // The default of true means this passes only if the flag is stored as false, not removed.
        assertFalse(family.app.getSharedPreferences("child_notification", 0).getBoolean(family.childId(), true));
        FenceListActivity again = openWith(1);
        assertEquals(View.GONE, again.findViewById(R.id.ivNewNotification).getVisibility());
    }

    /** The list asks the child's phone for its version ("901"); the child answers "902" with its version code. */
    private static void childAnswersVersion(PairedFamily family, String versionCode) throws Exception {
        // The child answers the 901 request the backend kept for its token, and the backend
        // accepts that answer with 200.
        JsonObject request = PairedFamily.keptMessage(family.backend, family.child.fcmToken, "901", family.parentId);
        assertEquals(200, family.child.answerVersion(request, versionCode));
        String parentToken = PrefStore.getStringPreference(family.app, "save_token", "");
        PairedFamily.deliver(PairedFamily.keptMessage(family.backend, parentToken, "902", family.childId()));
    }

    @Test
    public void anOldChildVersionShowsTheUpdateDialogAndTellsTheChild() throws Exception {
        PairedFamily family = new PairedFamily(true);
        openWith(0);
        assertTrue("901 sent", AppTestSupport.idleUntil(() -> PairedFamily.codesSentTo(family.backend, family.child.fcmToken).contains("901")));

        // Version code 6 counts as old here; in that case 4000 is sent on to the child.
        childAnswersVersion(family, "6");

        assertTrue("dialog shown", AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ChildNotLatestDialog));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue("4000 sent", AppTestSupport.idleUntil(() -> PairedFamily.codesSentTo(family.backend, family.child.fcmToken).contains("4000")));
    }

    @Test
    public void aCurrentChildVersionShowsNoDialog() throws Exception {
        PairedFamily family = new PairedFamily(true);
        openWith(0);
        assertTrue("901 sent", AppTestSupport.idleUntil(() -> PairedFamily.codesSentTo(family.backend, family.child.fcmToken).contains("901")));

        // Version code 7 counts as current.
        childAnswersVersion(family, "7");
        // The answer is handed over on the messaging service's delivery thread, then posted to the screen.
        FirebaseMessagingService.DELIVERY.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(PairedFamily.codesSentTo(family.backend, family.child.fcmToken).contains("4000"));
    }
}
