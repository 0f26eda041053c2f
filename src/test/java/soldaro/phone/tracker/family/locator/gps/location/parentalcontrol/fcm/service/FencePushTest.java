package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceNotificationEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceNotificationActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.service.NotificationService;

@RunWith(RobolectricTestRunner.class)
public class FencePushTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    @Test
    public void aFencePushIsStoredAndPostedAsANotificationThatOpensTheList() throws Exception {
        PairedFamily family = new PairedFamily(true);
        // Needed on recent Android for the notification to be posted; the second test skips it
        // because it only reads the service's intent.
        shadowOf(family.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        long fenceId = family.createFence("School", 22.54, 114.05);
        // The 2 is the event type that the stored row and the parcelled event must both carry.
        family.child.crossFence(fenceId, 2, 22.5501, 114.0601, "Main road", 69, System.currentTimeMillis());

        // The backend keeps the push for the parent's device; FCM hands it to the service.
        List<JsonObject> kept = family.backend.messagesFor(PrefStore.getStringPreference(family.app, "save_token", ""));
        // The newest push is last; earlier entries may be other messages to this device.
        assertEquals("GEO_FENCE_EVENT", kept.get(kept.size() - 1).getAsJsonObject("data").get("Code").getAsString());
        PairedFamily.deliver(kept.get(kept.size() - 1));

        Intent[] started = new Intent[1];
        assertTrue("notification service started", AppTestSupport.idleUntil(() -> (started[0] = shadowOf(family.app).getNextStartedService()) != null));
        assertEquals(NotificationService.class.getName(), started[0].getComponent().getClassName());
        // Robolectric only records a started service, so the test creates it and runs its start
        // command itself.
        Robolectric.buildService(NotificationService.class, started[0]).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) family.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("notification posted", AppTestSupport.idleUntil(() -> shadowOf(manager).getAllNotifications().size() == 1));
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // The text is the child's display name followed by the fence name.
        assertEquals(family.childEntity.getDisplayName() + " left School", shadowOf(posted).getContentText().toString());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(FenceNotificationActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(family.childId(), opens.getStringExtra("EXTRA_CHILD_ID"));

        // Off the main thread, where Room refuses queries.
        String stored = PairedFamily.onWorker(() -> {
            try (Cursor row = FenceDatabase.getDatabase(family.app).query(
                    "SELECT fenceName, type FROM fence_notification WHERE childUserId = ?", new Object[]{family.childId()})) {
                // Null unless there is exactly one row, so a missing or duplicated row fails the
                // assertion.
                return row.moveToFirst() && row.isLast() ? row.getString(0) + " " + row.getInt(1) : null;
            }
        });
        assertEquals("School 2", stored);
    }

    @Test
    public void aFencePushWithoutTheRingModeKeepsItsEvent() throws Exception {
        PairedFamily family = new PairedFamily(true);
        long fenceId = family.createFence("School", 22.54, 114.05);
        family.child.crossFence(fenceId, 2, 22.5501, 114.0601, "Main road", 69, System.currentTimeMillis());
        List<JsonObject> kept = family.backend.messagesFor(PrefStore.getStringPreference(family.app, "save_token", ""));
        JsonObject push = kept.get(kept.size() - 1);
        // A push without this field must still yield its event type.
        push.getAsJsonObject("data").remove("ringMode");
        PairedFamily.deliver(push);

        Intent[] started = new Intent[1];
        assertTrue("notification service started", AppTestSupport.idleUntil(() -> (started[0] = shadowOf(family.app).getNextStartedService()) != null));
        // The event is read from the start intent, without running the service.
        FenceNotificationEntity event = started[0].getParcelableExtra("EXTRA_FENCE_NOTIFICATION");
        assertEquals(2, event.getType());
    }
}
