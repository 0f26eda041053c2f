/*
 * Declares the billing repository contract: product lookups, fetching and storing purchases, and
 * cache clearing. Each method taking a Continuation follows the Kotlin suspend calling convention.
 * It returns either its result or the COROUTINE_SUSPENDED marker, and in the suspended case the
 * value arrives later through the continuation. init and getCurrentPurchase are the only plain
 * calls.
 */
package app.billing.repository;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import app.billing.vip.PurchaseRecord;
import kotlin.coroutines.Continuation;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Credential;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.RequestInfo;
import kotlin.Unit;

/**
 * Billing operations on products and purchases. Methods taking a
 * {@link Continuation} are suspending calls.
 */
public interface BillingRepository {

    /**
     * Initializes the repository.
     *
     * @param lifecycleOwner lifecycle owner
     * @param application    the application
     * @param cacheTimeout   time value passed on initialization
     */
    void init(
            Credential lifecycleOwner,
            Application application,
            long cacheTimeout
    );

    /**
     * Maps a list of ProductDetails to RequestInfo values, which are delivered through cont when
     * the call suspends.
     */
    Object queryProducts(
            List<ProductDetails> productTypes,
            Continuation<? super List<RequestInfo>> cont
    );

    /**
     * Gives the same result type as queryProducts, but built from the older SkuDetails objects
     * instead.
     */
    Object parseSkuDetails(
            List<? extends SkuDetails> billingLibraryProductDetailsList,
            Continuation<? super List<RequestInfo>> cont
    );

    Object fetchProduct(
            String productType,
            Continuation<? super RequestInfo> cont
    );

    Object fetchPurchase(
            Continuation<? super PurchaseRecord> cont
    );

    Object updateProduct(
            RequestInfo product,
            boolean newIsSubscribed,
            Continuation<? super Unit> cont
    );

    Object fetchProductInfo(
            String productId,
            Continuation<? super PurchaseRecord> cont
    );

    Object clearPurchaseCache(
            List<String> types,
            Continuation<? super Unit> cont
    );

    Object clearPendingPurchases(
            Continuation<? super Unit> cont
    );

    /**
     * The pending flag travels with the record, and the implementation decides how it is stored.
     */
    Object savePurchase(
            PurchaseRecord record,
            boolean pending,
            Continuation<? super Unit> cont
    );

    Object addPurchase(
            Purchase purchase,
            String type,
            Continuation<? super Unit> cont
    );

    /**
     * Unlike addPurchase, this completes with a PurchaseRecord rather than Unit.
     */
    Object replacePurchase(
            Purchase purchase,
            String type,
            Continuation<? super PurchaseRecord> cont
    );

    /**
     * A synchronous read, so it never returns a suspension marker.
     */
    PurchaseRecord getCurrentPurchase();

}
