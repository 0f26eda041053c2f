// Stand-in for com.android.billingclient.api.BillingClientImpl of com.android.billingclient:billing (not
// served here): the client that BillingClient.Builder builds. It answers unpaid (see BillingClient) and
// delivers every callback on the main thread, as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class BillingClientImpl extends BillingClient {
    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean connected;

    BillingClientImpl(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        // Setup always succeeds and onBillingServiceDisconnected is never called, unlike the
        // library, which reports an unavailable or lost Play service.
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        connected = false;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            // Every id asked for comes back, unlike the store, which leaves out products it does
            // not know.
            details.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType()).toString()));
            }
        } catch (JSONException e) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.DEVELOPER_ERROR, e.toString()), null));
            return;
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (testPurchases) {
            List<Purchase> held = testPurchases.get(params.getProductType());
            if (held != null) {
                purchases.addAll(held);
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /**
     * Ends unpaid (USER_CANCELED) unless a test registered a purchase of a product of the flow; the
     * outcome reaches the PurchasesUpdatedListener.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            BillingResult notReady = disconnected();
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(notReady, null));
            return notReady;
        }
        List<String> productIds = params.getProductIds();
        List<Purchase> bought = new ArrayList<>();
        synchronized (testPurchases) {
            for (List<Purchase> held : testPurchases.values()) {
                for (Purchase purchase : held) {
                    for (String productId : purchase.getProducts()) {
                        if (productIds.contains(productId) && !bought.contains(purchase)) {
                            bought.add(purchase);
                        }
                    }
                }
            }
        }
        if (bought.isEmpty()) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
        }
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        BillingResult outcome = findHeld(params.getPurchaseToken(), false)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }

    /** A consumed purchase is no longer held. */
    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        if (!connected) {
            mainHandler.post(() -> listener.onConsumeResponse(disconnected(), token));
            return;
        }
        BillingResult outcome = findHeld(token, true)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        mainHandler.post(() -> listener.onConsumeResponse(outcome, token));
    }

    private static boolean findHeld(String purchaseToken, boolean remove) {
        synchronized (testPurchases) {
            for (Map.Entry<String, List<Purchase>> entry : testPurchases.entrySet()) {
                for (Iterator<Purchase> it = entry.getValue().iterator(); it.hasNext(); ) {
                    if (it.next().getPurchaseToken().equals(purchaseToken)) {
                        if (remove) {
                            it.remove();
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
