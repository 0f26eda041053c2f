// Stand-in for com.android.billingclient.api.BillingClientStateListener of com.android.billingclient:billing (not served here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
