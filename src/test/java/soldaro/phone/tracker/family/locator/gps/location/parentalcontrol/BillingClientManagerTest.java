package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class BillingClientManagerTest {

    @Test
    public void billingRefusesToStartWithoutItsVerificationKeyAndTheAppStaysUnpaid() {
        // A default Config carries no verification key, so the constructor must throw.
        assertThrows(IllegalArgumentException.class,
                () -> new BillingClientManager(new BillingClientManager.Config(), RuntimeEnvironment.getApplication()));

        // The failed start must leave the app unpaid.
        assertFalse(CommonUtils.isVip());
    }
}
