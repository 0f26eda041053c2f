// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener of com.android.billingclient:billing (not served here).
package com.android.billingclient.api;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, java.util.List<SkuDetails> skuDetailsList);
}
