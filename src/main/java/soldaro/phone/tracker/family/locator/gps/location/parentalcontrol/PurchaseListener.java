/*
 * Callbacks that mark the start and end of a purchase update, giving subscription status and the
 * Purchase, and report launch errors.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
    void onPurchasesUpdatedStart();
    void onPurchasesUpdatedEnd(boolean isSubscribed, Purchase purchase);
    void onLaunchError(String message);
}
