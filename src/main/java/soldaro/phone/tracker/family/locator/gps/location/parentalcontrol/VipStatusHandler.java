package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Receives the VIP answer of the billing module: processVip decides it from the purchases found,
 * vipStatusRefresh tells that it changed.
 */
public interface VipStatusHandler {
    /**
     * The return value is the decided VIP state, given isVip and both purchase lists.
     */
    boolean processVip(boolean isVip, List<? extends Purchase> inAppPurchases, List<? extends Purchase> subscriptions);

    void vipStatusRefresh();
}
