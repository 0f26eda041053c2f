// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener of com.android.billingclient:billing (not served here).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
