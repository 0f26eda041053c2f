// Stand-in for com.android.billingclient.api.ProductDetails of com.android.billingclient:billing (not
// served here): the id and type of a product that was asked for. No store is reached, so it carries no
// offers and no prices.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** No one-time offer is known without the store. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    /** No subscription offer is known without the store. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return null;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private OneTimePurchaseOfferDetails() {
        }
    }

    public static final class SubscriptionOfferDetails {
        private SubscriptionOfferDetails() {
        }
    }
}
