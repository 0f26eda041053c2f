package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import java.util.concurrent.TimeUnit;

/**
 * Run once BillingHelper's plans are filled: the plan offered depends on how long ago the first kid
 * was connected (as in SubscriptionBottomDialog): under 2 days yearly1, under 3 days yearly2, later
 * yearly3. The chosen plan becomes the helper's current bean and the product subscribe() buys.
 */
final class SubscriptionDispatchTask implements Runnable {
    public final BillingHelper helper;
    public final long elapsedMillis;
    public final BillingHelper.OnSubscriptionListener listener;

    SubscriptionDispatchTask(BillingHelper helper, long elapsedMillis, BillingHelper.OnSubscriptionListener listener) {
        this.helper = helper;
        this.elapsedMillis = elapsedMillis;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Exactly 2 days (172800000 ms) already falls through to yearly2. Any negative value, -1
        // included, gets yearly1.
        if (elapsedMillis < TimeUnit.DAYS.toMillis(2) || elapsedMillis == -1) {
            helper.selectedProduct = helper.yearly1Product;
            helper.currentBean = helper.yearly1Bean;
        } else if (elapsedMillis < TimeUnit.DAYS.toMillis(3)) {
            helper.selectedProduct = helper.yearly2Product;
            helper.currentBean = helper.yearly2Bean;
        } else {
            helper.selectedProduct = helper.yearly3Product;
            helper.currentBean = helper.yearly3Bean;
        }
        // The listener runs after both fields are set, so it sees the same plan that subscribe()
        // will buy.
        listener.onBeanReady(helper.currentBean);
    }
}
