/*
 * Loads Google Mobile Ads native ads for views wrapped in AdViewHolder objects, through one shared
 * controller instance. preloadAd fills a cache under the empty tag, and requestAd either hands an
 * unexpired cached ad to a callback or builds an AdListener and OnNativeAdLoadedListener pair and
 * asks AdLoader for one ad. removeNativeAd tears down what requestAd registered for a view's tag.
 * The inherited maps for callbacks, loaders, counters, tags, impressionPending and pendingTasks
 * are shared by all three paths, and a per-key counter records load progress: 0 when a load is
 * dispatched, 1 once loaded, 2 on failure. When getSettings().enabled is true, events go to the
 * callback stored for the tag; otherwise they go to the callback passed in.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * Final subclass of BaseAdManager, and the owner of the inherited lock that the counter checks
 * below synchronize on.
 */
public final class NativeAdController extends BaseAdManager {

    /**
     * Shared instance that callers use; the lint suppression silences Android's warning about
     * static fields whose objects may reach a Context.
     */
    @SuppressLint("StaticFieldLeak")
    public static final NativeAdController instance = new NativeAdController();

    /**
     * Native-ad listeners parked by requestAd when it declines to dispatch a load, keyed by the
     * holder's AdKey; a later dispatch or removeNativeAd for that key removes the entry.
     */
    public final HashMap<AdKey, NativeAd.OnNativeAdLoadedListener> nativeAdListeners = new HashMap<>();
    /**
     * Values seen in this class: -1 initially and after removeNativeAd, 4 once a loaded ad is
     * handed to a callback, and 7 when the renderer reports content while the value is not 4.
     */
    public int adState = -1;

    /**
     * Reads the settings from the manager's current config on every call, so a config swap is seen
     * by the next check.
     */
    public static AdSettings getSettings() {
        return MobileAdsManager.instance.getAdConfig().settings;
    }

