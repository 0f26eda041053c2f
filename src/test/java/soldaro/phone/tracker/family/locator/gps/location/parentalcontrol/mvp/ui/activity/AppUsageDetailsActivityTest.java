package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localbackend.ChildDevice;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class AppUsageDetailsActivityTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    @Test
    public void aReportRowOpensThatAppsDayUsage() throws Exception {
        ChildDevice child = AppUsageActivityTest.childWithUsage();
        AppUsageActivity report = AppUsageActivityTest.openReport(child.userId).get();
        RecyclerView rows = report.findViewById(R.id.recyclerView);
        // Clicking needs a laid-out row as well as the two loaded apps, because getChildAt(0) is
        // null until the list has drawn one.
        assertTrue(AppTestSupport.idleUntil(() -> AppUsageActivityTest.showsApps(report, 2) && rows.getChildCount() > 0));
        rows.getChildAt(0).performClick();

        // The row click only records the started intent, so the details screen is built from that
        // intent to get the same extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppUsageDetailsActivity.class.getName(), intent.getComponent().getClassName());
        AppUsageDetailsActivity details = Robolectric.buildActivity(AppUsageDetailsActivity.class, intent).setup().get();
        TextView name = details.findViewById(R.id.tvAppName);
        TextView usage = details.findViewById(R.id.tvReportValue);
        // Name and usage fill in asynchronously; the usage text is read only once it is non-empty
        // and the name shows the clicked app.
        assertTrue(AppTestSupport.idleUntil(() -> "Tube".contentEquals(name.getText()) && usage.length() > 0));
        assertEquals("40min", usage.getText().toString());
    }
}
