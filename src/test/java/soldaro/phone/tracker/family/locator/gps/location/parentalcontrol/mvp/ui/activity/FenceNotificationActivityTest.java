package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceNotificationEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

@RunWith(RobolectricTestRunner.class)
public class FenceNotificationActivityTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    /** The crossings of the child that the backend still holds as not synced for this parent. */
    private static int unsynced(PairedFamily family) {
        // The answer may come on another thread; the AtomicReference publishes it, and null means
        // no answer yet. An error leaves it null, so the wait fails.
        AtomicReference<List<?>> unsynced = new AtomicReference<>();
        ApiManager.requestFenceNotifications(family.childId(), new SimpleResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                unsynced.set((List<?>) data);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // This helper runs inside idleUntil lambdas, which cannot throw checked exceptions, so the
        // interruption becomes an AssertionError.
        try {
            assertTrue(AppTestSupport.idleUntil(() -> unsynced.get() != null));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return unsynced.get().size();
    }

    @Test
    public void listsTheChildsFenceCrossingsByDayAndMarksThemSynced() throws Exception {
        PairedFamily family = new PairedFamily(true);
        long fenceId = family.createFence("School", 22.54, 114.05);
        long now = System.currentTimeMillis();
        // The crossings are one minute apart; the expected count of 4 assumes both fall on the
        // same day and share one header.
        family.child.crossFence(fenceId, 1, 22.5401, 114.0501, "School gate", 70, now - 60_000);
        family.child.crossFence(fenceId, 2, 22.5501, 114.0601, "Main road", 69, now);

        FenceNotificationActivity screen = Robolectric.buildActivity(FenceNotificationActivity.class,
                new Intent(family.app, FenceNotificationActivity.class).putExtra("EXTRA_CHILD_ID", family.childId())).setup().get();

        RecyclerView rows = screen.findViewById(R.id.rvNotification);
        // A day header, the two crossings, the "no more" footer.
        assertTrue("crossings listed", AppTestSupport.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4));
        List<FenceNotificationEntity> shown = screen.presenter.getNotifications().getValue();
        assertEquals(FenceNotificationEntity.ViewType.DATE, shown.get(0).getViewType());
        // The first crossing row follows the day header and carries the fence's name.
        assertEquals("School", shown.get(1).getFenceName());
        assertEquals(FenceNotificationEntity.ViewType.NO_MORE, shown.get(3).getViewType());

        // The screen tells the backend that these crossings are synced.
        assertTrue("synced", AppTestSupport.idleUntil(() -> unsynced(family) == 0));
    }

    private static FenceNotificationActivity open(PairedFamily family) {
        return Robolectric.buildActivity(FenceNotificationActivity.class,
                new Intent(family.app, FenceNotificationActivity.class).putExtra("EXTRA_CHILD_ID", family.childId())).setup().get();
    }

    /** The child's crossings stored in Room. */
    private static int stored(PairedFamily family) throws Exception {
        // Room rejects queries on the main thread by default, so the count runs on a worker.
        return PairedFamily.onWorker(() -> {
            try (Cursor cursor = FenceDatabase.getDatabase(family.app).query(
                    "SELECT count(1) FROM fence_notification WHERE childUserId = ?", new Object[]{family.childId()})) {
                // count(1) always yields exactly one row, so moveToFirst has a row to read.
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    @Test
    public void deleteAllClearsTheCrossingsInRoomAndTheyStayGoneOnReopening() throws Exception {
        PairedFamily family = new PairedFamily(true);
        long fenceId = family.createFence("School", 22.54, 114.05);
        family.child.crossFence(fenceId, 1, 22.5401, 114.0501, "School gate", 70, System.currentTimeMillis());
        FenceNotificationActivity screen = open(family);
        RecyclerView rows = screen.findViewById(R.id.rvNotification);
        // One crossing gives three items: a header, the crossing and the footer.
        assertTrue("crossing listed", AppTestSupport.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3));
        // The delete waits until the backend holds the crossing as synced; otherwise reopening
        // could fetch it again.
        assertTrue("synced", AppTestSupport.idleUntil(() -> unsynced(family) == 0));

        screen.findViewById(R.id.ivMore).performClick();
        // The popup's content view is the delete-all entry, and tvUnpair is the confirm button of
        // the dialog that follows.
        shadowOf(family.app).getLatestPopupWindow().getContentView().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvUnpair).performClick();

        assertTrue("screen closed", AppTestSupport.idleUntil(screen::isFinishing));
        // Only this child's rows are counted, and none are left.
        assertEquals(0, stored(family));
        RecyclerView reopened = open(family).findViewById(R.id.rvNotification);
        // The backend holds them as synced, so only the "no more" footer is listed.
        assertTrue(AppTestSupport.idleUntil(() -> reopened.getAdapter() != null));
        assertEquals(1, reopened.getAdapter().getItemCount());
    }
}