    @Override
    public final void preloadAd(PreloadTarget target, @Nullable AdEventListener listener) {
        // A PreloadTarget of another subtype throws ClassCastException here; a null target passes
        // the cast and is handled by the null test below.
        PreloadRequest request = (PreloadRequest) target;
        MobileAdsManager manager = MobileAdsManager.instance;
        // Any failed precondition here or on the unit id skips to the final onError(null) call at
        // the end of the method.
        if (manager.canLoad() && request != null) {
            AdKey key = request.key;
            // String slot 1 of the key holds the ad unit id that AdLoader is built with; a null or
            // empty id counts as not loadable.
            if (key != null && !TextUtils.isEmpty(key.getString(1))) {
                // When config logging is on, the unit id in slot 1 is replaced by a fixed string
                // built from the byte table, and the load below then uses that string.
                if (manager.getAdConfig().logging) {
                    // obfuscated string, XOR-decoded with a repeating mask
                    byte[] data = {-119, 41, -102, 126, 44, -122, -89, -56, -97, 42, -102, 44, 101, -62, -70, -118,
                            -33, 126, -121, 38, 101, -49, -66, -118, -33, 124, -125, 48, 110, -60, -66, -113, -36, 113,
                            -127, 46, 109, -58};
                    byte[] mask = {-22, 72, -73, 31, 92, -10, -118, -72};
                    int pos = 0;
                    int maskPos = 0;
                    // Each data byte i is XORed in place with mask[i mod 8]; for 38 bytes the
                    // 8-byte mask runs four full times, then bytes 32 to 37 use mask entries 0 to
                    // 5.
                    while (pos < 38) {
                        if (maskPos >= 8) {
                            maskPos = 0;
                        }
                        data[pos] ^= mask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    // The XORed bytes are read as UTF-8 text.
                    String adUnitId = new String(data, StandardCharsets.UTF_8);
                    request.key.setString(1, adUnitId);
                }
                // The preload path does every cache and counter call with the empty tag, so it
                // shares entries only with callers that also use that tag.
                LoadedNativeAd cachedAd = (LoadedNativeAd) getAd(request.key, "");
                // Cache-hit path: settings enabled, an ad cached, and the key not expired. It
                // returns without loading, whether or not the ad is delivered below.
                if (getSettings().enabled && cachedAd != null && !isExpired(request.key)) {
                    // Delivery also needs a non-reloading request, no recorded failure, counter 1
                    // (loaded) and an active callback; if any of these is missing, the method
                    // returns without telling the listener anything.
                    if (!request.reloading && !isLoadFailed(request.key, "") && getCounter(request.key, "") == 1
                            && !isExpired(request.key) && getActiveCallback() != null) {
                        Context context = manager.getContext();
                        new NativeAdView(context).setLayoutParams(new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        Context mediaContext = manager.getContext();
                        new MediaView(mediaContext);
                        ((NativeAdCallback) getActiveCallback()).onLoaded(cachedAd);
                    }
                    return;
                }
                // Slot 1 is marked as loading before the duplicate check, so a rejected request
                // still leaves that mark.
                request.key.setLoading(1);
                // Check and reset share one lock, so if two non-reloading preloads race for a key,
                // the one arriving after the other has set the counter to 0 gets onError(null)
                // instead of a second AdLoader call.
                synchronized (lock) {
                    if (!request.reloading && getCounter(request.key, "") == 0) {
                        byte[] data = {-12, 46, -124, 38, 100, 60, 50, 4, -102, 63, -126, 42, 126, 54, 18, 4, -5, 43,
                                -54, 111, 126, 54, 18, 4, -45, 33, -105};
                        byte[] mask = {-70, 79, -16, 79, 18, 89, 115, 96};
                        int pos = 0;
                        int maskPos = 0;
                        while (pos < 27) {
                            if (maskPos >= 8) {
                                maskPos = 0;
                            }
                            data[pos] ^= mask[maskPos];
                            pos++;
                            maskPos++;
                        }
                        new String(data, StandardCharsets.UTF_8);
                        // On this path a null listener is skipped instead of being called.
                        if (listener != null) ((BaseAdManager.LoadCallback) listener).onError(null);
                        return;
                    }
                    // Counter 0 marks this key as having a dispatched load in progress until a
                    // listener sets 1 or 2.
                    setCounter(request.key, "", 0);
                }
                // Both preload listeners get the same callback and request, so either outcome of
                // the load is reported to the same caller.
                AdEventListener callback = (BaseAdManager.LoadCallback) listener;
                NativePreloadListener adListener = new NativePreloadListener(this, callback, request);
                NativePreloadAdLoadedListener nativeListener = new NativePreloadAdLoadedListener(this, callback, request);
                byte[] data = {-93, -84, 61, -93, -39, 111, -22, 20, -51, -67, 59, -81, -61, 101, -54, 20, -84, -87};
                byte[] mask = {-19, -51, 73, -54, -81, 10, -85, 112};
                int pos = 0;
                int maskPos = 0;
                while (pos < 18) {
                    if (maskPos >= 8) {
                        maskPos = 0;
                    }
                    data[pos] ^= mask[maskPos];
                    pos++;
                    maskPos++;
                }
                new String(data, StandardCharsets.UTF_8);
                // Any task still pending for this key is cancelled before a new load starts, so it
                // cannot run alongside the fresh load.
                cancelPendingTask(request.key);
                Context context = manager.getContext();
                String adUnitId = request.key.getString(1);
                // Built with the manager's context and the unit id now in slot 1, which may be the
                // logging replacement set above.
                AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
                builder.forNativeAd(nativeListener);
                AdLoader loader = builder.withAdListener(adListener).build();
                // Requests exactly one ad with a 60000 ms (60 second) HTTP timeout.
                loader.loadAds(new AdRequest.Builder().setHttpTimeoutMillis(60000).build(), 1);
                return;
            }
        }
        ((BaseAdManager.LoadCallback) listener).onError(null);
    }

    /**
     * Typed entry point used by the AdTarget overload, with callbacks routed by the enabled
     * setting throughout.
     */
    public final void requestAd(Context appContext, AdViewHolder viewHolder, @Nullable NativeAdCallback callback) {
        MobileAdsManager manager = MobileAdsManager.instance;
        // When loading is not allowed, the host view is set to GONE so no empty ad space shows,
        // and the callback, if any, gets onError(null).
        if (!manager.canLoad()) {
            if (viewHolder != null && viewHolder.getView() != null) {
                viewHolder.getView().setVisibility(android.view.View.GONE);
            }
            if (callback != null) callback.onError(null);
            return;
        }

        // A null holder returns with no callback at all.
        if (viewHolder == null) {
            // obfuscated string, XOR-decoded with a repeating mask
            byte[] data = {41, 53, -56, -60, -108, -90, -82, -125, 47, 124, -50, -46, -67, -12, -81, -103, 43, 124,
                    -49, -42, -13, -70, -76, -102, 51, 125};
            byte[] mask = {95, 92, -83, -77, -45, -44, -63, -10};
            int pos = 0;
            int maskPos = 0;
            while (pos < 26) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                data[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            new String(data, StandardCharsets.UTF_8);
            return;
        }

        // A holder without a view also returns silently, before any state is registered.
        if (viewHolder.getView() == null) return;

        Object viewTag = viewHolder.getView().getTag();
        // True when the view has no tag or its tag prints as an empty string; only then is state 1
        // recorded for the tag.
        boolean needViewTag = viewTag == null || viewTag.toString().isEmpty();

        // The listeners built below capture only this weak reference, so a load in progress does
        // not hold the passed context strongly; later code re-reads get() and mostly checks for
        // null.
        WeakReference<Context> contextRef = new WeakReference<>(appContext);
        // The tag is the key that links callback, loader, state and timeout for this holder, and
        // putTag below maps the holder's AdKey back to it.
        String tag = getOrCreateTag(viewHolder);

        synchronized (lock) {
            // A tag that is already active returns before any registration, so a repeated call for
            // the same view does nothing.
            if (isActive(tag)) return;
            if (needViewTag) setState(tag, 1);
            if (getSettings().enabled) {
                // The first callback stored for a tag is kept; a later call with a different
                // callback does not replace it, and setListener receives the stored one.
                if (getCallback(tag) == null) putCallback(tag, callback);
                setListener((NativeAdCallback) getCallback(tag));
            }
            putLoader(tag, viewHolder);
            putTag(viewHolder.key, tag);
            if (!viewHolder.hidden) {
                // Ad requests are tracked only for holders not marked hidden.
                trackAdRequest(contextRef.get(), viewHolder.key, viewHolder.adSlot);
            }
            watchView(viewHolder.getView());
        }

        // Same logging override as in preloadAd, written into the holder's key instead of a
        // preload request.
        if (manager.getAdConfig().logging) {
            byte[] data = {-59, 11, 81, -120, -26, -103, -92, -102, -45, 8, 81, -38, -81, -35, -71, -40, -109, 92,
                    76, -48, -81, -48, -67, -40, -109, 94, 72, -58, -92, -37, -67, -35, -112, 83, 74, -40, -89, -39};
            byte[] mask = {-90, 106, 124, -23, -106, -23, -119, -22};
            int pos = 0;
            int maskPos = 0;
            while (pos < 38) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                data[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            String adUnitId = new String(data, StandardCharsets.UTF_8);
            viewHolder.key.setString(1, adUnitId);
        }

        // Either a collected context or an empty unit id marks the load as failed (counter 2) and
        // reports onError(null) without contacting AdLoader.
        if (contextRef.get() == null || TextUtils.isEmpty(viewHolder.key.getString(1))) {
            setCounter(viewHolder.key, tag, 2);
            if (callback != null) callback.onError(null);
            return;
        }

        AdRenderer renderer = AdRenderer.instance;
        // Renderer listener: onStateChanged forwards onContentReady and sets adState to 7 only
        // while an active callback exists and no ad has been delivered (adState not 4); the other
        // events are ignored.
        renderer.render(viewHolder.getView(), new PlayerStateSource() {
            @Override
            public final void onStateChanged(AdData event) {
                NativeAdResult result = (NativeAdResult) event;
                if (getActiveCallback() != null && adState != 4) {
                    adState = 7;
                    AdEventListener listener = (NativeAdCallback) getActiveCallback();
                    List<NativeAdItem> ads = result.ads;
                    listener.onContentReady();
                }
            }

            @Override
            public final void onRenderError(RenderError error) {}

            @Override public final void onReset() {}
            @Override public final void onAdClicked() {}
            @Override public final void onAdClosed() {}
            @Override public final void onAdImpression() {}
            @Override public final void onAdOpened() {}
        });

        // Cache lookup uses this call's tag, unlike the empty tag used by preloadAd.
        LoadedNativeAd cachedAd = (LoadedNativeAd) getAd(viewHolder.key, tag);

        // A cached ad is reused only when settings are enabled, the holder's load has not expired,
        // it is not a reload, and no failure is recorded.
        boolean canReload = getSettings().enabled && cachedAd != null
                && !isExpiredLoad(viewHolder)
                && !viewHolder.reloading
                && !isLoadFailed(viewHolder.key, tag);

        // Fresh-load path: a visible holder gets impressionPending FALSE so its first impression
        // is tracked once; a hidden one loses any entry so none is tracked. Both flags are then
        // cleared.
        if (!canReload) {
            if (!viewHolder.hidden) {
                impressionPending.put(viewHolder.key, Boolean.FALSE);
            } else {
                impressionPending.remove(viewHolder.key);
            }
            viewHolder.reloading = false;
            viewHolder.hidden = false;
            viewHolder.key.setLoading(1);
        } else {
            // The cached path needs a stored callback and a loaded counter (1); otherwise it
            // returns without a callback and without starting a load.
            if (getCallback(tag) == null) {
                return;
            }
            if (getCounter(viewHolder.key, tag) != 1) {
                return;
            }

            if (!viewHolder.hidden) {
                notifyAdShown(contextRef.get(), viewHolder.key, viewHolder.adSlot);
            }
            // A refill through reloadAd starts only when no task is pending for the key, so
            // repeated cache hits do not queue several reloads.
            boolean isPending = pendingTasks.get(viewHolder.key) != null;
            if (!isPending) {
                cancelTimeout(tag);
                reloadAd(contextRef.get(), viewHolder, callback);
            }
            // Set before onLoaded, so renderer state changes after delivery no longer set adState
            // to 7 or call onContentReady.
            adState = 4;
            new NativeAdView(contextRef.get()).setLayoutParams(
                    new android.widget.FrameLayout.LayoutParams(
                            android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                            android.widget.FrameLayout.LayoutParams.MATCH_PARENT));
            new MediaView(contextRef.get());
            ((NativeAdCallback) getCallback(tag)).onLoaded(cachedAd);
            // The renderer is released and the view watched again after the ad is handed over, as
            // in onNativeAdLoaded.
            renderer.release(viewHolder.getView());
            watchView(viewHolder.getView());
            return;
        }

        // Each handler looks up tag, callback and holder by the captured key when the event fires,
        // falling back to this call's holder if no loader is stored for the tag.
        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            private final AdKey key = viewHolder.key;

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                byte[] data = {97, 100, -42, 2, -50, -20, 19, 22, 15, 106, -52, 42, -36, -49, 51, 27, 67, 96, -58,
                        63, -41, -59, 61, 19, 75};
                byte[] mask = {47, 5, -94, 107, -72, -119, 82, 114};
                int pos = 0;
                int maskPos = 0;
                while (pos < 25) {
                    if (maskPos >= 8) {
                        maskPos = 0;
                    }
                    data[pos] ^= mask[maskPos];
                    pos++;
                    maskPos++;
                }
                new String(data, StandardCharsets.UTF_8);
                // The tag is read at event time because a later requestAd with the same key may
                // have mapped it to a different tag.
                String adTag = getTagForKey(key);
                NativeAdCallback cb = (NativeAdCallback) getCallback(adTag);
                AdViewHolder holder = (AdViewHolder) getLoader(adTag);
                if (holder == null) holder = viewHolder;

                // Counter 2 records the failure before the retry decision and before the callback.
                setCounter(holder.key, adTag, 2);

                // A retry needs a unit id, a live context and settings that allow loading with the
                // current config; the retry is scheduled with the application context.
                boolean shouldRetry = !TextUtils.isEmpty(holder.key.getString(1))
                        && contextRef.get() != null
                        && getSettings().canLoadWith(MobileAdsManager.instance.getAdConfig());
                if (shouldRetry) {
                    cancelPendingTask(holder.key);
                    Context retryCtx = contextRef.get().getApplicationContext();
                    error.getCode();
                    retryFailedLoad(retryCtx, holder, adTag, callback);
                }

                // Clearing the pending flag means a later impression event for this key is not
                // tracked.
                impressionPending.remove(holder.key);
                // The AdMob error code is wrapped in AdFailure; a null error is passed on as null.
                AdFailure err = error != null ? new AdFailure(error.getCode()) : null;
                if (getSettings().enabled) {
                    if (cb != null) cb.onError(err);
                } else {
                    if (callback != null) callback.onError(err);
                }
            }

            @Override
            public void onAdClicked() {
                byte[] data = {127, -34, -1, -80, 88, -9, 8, -107, 17, -48, -27, -104, 74, -47, 37, -104, 82, -44,
                        -18, -67};
                byte[] mask = {49, -65, -117, -39, 46, -110, 73, -15};
                int pos = 0;
                int maskPos = 0;
                while (pos < 20) {
                    if (maskPos >= 8) {
                        maskPos = 0;
                    }
                    data[pos] ^= mask[maskPos];
                    pos++;
                    maskPos++;
                }
                new String(data, StandardCharsets.UTF_8);
                String adTag = getTagForKey(key);
                NativeAdCallback cb = (NativeAdCallback) getCallback(adTag);
                AdViewHolder holder = (AdViewHolder) getLoader(adTag);
                if (holder == null) holder = viewHolder;
                // Clicks are tracked before the callback routing, whichever callback receives the
                // event.
                trackClick(contextRef.get(), holder.key, holder.adSlot);
                if (getSettings().enabled) {
                    if (cb != null) cb.onAdClicked();
                } else {
                    if (callback != null) callback.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                byte[] data = {-97, -30, -87, -19, 104, -125, -42, -120, -15, -20, -77, -59, 122, -91, -5, -125, -94,
                        -26, -71, -92};
                byte[] mask = {-47, -125, -35, -124, 30, -26, -105, -20};
                int pos = 0;
                int maskPos = 0;
                while (pos < 20) {
                    if (maskPos >= 8) {
                        maskPos = 0;
                    }
                    data[pos] ^= mask[maskPos];
                    pos++;
                    maskPos++;
                }
                new String(data, StandardCharsets.UTF_8);
                if (getSettings().enabled) {
                    NativeAdCallback cb = (NativeAdCallback) getCallback(getTagForKey(key));
                    if (cb != null) cb.onAdClosed();
                } else {
                    if (callback != null) callback.onAdClosed();
                }
            }

            @Override
            public void onAdImpression() {
                byte[] data = {69, 84, 97, -106, -103, 5, -53, -87, 43, 90, 123, -66, -117, 41, -25, -67, 121, 80,
                        102, -116, -122, 15, -28};
                byte[] mask = {11, 53, 21, -1, -17, 96, -118, -51};
                int pos = 0;
                int maskPos = 0;
                while (pos < 23) {
                    if (maskPos >= 8) {
                        maskPos = 0;
                    }
                    data[pos] ^= mask[maskPos];
                    pos++;
                    maskPos++;
                }
                new String(data, StandardCharsets.UTF_8);
                String adTag = getTagForKey(key);
                NativeAdCallback cb = (NativeAdCallback) getCallback(adTag);
                AdViewHolder holder = (AdViewHolder) getLoader(adTag);
                if (holder == null) holder = viewHolder;
                HashMap<AdKey, Boolean> pending = impressionPending;
                // Tracks only while the entry is FALSE and removes it first, so a second
                // impression event skips tracking but is still forwarded to the callback.
                if (pending.get(holder.key) != null && Boolean.FALSE.equals(pending.get(holder.key))) {
                    pending.remove(holder.key);
                    trackImpression(contextRef.get(), holder.key, holder.adSlot);
                }
                if (getSettings().enabled) {
                    if (cb != null) cb.onAdImpression();
                } else {
                    if (callback != null) callback.onAdImpression();
                }
            }

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdOpened() {
                byte[] data = {-105, -104, -93, -4, 83, -52, -123, 35, -7, -106, -71, -44, 65, -26, -76, 34, -73,
                        -100, -77};
                byte[] mask = {-39, -7, -41, -107, 37, -87, -60, 71};
                int pos = 0;
                int maskPos = 0;
                while (pos < 19) {
                    if (maskPos >= 8) {
                        maskPos = 0;
                    }
                    data[pos] ^= mask[maskPos];
                    pos++;
                    maskPos++;
                }
                new String(data, StandardCharsets.UTF_8);
                if (getSettings().enabled) {
                    NativeAdCallback cb = (NativeAdCallback) getCallback(getTagForKey(key));
                    if (cb != null) cb.onAdOpened();
                } else {
                    if (callback != null) callback.onAdOpened();
                }
            }
        };

        // Success path of the same load, keyed like adListener by the captured AdKey.
        NativeAd.OnNativeAdLoadedListener nativeListener = new NativeAd.OnNativeAdLoadedListener() {
            private final AdKey key = viewHolder.key;

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                AdKey capturedKey = key;
                String adTag = getTagForKey(capturedKey);
                NativeAdCallback cb = (NativeAdCallback) getCallback(adTag);
                AdViewHolder holder = (AdViewHolder) getLoader(adTag);
                if (holder == null) holder = viewHolder;
                // An empty tag ends the handler here, before any counter, cache or callback
                // change.
                if (TextUtils.isEmpty(adTag)) return;

                // Slot 1 records the load time and loaded status, and counter 1 makes the cached
                // ad reusable by later requestAd and preloadAd calls.
                holder.key.setStartTime(1, System.currentTimeMillis());
                holder.key.setLoaded(1);
                setCounter(holder.key, adTag, 1);

                LoadedNativeAd loadedAd = new LoadedNativeAd(nativeAd);
                // Cached under the tag so the reuse branch of requestAd can find it.
                putAd(holder.key, adTag, loadedAd);
                byte[] data = {-7, -57, 32, 58, -77, -94, 86, -10, -105, -55, 58, 18, -95, -117, 120, -13, -45, -61,
                        48};
                byte[] mask = {-73, -90, 84, 83, -59, -57, 23, -110};
                int pos = 0;
                int maskPos = 0;
                while (pos < 19) {
                    if (maskPos >= 8) {
                        maskPos = 0;
                    }
                    data[pos] ^= mask[maskPos];
                    pos++;
                    maskPos++;
                }
                new String(data, StandardCharsets.UTF_8);
                Context viewContext = contextRef.get();
                if (viewContext != null) {
                    new NativeAdView(viewContext).setLayoutParams(
                            new android.widget.FrameLayout.LayoutParams(
                                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT));
                    new MediaView(viewContext);
                }
                // With settings enabled, adState becomes 4 even when no callback is stored;
                // otherwise it changes only if a callback is present.
                if (getSettings().enabled) {
                    adState = 4;
                    if (cb != null) cb.onLoaded(loadedAd);
                } else {
                    if (callback != null) {
                        adState = 4;
                        callback.onLoaded(loadedAd);
                    }
                }
                // After delivery, the timeout is cancelled and reloadAd is called with the
                // application context when the context is still alive.
                cancelTimeout(adTag);
                if (contextRef.get() != null) {
                    reloadAd(contextRef.get().getApplicationContext(), holder, callback);
                }
                AdRenderer.instance.release(viewHolder.getView());
                watchView(viewHolder.getView());
            }
        };

        synchronized (lock) {
            // A reload, or a counter already at 1 or 2, clears the previous ad listener and resets
            // the counter to 0 before dispatching. A non-reloading call that finds 0 stores its
            // listeners and returns without calling AdLoader.
            if (viewHolder.reloading || getCounter(viewHolder.key, tag) != 0) {
                removeAdListener(viewHolder.key);
                setCounter(viewHolder.key, tag, 0);
            } else {
                // a load is already running: park the listeners until it finishes
                byte[] data = {-64, -16, 62, -28, 45, -60, 44, -67, -82, -3, 37, -20, 63, -32, 9, -29, -82, -35, 5,
                        -52, 31, -24, 35, -98};
                byte[] mask = {-114, -111, 74, -115, 91, -95, 109, -39};
                int pos = 0;
                int maskPos = 0;
                while (pos < 24) {
                    if (maskPos >= 8) {
                        maskPos = 0;
                    }
                    data[pos] ^= mask[maskPos];
                    pos++;
                    maskPos++;
                }
                new String(data, StandardCharsets.UTF_8);
                // Both listeners are stored under the holder's key, the native one in
                // nativeAdListeners.
                putAdListener(viewHolder.key, adListener);
                nativeAdListeners.put(viewHolder.key, nativeListener);
                return;
            }
        }

        long now = System.currentTimeMillis();
        // Slot 1's end time is set to the dispatch moment.
        viewHolder.key.setEndTime(1, now);
        // This call dispatches with its own listeners, so any parked native listener for the key
        // is dropped.
        nativeAdListeners.remove(viewHolder.key);
        byte[] data = {-84, 46, -103, -127, 43, 46, 124, -120, -62, 35, -126, -119, 57, 10, 89};
        byte[] mask = {-30, 79, -19, -24, 93, 75, 61, -20};
        int pos = 0;
        int maskPos = 0;
        while (pos < 15) {
            if (maskPos >= 8) {
                maskPos = 0;
            }
            data[pos] ^= mask[maskPos];
            pos++;
            maskPos++;
        }
        new String(data, StandardCharsets.UTF_8);

        // Pending task and timeout are cancelled before the new load, as preloadAd does for its
        // key.
        cancelPendingTask(viewHolder.key);
        cancelTimeout(tag);
        // One ad is requested with the same 60-second HTTP timeout as preloadAd, using the unit id
        // in slot 1.
        AdLoader.Builder builder = new AdLoader.Builder(contextRef.get(), viewHolder.key.getString(1));
        builder.forNativeAd(nativeListener).withAdListener(adListener).build().loadAds(
                new AdRequest.Builder().setHttpTimeoutMillis(60000).build(), 1);
    }

    @Override
    public final void pauseAd(android.view.ViewGroup v) {
        throw null;
    }

    @Override
    public final void resumeAd(ViewGroup v1) {
        throw null;
    }

    /**
     * Casts to the typed overload; other AdTarget or listener types throw ClassCastException.
     */
    @Override
    public final void requestAd(Context appContext, AdTarget target, @Nullable AdLoadListener listener) {
        requestAd(appContext, (AdViewHolder) target, (NativeAdCallback) listener);
    }

    /**
     * Same settings object that getSettings reads from the manager's config.
     */
    @Override
    public final BaseAdSettings getAdSettings() {
        return getSettings();
    }

    @Override
    public final void removeNativeAd(ViewGroup viewGroup) {
        byte[] data = {119, 25, 12, -7, 30, -84, 6, -13, 25, 28, 29, -29, 28, -69, 40, -18, 120, 28};
        byte[] mask = {57, 120, 120, -112, 104, -55, 71, -105};
        int pos = 0;
        int maskPos = 0;
        while (pos < 18) {
            if (maskPos >= 8) {
                maskPos = 0;
            }
            data[pos] ^= mask[maskPos];
            pos++;
            maskPos++;
        }
        new String(data, StandardCharsets.UTF_8);
        // The view's tag string is the key for every tag-based map; an untagged view or a null
        // group leaves all state untouched.
        if (viewGroup == null || viewGroup.getTag() == null) return;

        String tag = viewGroup.getTag().toString();
        synchronized (this) { callbacks.remove(tag); }

        // The loader entry is removed, state 3 is set and the view detached even when no holder
        // was stored; without a holder the method stops there.
        AdViewHolder holder = (AdViewHolder) removeLoader(tag);
        setState(tag, 3);
        detachView(viewGroup);
        if (holder == null) return;

        LoadedNativeAd loadedAd = (LoadedNativeAd) getAd(holder.key, tag);
        cancelTimeout(tag);

        // With settings enabled, the ad and its counter, tag mapping and pending task survive
        // unless the key has expired, so a later requestAd can reuse them.
        if (getSettings().enabled) {
            // cached ads are kept alive
            if (isExpired(holder.key)) {
                if (loadedAd != null && loadedAd.nativeAd != null) {
                    // Destroying the NativeAd frees its resources before the cache entry is
                    // dropped.
                    loadedAd.nativeAd.destroy();
                }
                nativeAdListeners.remove(holder.key);
                cancelPendingTask(holder.key);
                removeAd(holder.key, tag);
                removeCounter(holder.key, tag);
                removeTag(holder.key);
            }
        } else {
            // With settings disabled, the ad is always destroyed and its cache and counter entries
            // removed, while the tag mapping and pending task stay.
            nativeAdListeners.remove(holder.key);
            if (loadedAd != null && loadedAd.nativeAd != null) {
                loadedAd.nativeAd.destroy();
            }
            removeAd(holder.key, tag);
            removeCounter(holder.key, tag);
        }

        // Shared teardown in both branches: ad listener, holder, tag state, adState (back to -1)
        // and renderer binding are all reset.
        removeAdListener(holder.key);
        holder.release();
        removeState(tag);
        adState = -1;
        AdRenderer.instance.release(viewGroup);
    }
}
