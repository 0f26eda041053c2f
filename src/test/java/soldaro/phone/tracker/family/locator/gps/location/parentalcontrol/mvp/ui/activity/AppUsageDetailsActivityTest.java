/*
 * Robolectric tests that open the app usage report for a child with seeded usage, tap the first
 * app row and read the usage headline on the details screen it starts. The child, its records and
 * the report activity come from AppUsageActivityTest helpers. AppTestSupport.idleUntil polls until
 * the asynchronous loading shows the expected rows and text. One test checks a single day's
 * figure. The other steps back to the previous week and checks that the figure there is the week's
 * total divided by seven.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

import localbackend.ChildDevice;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
public class AppUsageDetailsActivityTest {

    @After
    public void tearDown() {
        // Clears the shared paired-family state so the next test starts without this test's child
        // or usage.
        PairedFamily.reset();
    }

    /** Taps the report's first row and returns the headline of the details screen it opens, once shown. */
    private static String firstRowsDetails(AppUsageActivity report, int apps) throws Exception {
        RecyclerView rows = report.findViewById(R.id.recyclerView);
        // Waits until the report lists the expected number of apps and the rows are laid out,
        // since clicking child 0 before layout would find no view.
        assertTrue(AppTestSupport.idleUntil(() -> AppUsageActivityTest.showsApps(report, apps) && rows.getChildCount() > 0));
        rows.getChildAt(0).performClick();

        // Robolectric records the intent the click launched instead of starting it; building the
        // details activity from that intent passes the same extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppUsageDetailsActivity.class.getName(), intent.getComponent().getClassName());
        AppUsageDetailsActivity details = Robolectric.buildActivity(AppUsageDetailsActivity.class, intent).setup().get();
        TextView name = details.findViewById(R.id.tvAppName);
        TextView usage = details.findViewById(R.id.tvReportValue);
        // The first row is expected to be the "Tube" app; waiting for both texts ensures the
        // headline is read only after the details have loaded.
        assertTrue(AppTestSupport.idleUntil(() -> "Tube".contentEquals(name.getText()) && usage.length() > 0));
        return usage.getText().toString();
    }

    @Test
    public void aReportRowOpensThatAppsDayUsage() throws Exception {
        ChildDevice child = AppUsageActivityTest.childWithUsage();
        assertEquals("40min", firstRowsDetails(AppUsageActivityTest.openReport(child.userId).get(), 2));
    }

    @Test
    public void aPastWeeksDailyAverageIsItsTotalOverSevenDays() throws Exception {
        // The default locale is process-wide, so it is saved here and restored in finally to keep
        // it from leaking into later tests.
        Locale given = Locale.getDefault();
        // On the week's last day the days passed so far are seven too: the week then starts a day later.
        if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            // In the UK locale the week starts on Monday, so Calendar's week boundaries shift by
            // one day.
            Locale.setDefault(Locale.UK);
        }
        try {
            ChildDevice child = AppUsageActivityTest.childWithUsage();
            // Midnight seven days before today, as epoch millis; the record ends 59 minutes into
            // that day, which puts it inside the previous week.
            long weekAgo = TimeUtil.parseDateTime(CommonUtils.minusDays(7, TimeUtil.getTodayDate()) + " 00:00:00");
            JsonArray usage = new JsonArray();
            usage.add(AppUsageActivityTest.record("appId", "tube", "usageTime", 70 * 60L, "endTime", weekAgo + 59 * 60_000L));
            child.reportUsage(usage);
            AppUsageActivity report = AppUsageActivityTest.openReport(child.userId).get();
            assertTrue(AppTestSupport.idleUntil(() -> AppUsageActivityTest.showsApps(report, 2)));
            // Switches the report to weekly totals, then steps back one week to the week that
            // holds the seeded record.
            report.findViewById(R.id.tvWeekly).performClick();
            report.findViewById(R.id.ivLeftDate).performClick();

            // Only the seeded app has usage in that week, hence one row; 70 minutes divided by 7
            // days gives 10, shown as "10min".
            assertEquals("70 min over 7 days", "10min", firstRowsDetails(report, 1));
        } finally {
            Locale.setDefault(given);
        }
    }
}
