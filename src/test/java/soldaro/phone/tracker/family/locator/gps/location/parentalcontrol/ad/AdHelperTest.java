package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ChosenAdSdk;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.MainActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    @Test
    public void theSplashInterstitialWithNoFillGoesOnToTheChildsMap() throws Exception {
        // The test's premise is that the interstitial is requested; if canLoad were false, the
        // splash could go straight on and the test would pass without exercising the no-fill path.
        Application app = new PairedFamily(true).app;
        assertTrue("unpaid: the interstitial is requested", ChosenAdSdk.instance.canLoad());

        // Started with the launcher intent, as a tap on the app icon would start it.
        Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();

        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it finds, since a lambda cannot assign a local
        // variable.
        assertTrue(AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
