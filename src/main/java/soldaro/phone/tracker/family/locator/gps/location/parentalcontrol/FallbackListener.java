package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.android.billingclient.api.Purchase;

/** Takes a consumable purchase when no PurchaseListener is attached. */
public interface FallbackListener {
    /**
     * Gets a consumable purchase that had no PurchaseListener to go to.
     */
    void onConsumable(Purchase purchase);
}
