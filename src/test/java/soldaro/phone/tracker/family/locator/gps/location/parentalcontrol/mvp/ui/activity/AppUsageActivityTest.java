package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import localbackend.ChildDevice;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SubscriptionDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
public class AppUsageActivityTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    /**
     * A paired child whose phone reported two apps and today's use of them, in seconds as the
     * report reads them, each record closing a half-hour slot (hh:29, hh:59) as the report's
     * chart lays them out: Tube 40 min, Chat 10 min.
     */
    static ChildDevice childWithUsage() throws Exception {
        ChildDevice child = new PairedFamily(false).child;
        JsonArray apps = new JsonArray();
        apps.add(record("appId", "tube", "appName", "Tube", "packageName", "com.tube"));
        apps.add(record("appId", "chat", "appName", "Chat", "packageName", "com.chat"));
        child.reportApps(apps);
        // Midnight of today, in milliseconds.
        long today = TimeUtil.parseDateTime(TimeUtil.getTodayDate() + " 00:00:00");
        JsonArray usage = new JsonArray();
        // 40 × 60 = 2400 seconds of use, ending at 00:59; the next record is 600 seconds ending at
        // 01:59.
        usage.add(record("appId", "tube", "usageTime", 40 * 60L, "endTime", today + 59 * 60_000L));
        usage.add(record("appId", "chat", "usageTime", 10 * 60L, "endTime", today + 119 * 60_000L));
        child.reportUsage(usage);
        return child;
    }

    /**
     * Keys and values alternate. Numbers stay numbers; any other value is cast to String, so
     * another type throws, and an odd count runs past the array.
     */
    static JsonObject record(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) {
                o.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            } else {
                o.addProperty((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return o;
    }

    /** Opens the report as the report-generation screen does, once the child's usage is in. */
    static ActivityController<AppUsageActivity> openReport(String childId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppUsageActivity.class)
                .putExtra("childId", childId)
                .putExtra("isAppUsageGenerateReportJump", true);
        return Robolectric.buildActivity(AppUsageActivity.class, intent).setup();
    }

    /**
     * Counts the adapter's items, not the rows laid out on screen.
     */
    static boolean showsApps(AppUsageActivity activity, int count) {
        return activity.adapter.getItemCount() == count;
    }

    @Test
    public void dayViewShowsTheAppsTheChildUsedToday() throws Exception {
        ChildDevice child = childWithUsage();
        AppUsageActivity activity = openReport(child.userId).get();

        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // The row count makes sure the list has been laid out before its first row is read.
        assertTrue("usage downloaded and shown", AppTestSupport.idleUntil(() -> showsApps(activity, 2) && rows.getChildCount() > 0));
        // Most used first; the first row is on screen.
        assertEquals("Tube", ((TextView) rows.getChildAt(0).findViewById(R.id.tvAppName)).getText().toString());
        assertEquals("Chat", activity.adapter.entities.get(1).getName());
        // 40 min of Tube plus 10 min of Chat.
        assertEquals("50min", ((TextView) activity.findViewById(R.id.tvReportValue)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.clTrialExpired).getVisibility());
    }

    @Test
    public void unpaidViewPastTheFreeCountShowsTheTrialExpiredPanel() throws Exception {
        ChildDevice child = childWithUsage();
        // The test takes the free count to be three views; the fourth is the first past it.
        for (int view = 1; view <= 3; view++) {
            ActivityController<AppUsageActivity> report = openReport(child.userId);
            // Shown from the local copy, then again after the download.
            assertTrue(AppTestSupport.idleUntil(() -> report.get().binding.tvUpdateTime.length() > 0
                    && !report.get().presenter.hasNewData && showsApps(report.get(), 2)));
            assertEquals("free view " + view, View.GONE, report.get().findViewById(R.id.clTrialExpired).getVisibility());
            // Each report is closed before the next is opened, so every view is counted as its
            // own.
            report.pause().stop().destroy();
        }
        AppUsageActivity fourth = openReport(child.userId).get();
        assertTrue(AppTestSupport.idleUntil(() -> showsApps(fourth, 2)));
        assertEquals(View.VISIBLE, fourth.findViewById(R.id.clTrialExpired).getVisibility());

        // A row of the blurred report offers the subscription instead of the app's times.
        RecyclerView rows = fourth.findViewById(R.id.recyclerView);
        assertTrue(AppTestSupport.idleUntil(() -> rows.getChildCount() > 0));
        rows.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SubscriptionDialog);
        // The click opened the dialog only, and no activity was started.
        assertNull("no details screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
