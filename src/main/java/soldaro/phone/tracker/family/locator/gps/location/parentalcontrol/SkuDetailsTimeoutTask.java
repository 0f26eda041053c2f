/*
 * When run, logs a failure event built from the codes 24 and 7 and the result
 * com.android.billingclient.api.f.m through the client's logger. It then hands that same result to
 * the callback.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.ArrayList;

public final class SkuDetailsTimeoutTask implements Runnable {
    public final com.android.billingclient.api.a_2 billingClient;
    public final SkuDetailsListener callback;

    @Override // java.lang.Runnable
    public final void run() {
        BillingLogger logger = this.billingClient.f_3;
        com.android.billingclient.api.c result = com.android.billingclient.api.f.m;
        logger.log(AppInstallHelper.createFailureEvent(24, 7, result));
        // Delivers the failure with an empty result list.
        ((SkuDetailsResponseHandler) this.callback).onSkuDetailsResponse(result, new ArrayList());
    }

    /**
     * run casts the callback back to SkuDetailsResponseHandler, the type this constructor accepts,
     * so the cast matches whatever was stored here.
     */
    public SkuDetailsTimeoutTask(com.android.billingclient.api.a_2 billingClient, SkuDetailsResponseHandler callback) {
        this.billingClient = billingClient;
        this.callback = callback;
    }
}
