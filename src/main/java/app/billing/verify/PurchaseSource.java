package app.billing.verify;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** The purchases the billing repository holds in memory: the cache and those waiting. */
public interface PurchaseSource {
    List<Purchase> getPurchaseCache();

    /**
     * Purchases still waiting, kept apart from the cache above.
     */
    List<Purchase> getPendingPurchases();
}
