package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class AppUsageGenerateReportActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    /** Opens the waiting screen for a paired child and waits until the usage request (801) reached the child's phone. */
    private AppUsageGenerateReportActivity waitForReport(LocalBackend backend, ChildDevice child) throws Exception {
        Intent intent = new Intent(app, AppUsageGenerateReportActivity.class).putExtra("childId", child.userId);
        AppUsageGenerateReportActivity activity = Robolectric.buildActivity(AppUsageGenerateReportActivity.class, intent).setup().get();
        // The child's answers are delivered only after this point, so an answer cannot arrive
        // before the request is out.
        assertTrue("usage request sent", AppTestSupport.idleUntil(() -> PairedFamily.codesSentTo(backend, child.fcmToken).contains("801")));
        return activity;
    }

    private Intent nextActivity() throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the array keeps the one found
        // inside the lambda; calling it again would return the next intent or null.
        assertTrue(AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void childsReportReadyOpensTheReport() throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        ChildDevice child = new PairedFamily(false).child;
        AppUsageGenerateReportActivity activity = waitForReport(backend, child);

        // Code 803 from the child is the "report ready" answer; it is matched to this child by
        // userId and Token.
        PairedFamily.deliver("Code", "803", "userId", child.userId, "Token", child.fcmToken);
        // The refresh click waits for reportReady, so it is not made before the 803 has been
        // handled.
        assertTrue(AppTestSupport.idleUntil(() -> activity.presenter.reportReady));
        activity.findViewById(R.id.btnRefresh).performClick();

        Intent report = nextActivity();
        assertEquals(AppUsageActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(child.userId, report.getStringExtra("childId"));
    }

    @Test
    public void childWithoutUsagePermissionOpensThePermissionScreen() throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        ChildDevice child = new PairedFamily(false).child;
        // This is called for its wait on 801 alone; the screen itself is not touched again.
        waitForReport(backend, child);

        // Code 802 needs no click: the screen moves to the permission screen on its own, still
        // carrying the childId.
        PairedFamily.deliver("Code", "802", "userId", child.userId, "Token", child.fcmToken);

        Intent next = nextActivity();
        assertEquals(NoAppUsagePermissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(child.userId, next.getStringExtra("childId"));
    }
}
