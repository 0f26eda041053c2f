package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/** The answer of a purchase query of the billing client: its result and the list it gave. */
public final class PurchasesResult {
    public final BillingResult billingResult;
    /**
     * Check billingResult's response code before treating this list as the user's purchases.
     */
    public final List<Purchase> purchases;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}
