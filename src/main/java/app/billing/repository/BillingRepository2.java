/*
 * Wraps another BillingRepository and forwards every BillingRepository call to it, while keeping
 * two in-memory lists of Purchase objects: a purchase cache and a pending list. Both lists are
 * created lazily on first access and handed out as the live mutable instances, so getPurchaseCache
 * and getPendingPurchases share state with the add, replace and clear methods. The mutating
 * methods update the local list first and then call the delegate, so local state changes even if
 * the delegate call suspends or fails.
 */
package app.billing.repository;

import app.billing.purchase.Config;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.billing.verify.PurchaseSource;
import app.billing.vip.PurchaseRecord;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Credential;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.RequestInfo;
import kotlin.Unit;

/**
 * Caching Billing repository that keeps a list of pending purchases and a
 * purchase cache.
 */
public final class BillingRepository2 implements BillingRepository, PurchaseSource {

  /**
   * Lazy holder for the pending list; its first getValue runs PendingListFactory to build an empty
   * ArrayList.
   */
  public final Lazy pendingPurchases$delegate;
  public final Lazy purchaseCache$delegate;
  /**
   * Receives every BillingRepository call after any local bookkeeping is done.
   */
  public final BillingRepository delegate;

  public BillingRepository2(
      BillingRepository delegate) {
    Intrinsics.checkNotNullParameter(delegate, Config
        .decode(new byte[]{}, new byte[]{}));
    this.delegate = delegate;
    this.pendingPurchases$delegate = LazyKt.lazy(PendingListFactory.INSTANCE);
    this.purchaseCache$delegate = LazyKt.lazy(PurchaseCacheFactory.INSTANCE);
  }

  @Override
  public void init(
      Credential lifecycleOwner,
      Application app,
      long cacheMaxAgeMillis
  ) {
    Intrinsics
        .checkNotNullParameter(lifecycleOwner, ByteArrayText.decode(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(app, ByteArrayText.decode(new byte[]{}, new byte[]{}));
    delegate.init(lifecycleOwner, app, cacheMaxAgeMillis);
  }

  @Override
  public List<Purchase> getPurchaseCache() {
    // Unchecked cast of the lazily built list; callers receive the shared instance, not a copy.
    return (List<Purchase>) purchaseCache$delegate.getValue();
  }

  @Override
  public PurchaseRecord getCurrentPurchase() {
    return delegate.getCurrentPurchase();
  }

  @Override
  public Object queryProducts(
      List<ProductDetails> products,
      Continuation<? super List<RequestInfo>> cont
  ) {
    return delegate.queryProducts(products, cont);
  }

  @Override
  public Object parseSkuDetails(
      List<? extends SkuDetails> skuDetails,
      Continuation<? super List<RequestInfo>> cont
  ) {
    return delegate.parseSkuDetails(skuDetails, cont);
  }

  @Override
  public Object fetchProduct(
      String productId,
      Continuation<? super RequestInfo> cont
  ) {
    return delegate.fetchProduct(productId, cont);
  }

  @Override
  public Object fetchPurchase(
      Continuation<? super PurchaseRecord> cont
  ) {
    return delegate.fetchPurchase(cont);
  }

  @Override
  public Object updateProduct(
      RequestInfo product,
      boolean isSubscribed,
      Continuation<? super Unit> cont
  ) {
    return delegate.updateProduct(product, isSubscribed, cont);
  }

  @Override
  public Object fetchProductInfo(
      String productId,
      Continuation<? super PurchaseRecord> cont
  ) {
    return delegate.fetchProductInfo(productId, cont);
  }

  @Override
  public Object clearPurchaseCache(
      List<String> types,
      Continuation<? super Unit> cont
  ) {
    getPurchaseCache().clear();
    Object result = delegate.clearPurchaseCache(types, cont);
    // Passes the suspension marker up so the caller suspends too; on immediate completion the
    // delegate's returned value is replaced by Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object clearPendingPurchases(
      Continuation<? super Unit> cont
  ) {
    // Same order as clearPurchaseCache: the local pending list is emptied before the delegate
    // runs.
    getPendingPurchases().clear();
    Object result = delegate.clearPendingPurchases(cont);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object savePurchase(PurchaseRecord record, boolean pending, Continuation<? super Unit> cont) {
    return delegate.savePurchase(record, pending, cont);
  }

  @Override
  public Object addPurchase(
      Purchase purchase,
      String skuType,
      Continuation<? super Unit> cont
  ) {
    // Works on a copy so the shared list is only rewritten once the deduplicated result is ready.
    List<Purchase> currentCache = CollectionsKt
        .toMutableList(getPurchaseCache());
    currentCache.add(purchase);

    // keep only the first entry for each purchase key
    Set seen = new HashSet();
    List result = new ArrayList();
    // Deduplicates by purchase token, keeping the first occurrence in order, so an entry already
    // cached wins over the new one. Example: cache [A(token t1)] plus new B(t1) gives [A]; adding
    // C(t2) after that gives [A, C].
    for (Object element : currentCache) {
      if (seen.add(((Purchase) element).getPurchaseToken())) {
        result.add(element);
      }
    }

    // Clearing and refilling keeps the same list instance that getPurchaseCache hands out.
    List<Purchase> cache = getPurchaseCache();
    cache.clear();
    cache.addAll(result);

    Object addResult = delegate.addPurchase(purchase, skuType, cont);
    if (addResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return addResult;
    }
    return Unit.INSTANCE;
  }

  @Override
  public List<Purchase> getPendingPurchases() {
    return (List<Purchase>) pendingPurchases$delegate.getValue();
  }

  @Override
  public Object replacePurchase(
      Purchase purchase,
      String skuType,
      Continuation<? super PurchaseRecord> cont
  ) {
    // After this the pending list holds exactly this one purchase, whatever it held before.
    List<Purchase> pending = getPendingPurchases();
    pending.clear();
    pending.add(purchase);
    return delegate.replacePurchase(purchase, skuType, cont);
  }
}
