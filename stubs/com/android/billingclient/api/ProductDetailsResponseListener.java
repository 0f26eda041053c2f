// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener of com.android.billingclient:billing (not served here).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
