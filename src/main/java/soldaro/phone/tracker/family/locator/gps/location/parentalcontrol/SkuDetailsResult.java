package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** The answer of a sku details query of the billing client: its result and the list it gave. */
public final class SkuDetailsResult {
    public final BillingResult billingResult;
    public final List<SkuDetails> skuDetailsList;

    /**
     * Both values are stored as given with no null check, so readers have to handle a null list
     * themselves.
     */
    public SkuDetailsResult(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        this.billingResult = billingResult;
        this.skuDetailsList = skuDetailsList;
    }
}
