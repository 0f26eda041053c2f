package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SelectKidsActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionDialogTest {

    @Test
    public void aPurchaseStartedUnpaidLeavesEveryGateClosed() throws Exception {
        new PairedFamily(true);
        SelectKidsActivity kids = Robolectric.buildActivity(SelectKidsActivity.class).setup().get();

        kids.findViewById(R.id.ivAddKid).performClick();
        // Runs main-looper tasks due within five seconds, so answers the billing stub posts to the
        // main thread arrive before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog subscription = ShadowDialog.getLatestDialog();
        assertTrue(subscription instanceof SubscriptionDialog);
        // Expected empty because the billing stub's products carry no offers and no prices.
        assertEquals("", ((TextView) subscription.findViewById(R.id.tvPrice)).getText().toString());
        // With no test purchases registered, any purchase flow the stub runs ends as
        // USER_CANCELED, so VIP must stay off.
        subscription.findViewById(R.id.tvActivate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertFalse(CommonUtils.isVip());
        subscription.dismiss();
        kids.findViewById(R.id.ivAddKid).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // A new dialog, not the dismissed one, shows the gate is asked again.
        assertNotSame(subscription, again);
        assertTrue("adding a kid still asks for the subscription", again instanceof SubscriptionDialog);
    }
}
