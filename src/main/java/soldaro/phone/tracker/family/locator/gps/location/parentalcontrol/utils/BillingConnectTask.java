package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.BillingClientManager;

/**
 * Run on the UI thread by BillingHelper: asks the billing module for the subscription products;
 * once their prices are in, SubscriptionDispatchTask picks the plan and hands it to the listener.
 */
final class BillingConnectTask implements Runnable {
    public final BillingHelper helper;
    public final long days;
    public final BillingHelper.OnSubscriptionListener listener;

    /**
     * days and listener are passed on unchanged to SubscriptionDispatchTask.
     */
    BillingConnectTask(BillingHelper helper, long days, BillingHelper.OnSubscriptionListener listener) {
        this.helper = helper;
        this.days = days;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The billing call needs the helper's activity. The plan choice waits in
        // SubscriptionDispatchTask until the prices arrive.
        BillingClientManager.launchWithActivityObserver(helper.activity,
                new BillingHelper$3(helper, new SubscriptionDispatchTask(helper, days, listener)));
    }
}
