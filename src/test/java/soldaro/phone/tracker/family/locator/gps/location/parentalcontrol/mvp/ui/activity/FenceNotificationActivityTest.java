package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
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
        family.child.crossFence(fenceId, 1, 22.5401, 114.0501, "School gate", 70, now - 60_000);
        family.child.crossFence(fenceId, 2, 22.5501, 114.0601, "Main road", 69, now);

        FenceNotificationActivity screen = Robolectric.buildActivity(FenceNotificationActivity.class,
                new Intent(family.app, FenceNotificationActivity.class).putExtra("EXTRA_CHILD_ID", family.childId())).setup().get();

        RecyclerView rows = screen.findViewById(R.id.rvNotification);
        // A day header, the two crossings, the "no more" footer.
        assertTrue("crossings listed", AppTestSupport.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4));
        List<FenceNotificationEntity> shown = screen.presenter.getNotifications().getValue();
        assertEquals(FenceNotificationEntity.ViewType.DATE, shown.get(0).getViewType());
        assertEquals("School", shown.get(1).getFenceName());
        assertEquals(FenceNotificationEntity.ViewType.NO_MORE, shown.get(3).getViewType());

        // The screen tells the backend that these crossings are synced.
        assertTrue("synced", AppTestSupport.idleUntil(() -> unsynced(family) == 0));
    }
}
