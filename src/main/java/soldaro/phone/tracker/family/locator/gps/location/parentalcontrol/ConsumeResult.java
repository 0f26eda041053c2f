package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.android.billingclient.api.BillingResult;

/** The answer of a consume request of the billing client: its result and the purchase token it was for. */
public final class ConsumeResult {
    /**
     * Paired with the token so the caller knows which purchase the answer belongs to.
     */
    public final BillingResult billingResult;
    public final String purchaseToken;

    public ConsumeResult(BillingResult billingResult, String purchaseToken) {
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }
}
