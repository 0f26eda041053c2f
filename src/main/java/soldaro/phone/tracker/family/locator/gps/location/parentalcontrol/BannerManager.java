/*
 * Loads, attaches, refreshes, hides and destroys Unity Ads banners for container views, and
 * reports each banner event to a caller's load callback. Containers are keyed by their tag string,
 * and per-placement bookkeeping comes from the base class: slots, states, placement-name mappings
 * and a placement index. In this class that index is set to 0 when a load starts, 1 on success and
 * 2 on failure. requestBanner either reuses a held BannerView or creates one through
 * createBannerView, which hands off to startBannerLoad. The Unity listener then records the result
 * and attaches the view through attachBannerView. Behaviour splits on the banner config's
 * preloadMode: with it on, callbacks stored per placement name receive events and views outlive
 * their containers; with it off, the caller's own callback is used and views live only while
 * shown.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;

public final class BannerManager extends BannerAdManagerBase implements BannerController {

    /**
     * Shared instance used by every caller; the lint suppression covers the views and contexts it
     * keeps reachable through its holders and slots.
     */
    @SuppressLint("StaticFieldLeak")
    public static final BannerManager INSTANCE = new BannerManager();

    /**
     * Scans only direct children and returns the first BannerView, or null when the group is null,
     * empty or holds no banner; banners nested inside child groups are not found.
     */
    public static BannerView findBannerView(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof BannerView) {
                    return (BannerView) childAt;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing for a non-Activity context, because BannerView is built from an Activity. For
     * an Activity it picks a size, wires the listener, stores the new holder, and starts loading
     * through startBannerLoad.
     */
    public final void createBannerView(Context context, BannerRequest bannerRequest, String placementName, BannerView.IListener bannerLoadListener) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            String adUnitId = bannerRequest.placement.getAdUnitId(4);
            int sizeType = bannerRequest.sizeType;
            // Size by sizeType: 1 gives the full screen width in dp by 50, 2 gives 300x250, and 3
            // or any other value gives 320x50. Example: widthPixels 1080 at density 2.75 is 392.7,
            // which the int cast truncates to 392, so the size is 392x50.
            UnityBannerSize unityBannerSize = sizeType != 1 ? sizeType != 2 ? sizeType != 3 ? new UnityBannerSize(320, 50) : new UnityBannerSize(320, 50) : new UnityBannerSize(300, 250) : new UnityBannerSize((int) (((float) Resources.getSystem().getDisplayMetrics().widthPixels) / Resources.getSystem().getDisplayMetrics().density), 50);
            BannerView bannerView = new BannerView(activity, adUnitId, unityBannerSize);
            byte[] bArr = {};
            byte[] bArr2 = {};
            for (int i = 0; i < 54; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
            }
            new String(bArr, StandardCharsets.UTF_8);
            bannerRequest.placement.getAdUnitId(4);
            // The listener passed in is the one requestBanner built, so every callback for this
            // view is routed through that request's closure.
            bannerView.setListener(bannerLoadListener);
            // Both flags are cleared so that the next refreshBanner or requestBanner decides
            // forceReload and isRefresh again rather than inheriting this call's values.
            bannerRequest.forceReload = false;
            bannerRequest.isRefresh = false;
            resetPlacement(bannerRequest.placement);
            AdPlacement placement = bannerRequest.placement;
            BannerHolder bannerHolder = new BannerHolder(bannerView);
            // This synchronizes on the instance monitor, not on lock, so it does not exclude code
            // that holds lock.
            synchronized (this) {
                // In preload mode the holder is registered against the placement so it can be
                // reused later; otherwise it is keyed only by placement name in bannerHolders.
                if (getBannerConfig().preloadMode) {
                    registerSlot(placement, bannerHolder);
                } else {
                    this.bannerHolders.put(placementName, bannerHolder);
                }
            }
            startBannerLoad(bannerRequest, bannerView);
            return;
        }
        byte[] bArr3 = {};
        byte[] bArr4 = {};
        for (int i3 = 0; i3 < 47; i3++) {
            bArr3[i3] = (byte) (bArr3[i3] ^ bArr4[i3 % 8]);
        }
        new String(bArr3, StandardCharsets.UTF_8);
    }

    /**
     * Main load path. It fails fast when the SDK cannot load or the request has no container, and
     * returns silently if the name is already loading or loaded. Otherwise it records the request,
     * then either reuses a held view, creates and loads a new one, or queues the listener behind a
     * load that is still in flight. Failures reach loadCallback through onFailed(null), and a null
     * loadCallback is tolerated throughout.
     */
    public final void requestBanner(Context context, final BannerRequest bannerRequest, @Nullable final LoadCallback loadCallback) {
        AdsSdk sdk = AdsSdk.INSTANCE;
        BannerView bannerView = null;
        // When the SDK reports it cannot load, the caller gets onFailed(null) and no state is
        // touched.
        if (!sdk.canLoad()) {
            if (loadCallback != null) {
                loadCallback.onFailed(null);
            }
            return;
        }
        // A missing request or container falls through to the onFailed(null) at the end of the
        // method.
        if (bannerRequest != null && bannerRequest.getContainer() != null) {
            Object tag = bannerRequest.getContainer().getTag();
            // A null tag and a tag whose string is empty both count as untagged.
            boolean noTag = tag == null || tag.toString().isEmpty();
            final String placementName = getPlacementName(bannerRequest);
            ByteArrayText.decode(new byte[]{}, new byte[]{});
            synchronized (this.lock) {
                // The duplicate guard returns without calling loadCallback, so a second request
                // for a name that is already loading or loaded gets no reply.
                if (isLoadingOrLoaded(placementName)) {
                    return;
                }
                // State 1 is recorded here only for untagged containers; tagged containers get it
                // from refreshBanner.
                if (noTag) {
                    putState(placementName, 1);
                }
                // In preload mode the first callback stored for a name is kept, and later callers'
                // callbacks are not stored. setCallback is then pointed at whichever callback is
                // stored.
                if (getBannerConfig().preloadMode) {
                    if (getLoaded(placementName) == null) {
                        putLoaded(placementName, loadCallback);
                    }
                    setCallback((LoadCallback) getLoaded(placementName));
                }
                putSlot(placementName, bannerRequest);
                putPlacementName(bannerRequest.placement, placementName);
                // Refreshes skip logRequest, so re-requests issued by refreshBanner are not logged
                // as new requests.
                if (!bannerRequest.isRefresh) {
                    logRequest(context, bannerRequest.placement, bannerRequest.name);
                }
                onViewAttached(bannerRequest.getContainer());
            }
            // The context is held weakly so the listener and any deferred work do not keep an
            // Activity alive; each use checks get() for null.
            final WeakReference weakReference = new WeakReference<>(context);
            // When the SDK settings flag is set, the placement's ad unit id at index 4 is replaced
            // before the emptiness check below.
            if (sdk.getSettings().overrideAdUnitId) {
                String adUnitId = ByteArrayText.decode(new byte[]{}, new byte[]{});
                bannerRequest.placement.setAdUnitId(4, adUnitId);
            }
            // Loading goes ahead only while the context is alive and the placement has a non-empty
            // ad unit id at index 4. Otherwise the placement index is set to 2 and the caller is
            // told onFailed(null).
            if (weakReference.get() != null) {
                AdPlacement placement = bannerRequest.placement;
                if (placement != null && !TextUtils.isEmpty(placement.getAdUnitId(4))) {
                    // Each callback resolves the current request through findTag and getSlot, so a
                    // slot stored after this listener was built takes priority over the captured
                    // request. Events go to the stored per-name callback in preload mode, or to
                    // the captured loadCallback otherwise.
                    BannerView.IListener listener = new BannerView.IListener() {
                        @Override
                        public final void onBannerClick(BannerView bannerView) {
                            BannerManager bannerManager = BannerManager.this;
                            String logTag = bannerManager.logTag;
                            byte[] bArr = {};
                            byte[] bArr2 = {};
                            for (int i = 0; i < bArr.length; i++) {
                                bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
                            }
                            new String(bArr, StandardCharsets.UTF_8);
                            BaseAdRequest request = bannerRequest;
                            // The click is logged against the slot's placement and name when a
                            // slot exists, and against the request captured when the listener was
                            // built otherwise.
                            String tagName = bannerManager.findTag(request.placement);
                            AdEventListener eventListener = (LoadCallback) bannerManager.getLoaded(tagName);
                            BaseAdRequest slot = (BannerRequest) bannerManager.getSlot(tagName);
                            if (slot != null) {
                                request = slot;
                            }
                            bannerManager.logEvent((Context) weakReference.get(), request.placement, request.name);
                            if (bannerManager.getBannerConfig().preloadMode) {
                                if (eventListener != null) {
                                    eventListener.onAdClicked();
                                }
                            } else if (loadCallback != null) {
                                loadCallback.onAdClicked();
                            }
                        }

                        @Override
                        public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                            BannerManager bannerManager = BannerManager.this;
                            String logTag = bannerManager.logTag;
                            byte[] bArr = {};
                            byte[] bArr2 = {};
                            for (int i = 0; i < 26; i++) {
                                bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                            }
                            new String(bArr, StandardCharsets.UTF_8);
                            BannerRequest request = bannerRequest;
                            String tagName = bannerManager.findTag(request.placement);
                            BannerCallback bannerCallback = (LoadCallback) bannerManager.getLoaded(tagName);
                            BannerRequest slot = (BannerRequest) bannerManager.getSlot(tagName);
                            if (slot == null) {
                                slot = request;
                            }
                            // The index is set on the captured request's placement, while the
                            // retry below is given the resolved slot.
                            bannerManager.setPlacementIndex(request.placement, tagName, 2);
                            bannerManager.pendingLoads.remove(request.placement);
                            if (!TextUtils.isEmpty(request.placement.getAdUnitId(4))) {
                                Reference reference = weakReference;
                                // A retry needs a live context and the banner config's canRetry to
                                // agree under the current SDK settings; it runs on the application
                                // context, so it does not depend on the Activity.
                                if (reference.get() != null && bannerManager.getBannerConfig().canRetry(AdsSdk.INSTANCE.getSettings())) {
                                    // The placement-name mapping is dropped before retryLoad, so
                                    // the retry's own request can register its name again.
                                    bannerManager.removePlacementName(request.placement);
                                    Context applicationContext = ((Context) reference.get()).getApplicationContext();
                                    String errorMessage = bannerErrorInfo.errorMessage;
                                    bannerManager.retryLoad(applicationContext, slot, tagName, bannerCallback);
                                }
                            }
                            boolean preloadMode = bannerManager.getBannerConfig().preloadMode;
                            AdErrorInfo error = null;
                            if (preloadMode) {
                                if (bannerCallback != null) {
                                    // The callback receives a new, empty AdErrorInfo when Unity
                                    // supplied error info, and null when it did not; none of
                                    // Unity's error details are passed on.
                                    bannerCallback.onFailed(bannerErrorInfo != null ? new AdErrorInfo() : error);
                                }
                            } else if (loadCallback != null) {
                                loadCallback.onFailed(bannerErrorInfo != null ? new AdErrorInfo() : error);
                            }
                        }

                        @Override
                        public final void onBannerLeftApplication(BannerView bannerView) {
                            BannerManager bannerManager = BannerManager.this;
                            String logTag = bannerManager.logTag;
                            byte[] bArr = {};
                            byte[] bArr2 = {};
                            for (int i = 0; i < bArr.length; i++) {
                                bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
                            }
                            new String(bArr, StandardCharsets.UTF_8);
                            if (bannerManager.getBannerConfig().preloadMode) {
                                AdEventListener eventListener = (LoadCallback) bannerManager.getLoaded(bannerManager.findTag(bannerRequest.placement));
                                if (eventListener != null) {
                                    eventListener.onAdClosed();
                                }
                            } else if (loadCallback != null) {
                                loadCallback.onAdClosed();
                            }
                        }

                        @Override
                        public final void onBannerLoaded(BannerView bannerView) {
                            BannerManager bannerManager = BannerManager.this;
                            String logTag = bannerManager.logTag;
                            byte[] bArr = {};
                            byte[] bArr2 = {};
                            for (int i = 0; i < 19; i++) {
                                bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                            }
                            new String(bArr, StandardCharsets.UTF_8);
                            BannerRequest request = bannerRequest;
                            String tagName = bannerManager.findTag(request.placement);
                            LoadCallback bannerCallback = (LoadCallback) bannerManager.getLoaded(tagName);
                            BannerRequest slot = (BannerRequest) bannerManager.getSlot(tagName);
                            if (slot != null) {
                                request = slot;
                            }
                            request.placement.setLoadedTime(4, System.currentTimeMillis());
                            request.placement.markLoaded(4);
                            bannerManager.setPlacementIndex(request.placement, tagName, 1);
                            BannerHolder bannerHolder = new BannerHolder(bannerView);
                            System.currentTimeMillis();
                            if (bannerManager.getBannerConfig().preloadMode) {
                                if (bannerCallback != null) {
                                    bannerCallback.onLoaded(bannerHolder);
                                }
                                bannerManager.markLoading(tagName);
                                bannerManager.handleLoaded((Context) weakReference.get(), request, bannerCallback);
                            } else if (loadCallback != null) {
                                loadCallback.onLoaded(bannerHolder);
                            }
                            // Attachment uses the resolved slot's container, which refreshBanner
                            // may have replaced with a newer ViewGroup.
                            if (request.getContainer() != null) {
                                bannerManager.attachBannerView(request.getContainer(), bannerView);
                            }
                        }

                        @Override
                        public final void onBannerShown(BannerView bannerView) {
                            BannerManager bannerManager = BannerManager.this;
                            String logTag = bannerManager.logTag;
                            byte[] bArr = {};
                            byte[] bArr2 = {};
                            for (int i = 0; i < bArr.length; i++) {
                                bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
                            }
                            new String(bArr, StandardCharsets.UTF_8);
                            if (bannerManager.getBannerConfig().preloadMode) {
                                AdEventListener eventListener = (LoadCallback) bannerManager.getLoaded(bannerManager.findTag(bannerRequest.placement));
                                if (eventListener != null) {
                                    eventListener.onAdOpened();
                                }
                            } else if (loadCallback != null) {
                                loadCallback.onAdOpened();
                            }
                        }
                    };
                    // A banner already held for this placement and name is reused, and its
                    // listener is swapped so events now go to this request's callbacks.
                    BannerHolder holder = (BannerHolder) getBannerHolder(bannerRequest.placement, placementName);
                    if (holder != null) {
                        bannerView = holder.bannerView;
                    }
                    if (bannerView != null) {
                        ByteArrayText.decode(new byte[]{}, new byte[]{});
                        bannerView.setListener(listener);
                    } else {
                        ByteArrayText.decode(new byte[]{}, new byte[]{});
                    }
                    // Reuse requires a view with a size and a non-empty placement id, a placement
                    // index of 1 (loaded), and a request that isExpired does not report as
                    // expired.
                    boolean reusable = bannerView != null && bannerView.getSize() != null && !TextUtils.isEmpty(bannerView.getPlacementId())
                            && getPlacementIndex(bannerRequest.placement, placementName) == 1 && !isExpired(bannerRequest);
                    // In preload mode a reusable loaded banner is served again without a new Unity
                    // load, unless forceReload is set or isPlacementReady reports true, in which
                    // case a new view is created.
                    if (getBannerConfig().preloadMode && reusable) {
                        ByteArrayText.decode(new byte[]{}, new byte[]{});
                        if (!bannerRequest.isRefresh) {
                            prepareAdRequest(context, bannerRequest.placement, bannerRequest.name);
                        }
                        if (!bannerRequest.forceReload && !isPlacementReady(bannerRequest.placement, placementName)) {
                            // The stored callback gets onLoaded with the existing holder only when
                            // it exists and the placement is still loaded. markLoading and
                            // handleLoaded run only when containsSlot does not report the
                            // placement.
                            if (getLoaded(placementName) != null && getPlacementIndex(bannerRequest.placement, placementName) == 1) {
                                ByteArrayText.decode(new byte[]{}, new byte[]{});
                                if (!containsSlot(bannerRequest.placement)) {
                                    markLoading(placementName);
                                    handleLoaded((Context) weakReference.get(), bannerRequest, (LoadCallback) getLoaded(placementName));
                                }
                                ((LoadCallback) getLoaded(placementName)).onLoaded(holder);
                            }
                        } else {
                            ByteArrayText.decode(new byte[]{}, new byte[]{});
                            createBannerView((Context) weakReference.get(), bannerRequest, placementName, listener);
                        }
                        // The previously held view is attached here even if createBannerView has
                        // just started loading a new one; the new view attaches itself in
                        // onBannerLoaded.
                        if (bannerRequest.getContainer() != null) {
                            attachBannerView(bannerRequest.getContainer(), bannerView);
                        }
                        return;
                    }
                    // First requests mark the placement as pending with FALSE; refreshes drop the
                    // entry, which hideBanner checks before clearing.
                    if (!bannerRequest.isRefresh) {
                        pendingLoads.put(bannerRequest.placement, Boolean.FALSE);
                    } else {
                        pendingLoads.remove(bannerRequest.placement);
                    }
                    synchronized (this.lock) {
                        bannerRequest.placement.markRequested(4);
                        // A new view is created when forced, or when the placement index is not 0.
                        // Index 0, set by startBannerLoad just before loading, means a load is
                        // still in flight, so only the listener is registered for the placement.
                        if (bannerRequest.forceReload || getPlacementIndex(bannerRequest.placement, placementName) != 0) {
                            ByteArrayText.decode(new byte[]{}, new byte[]{});
                            createBannerView((Context) weakReference.get(), bannerRequest, placementName, listener);
                            return;
                        }
                        ByteArrayText.decode(new byte[]{}, new byte[]{});
                        putListener(bannerRequest.placement, listener);
                    }
                    return;
                }
            }
            ByteArrayText.decode(new byte[]{}, new byte[]{});
            setPlacementIndex(bannerRequest.placement, placementName, 2);
            if (loadCallback != null) {
                loadCallback.onFailed(null);
            }
            return;
        }
        ByteArrayText.decode(new byte[]{}, new byte[]{});
        if (loadCallback != null) {
            loadCallback.onFailed(null);
        }
    }

    @Override
    public final void loadBanner(BaseActivity baseActivity, ConstraintLayout layout, AdPlacement adPlacement, String str, LoadCallback loadCallback) {
        Reference weakReference = new WeakReference<>(baseActivity);
        if (weakReference.get() == null) {
            loadCallback.onFailed(null);
        } else {
            requestBanner((Context) weakReference.get(), new BannerRequest(adPlacement, str, layout, layout), loadCallback);
        }
    }

    @Override
    public final void refreshBanner(ViewGroup viewGroup) {
        ByteArrayText.decode(new byte[]{}, new byte[]{});
        AdsSdk sdk = AdsSdk.INSTANCE;
        if (!sdk.canLoad()) {
            if (viewGroup != null) {
                // Value 8 is View.GONE; the container is hidden while the SDK cannot load.
                viewGroup.setVisibility(8);
            }
            return;
        }
        if (viewGroup != null && viewGroup.getTag() != null) {
            String tagName = viewGroup.getTag().toString();
            // The tag string is the key for state, slot and callbacks, so two containers sharing a
            // tag share one banner slot.
            putState(tagName, 1);
            checkAndShow(viewGroup, tagName);
            BannerRequest bannerRequest = (BannerRequest) getSlot(tagName);
            if (bannerRequest == null) {
                ByteArrayText.decode(new byte[]{}, new byte[]{});
                return;
            }
            // The stored request is pointed at this container, so later callbacks attach to the
            // current ViewGroup instead of one that may have been recreated.
            bannerRequest.containerRef = new WeakReference<>(viewGroup);
            BannerHolder holder = (BannerHolder) getBannerHolder(bannerRequest.placement, tagName);
            BannerView bannerView = holder == null ? null : holder.bannerView;
            if (getBannerConfig().preloadMode) {
                ByteArrayText.decode(new byte[]{}, new byte[]{});
                getBannerConfig().getClass();
                long currentTimeMillis = System.currentTimeMillis();
                LoadStats stats = bannerRequest.placement.getStats(4);
                // Expired means the time since the last load exceeds refreshInterval, or the
                // banner is loaded and isExpired reports it stale. Example: lastLoadTime 10000,
                // now 40000, interval 30000 gives 30000 > 30000, which is false, so it is not
                // expired on time. With no stats, lastLoadTime counts as 0.
                boolean expired = currentTimeMillis - (stats != null ? stats.lastLoadTime : 0L) > getBannerConfig().refreshInterval
                        || getPlacementIndex(bannerRequest.placement, tagName) == 1 && isExpired(bannerRequest);
                String placementName = findTag(bannerRequest.placement);
                BannerCallback currentCallback;
                synchronized (this) {
                    Reference reference = this.callbackRef;
                    currentCallback = reference == null ? null : (BannerCallback) reference.get();
                }
                // The shared callback reference is synced to this tag's stored callback before any
                // events can fire.
                if (currentCallback != getLoaded(tagName)) {
                    setCallback((LoadCallback) getLoaded(tagName));
                }
                // The banner is kept only when the placement still maps to this tag. A mismatch,
                // expiry, or a different BannerView already in the container all fall through to a
                // new refresh request.
                if (tagName.equals(placementName)) {
                    // Index 0 means a load is in progress, so nothing more is done until its
                    // listener reports.
                    if (getPlacementIndex(bannerRequest.placement, tagName) == 0) {
                        return;
                    }
                    if (!expired) {
                        if (isBannerAttached(viewGroup, bannerView)) {
                            return;
                        }
                        // An empty container holding a loaded banner gets handleLoaded (unless
                        // containsSlot reports the placement) and a posted ShowBannerTask, which
                        // runs after the current layout pass.
                        if (findBannerView(viewGroup) == null) {
                            if (getPlacementIndex(bannerRequest.placement, tagName) == 1) {
                                ByteArrayText.decode(new byte[]{}, new byte[]{});
                                if (!containsSlot(bannerRequest.placement)) {
                                    markLoading(tagName);
                                    handleLoaded(sdk.appContext.getApplicationContext(), bannerRequest, (LoadCallback) getLoaded(tagName));
                                }
                                viewGroup.post(new ShowBannerTask(this, holder, tagName, viewGroup, bannerView));
                            }
                            return;
                        }
                    }
                }
                putPlacementName(bannerRequest.placement, tagName);
                // forceReload carries the expiry decision into requestBanner, where it bypasses
                // reuse and creates a new view.
                bannerRequest.forceReload = expired;
                bannerRequest.isRefresh = true;
                requestBanner(viewGroup.getContext(), bannerRequest, (LoadCallback) getLoaded(tagName));
                return;
            }
            // Without preload, the banner already in the container wins over the held view. If the
            // container is empty, a loaded held view that is not attached is put back through a
            // posted DeferredAction.
            ByteArrayText.decode(new byte[]{}, new byte[]{});
            putPlacementName(bannerRequest.placement, tagName);
            BannerView foundBannerView = findBannerView(viewGroup);
            if (foundBannerView == null) {
                if (!isBannerAttached(viewGroup, bannerView) && getPlacementIndex(bannerRequest.placement, tagName) == 1) {
                    viewGroup.post(new DeferredAction(this, viewGroup, bannerView, 11));
                }
            } else {
                bannerView = foundBannerView;
            }
            if (bannerView == null) {
                return;
            }
            if (!viewGroup.isShown()) {
                // Value 0 is View.VISIBLE; a hidden container is shown again before any reload.
                viewGroup.setVisibility(0);
            }
            getBannerConfig().getClass();
            // A loaded banner that isExpired reports as stale is reloaded in place on the same
            // BannerView.
            if (getPlacementIndex(bannerRequest.placement, tagName) == 1 && isExpired(bannerRequest)) {
                ByteArrayText.decode(new byte[]{}, new byte[]{});
                startBannerLoad(bannerRequest, bannerView);
            }
            return;
        }
        ByteArrayText.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Runs under lock so the bookkeeping and the load call are not interleaved with requestBanner
     * or attachBannerView. The index is set to 0 before bannerView.load(), so the listener's later
     * 1 or 2 always overwrites it.
     */
    public final void startBannerLoad(BannerRequest bannerRequest, BannerView bannerView) {
        synchronized (lock) {
            long currentTimeMillis = System.currentTimeMillis();
            bannerRequest.placement.setRequestTime(4, currentTimeMillis);
            String placementName = getPlacementName(bannerRequest);
            putSlot(getPlacementName(bannerRequest), bannerRequest);
            removePlacementName(bannerRequest.placement);
            markLoading(placementName);
            setPlacementIndex(bannerRequest.placement, placementName, 0);
            bannerRequest.forceReload = false;
            putSlot(placementName, bannerRequest);
            bannerView.load();
        }
    }

    @Override
    public final void requestBanner(Context context, AdBase adBase, @Nullable BannerCallback loadCallback) {
        requestBanner(context, (BannerRequest) adBase, (LoadCallback) loadCallback);
    }

    @Override
    public final AdSize2 createConfig() {
        throw null;
    }

    @Override
    public final void hideBanner(ViewGroup viewGroup) {
        byte[] bArr = {};
        byte[] bArr2 = {};
        for (int i = 0; i < 16; i++) {
            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        if (viewGroup != null && viewGroup.getTag() != null) {
            String name = viewGroup.getTag().toString();
            putState(name, 2);
            BaseAdRequest bannerRequest = (BannerRequest) getSlot(name);
            if (bannerRequest == null) {
                return;
            }
            getBannerHolder(bannerRequest.placement, name);
            putPlacementName(bannerRequest.placement, name);
            if (getBannerConfig().preloadMode) {
                removeBannerViews(viewGroup);
                synchronized (this.lock) {
                    // Both the null check and the FALSE comparison are needed: refresh requests
                    // remove the entry, so only a pending first request is cleared here.
                    if (pendingLoads.get(bannerRequest.placement) != null && Boolean.FALSE.equals(pendingLoads.get(bannerRequest.placement))) {
                        pendingLoads.remove(bannerRequest.placement);
                    }
                }
            } else if (findBannerView(viewGroup) != null && viewGroup.isShown()) {
                viewGroup.setVisibility(8);
            }
        }
    }

    /**
     * Read from the SDK settings on every call, so changes to the banner config apply immediately;
     * the stored value must be an AdSetupBuilder for the cast to succeed.
     */
    public final AdSetupBuilder getBannerConfig() {
        return (AdSetupBuilder) AdsSdk.INSTANCE.getSettings().bannerConfig;
    }

    /**
     * True only when both arguments are non-null, the view is the first BannerView child of the
     * group, and its parent is that same group.
     */
    public static boolean isBannerAttached(ViewGroup viewGroup, BannerView bannerView) {
        return (viewGroup == null || bannerView == null || bannerView != findBannerView(viewGroup) || bannerView.getParent() == null || bannerView.getParent() != viewGroup) ? false : true;
    }

    @Override
    public final void destroyBanner(ViewGroup viewGroup) {
        ByteArrayText.decode(new byte[]{}, new byte[]{});
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String name = viewGroup.getTag().toString();
        putState(name, 3);
        PlacementSlot slot;
        synchronized (this) {
            // The slot is removed under the instance monitor before any teardown, so refreshBanner
            // and hideBanner find no request for this tag once this line has run.
            slot = slotsByTag.remove(name);
        }
        BannerRequest bannerRequest = (BannerRequest) slot;
        if (viewGroup.getTag() != null) {
            String tag = viewGroup.getTag().toString();
            Activity activity = ActivityTracker.currentActivity();
            if (tag != null && !tag.isEmpty()) {
                BannerDestroyListener destroyListener = ActivityTracker.destroyListener;
                if (destroyListener != null) {
                    // Exceptions from the destroy listener are printed and swallowed, so the
                    // teardown below still runs.
                    try {
                        destroyListener.onBannerDestroyed(activity, tag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // With no stored request, only the banner found in the container is detached from its
        // listener and destroyed.
        if (bannerRequest == null) {
            BannerView foundBannerView = findBannerView(viewGroup);
            if (foundBannerView != null) {
                foundBannerView.setListener(null);
                foundBannerView.destroy();
            }
            removeBannerViews(viewGroup);
            return;
        }
        markLoading(name);
        BannerHolder holder = (BannerHolder) getBannerHolder(bannerRequest.placement, name);
        BannerView bannerView = holder == null ? null : holder.bannerView;
        if (getBannerConfig().preloadMode) {
            // A placement that containsSlot still reports keeps its view and callbacks, so another
            // container using it is left intact.
            if (!containsSlot(bannerRequest.placement)) {
                if (bannerView != null) {
                    // The listener is cleared before destroy, so no late Unity callback reaches
                    // this manager for a banner being discarded.
                    bannerView.setListener(null);
                    bannerView.destroy();
                }
                resetPlacement(bannerRequest.placement);
                removePlacementName(bannerRequest.placement);
                setCallback(null);
                ByteArrayText.decode(new byte[]{}, new byte[]{});
                removeHolder(bannerRequest.placement, name);
                removeCallback(bannerRequest.placement, name);
                clearPlacement(bannerRequest.placement);
            } else {
                ByteArrayText.decode(new byte[]{}, new byte[]{});
            }
        } else {
            resetPlacement(bannerRequest.placement);
            // Without preload, the view destroyed is the one inside the container, not the held
            // one.
            BannerView foundBannerView2 = findBannerView(viewGroup);
            if (foundBannerView2 != null) {
                foundBannerView2.setListener(null);
                foundBannerView2.destroy();
            }
            removeHolder(bannerRequest.placement, name);
            removeCallback(bannerRequest.placement, name);
        }
        clearState(name);
        removeBannerViews(viewGroup);
        bannerRequest.release();
        removeSlot(name);
    }

    /**
     * Acts only when the config's manageViews flag is set. An already attached banner just
     * triggers onViewAttached. Otherwise the container's banners are cleared, and the view is
     * added unless the tag's name is loading or loaded.
     */
    public final void attachBannerView(ViewGroup viewGroup, BannerView bannerView) {
        if (getBannerConfig().manageViews) {
            byte[] bArr = {};
            byte[] bArr2 = {};
            for (int i = 0; i < 32; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
            }
            new String(bArr, StandardCharsets.UTF_8);
            synchronized (this.lock) {
                if (viewGroup != null && bannerView != null) {
                    if (isBannerAttached(viewGroup, bannerView)) {
                        byte[] bArr3 = {};
                        byte[] bArr4 = {};
                        for (int i2 = 0; i2 < 46; i2++) {
                            bArr3[i2] = (byte) (bArr3[i2] ^ bArr4[i2 % 8]);
                        }
                        new String(bArr3, StandardCharsets.UTF_8);
                        onViewAttached(viewGroup);
                        return;
                    }
                    removeBannerViews(viewGroup);
                    // A name that is loading or loaded returns after its old banners were removed,
                    // leaving the container without a banner until a later attach.
                    if (viewGroup.getTag() != null && isLoadingOrLoaded(viewGroup.getTag().toString())) {
                        return;
                    }
                    // Detach from any previous container before adding here
                    removeBannerViews((ViewGroup) bannerView.getParent());
                    // addView throws IllegalStateException if the child still has a parent, which
                    // is why the previous parent is cleared first. A null parent is skipped by
                    // removeBannerViews's null check.
                    viewGroup.addView(bannerView);
                    viewGroup.setVisibility(0);
                    onViewAttached(viewGroup);
                }
            }
        }
    }

    /**
     * Removes BannerView children only when manageViews is set; a null or empty group is left
     * alone.
     */
    public final void removeBannerViews(ViewGroup viewGroup) {
        if (g0Check() && viewGroup != null && viewGroup.getChildCount() > 0) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof BannerView) {
                    viewGroup.removeView(childAt);
                }
            }
        }
    }

    /**
     * Gates view removal on the banner config's manageViews flag.
     */
    private boolean g0Check() {
        return getBannerConfig().manageViews;
    }
}
