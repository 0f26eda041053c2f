/*
 * Immutable holder pairing a billing result with the purchase list that came with it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class BillingQueryResult {
    /**
     * Nullable: the constructor stores whatever list it receives, null included, by reference and
     * without copying it.
     */
    @Nullable
    public final List purchases;
    public final com.android.billingclient.api.BillingResult billingResult;

    public BillingQueryResult(com.android.billingclient.api.BillingResult billingResult, @Nullable ArrayList purchases) {
        this.purchases = purchases;
        this.billingResult = billingResult;
    }
}
