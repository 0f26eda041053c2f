package app.billing.repository;

import android.app.Application;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing.vip.PurchaseRecord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Credential;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.RequestInfo;

/**
 * The repository behind BillingRepository2 (BillingClientManager builds it): it holds the current
 * purchase record of the module and turns the store's product details into RequestInfo (name: the
 * product id). It answers at once, never suspending.
 */
public final class InternalBillingRepository implements BillingRepository {
    public Credential credential;
    public Application application;
    public long cacheTimeout;
    /**
     * Guarded by this object's lock. Every method that reads or writes it is synchronized.
     */
    private PurchaseRecord currentPurchase;

    @Override
    public void init(Credential credential, Application application, long cacheTimeout) {
        this.credential = credential;
        this.application = application;
        this.cacheTimeout = cacheTimeout;
    }

    @Override
    public Object queryProducts(List<ProductDetails> productDetails, Continuation<? super List<RequestInfo>> cont) {
        List<RequestInfo> products = new ArrayList<>();
        // One entry per details object, in input order. An empty input gives an empty list.
        for (ProductDetails details : productDetails) {
            products.add(product(details.getProductId()));
        }
        return products;
    }

    @Override
    public Object parseSkuDetails(List<? extends SkuDetails> skuDetails, Continuation<? super List<RequestInfo>> cont) {
        List<RequestInfo> products = new ArrayList<>();
        for (SkuDetails details : skuDetails) {
            // For the older SkuDetails type, the sku takes the place of the product id.
            products.add(product(details.getSku()));
        }
        return products;
    }

    /** A product as RequestInfo: its id; the store gives no offers here, so it has no price entries. */
    private static RequestInfo product(String productId) {
        RequestInfo info = new RequestInfo();
        info.name = productId;
        info.headers = Collections.emptyMap();
        return info;
    }

    @Override
    public Object fetchProduct(String productId, Continuation<? super RequestInfo> cont) {
        // A null id gives null rather than a product with a null name.
        return productId == null ? null : product(productId);
    }

    @Override
    public synchronized Object fetchPurchase(Continuation<? super PurchaseRecord> cont) {
        return currentPurchase;
    }

    /** Products are not kept here (each query builds them anew), so there is none to update. */
    @Override
    public Object updateProduct(RequestInfo product, boolean newIsSubscribed, Continuation<? super Unit> cont) {
        return Unit.INSTANCE;
    }

    @Override
    public synchronized Object fetchProductInfo(String productId, Continuation<? super PurchaseRecord> cont) {
        PurchaseRecord current = currentPurchase;
        // Only the one current purchase can match. A different or null id gives null.
        return current != null && productId != null && productId.equals(current.productId) ? current : null;
    }

    @Override
    public synchronized Object clearPurchaseCache(List<String> types, Continuation<? super Unit> cont) {
        // Whatever types are passed, the single held purchase is dropped.
        currentPurchase = null;
        return Unit.INSTANCE;
    }

    @Override
    public Object clearPendingPurchases(Continuation<? super Unit> cont) {
        return Unit.INSTANCE;
    }

    /** Keeps a verified purchase as the current one. */
    @Override
    public synchronized Object savePurchase(PurchaseRecord record, boolean pending, Continuation<? super Unit> cont) {
        // There is one slot: the latest saved, added or replaced purchase overwrites the previous
        // one.
        currentPurchase = record;
        return Unit.INSTANCE;
    }

    @Override
    public synchronized Object addPurchase(Purchase purchase, String type, Continuation<? super Unit> cont) {
        currentPurchase = record(purchase);
        return Unit.INSTANCE;
    }

    @Override
    public synchronized Object replacePurchase(Purchase purchase, String type, Continuation<? super PurchaseRecord> cont) {
        currentPurchase = record(purchase);
        return currentPurchase;
    }

    /** The record of a purchase, under its first product id. */
    private static PurchaseRecord record(Purchase purchase) {
        // A purchase listing no products gets a null productId, and fetchProductInfo never matches
        // a null id.
        List<String> products = purchase.getProducts();
        return PurchaseRecord.Companion.create(purchase, products.isEmpty() ? null : products.get(0));
    }

    @Override
    public synchronized PurchaseRecord getCurrentPurchase() {
        return currentPurchase;
    }
}
