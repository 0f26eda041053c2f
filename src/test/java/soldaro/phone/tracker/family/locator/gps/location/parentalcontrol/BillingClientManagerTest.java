package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingClientManagerTest {

    @Test
    public void billingRefusesToStartWithoutItsVerificationKeyAndTheAppStaysUnpaid() {
        assertThrows(IllegalArgumentException.class,
                () -> new BillingClientManager(new BillingClientManager.Config(), RuntimeEnvironment.getApplication()));

        assertFalse(CommonUtils.isVip());
    }
}
