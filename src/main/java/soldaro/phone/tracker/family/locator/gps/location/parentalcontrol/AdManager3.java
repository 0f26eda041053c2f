/*
 * Shows Google Mobile Ads banner ads in view containers, using the container's tag as the slot id,
 * through one shared instance. showAd and prepareAd lead to requestAd. requestAd registers the
 * slot, builds an AdListener, and then either reuses a cached AdView or builds and loads one
 * through createAdView and loadAdRequest. State lives in inherited maps keyed by ad key and tag,
 * and the lock guards them: cached holders, load counters (set to 0 before a request, 1 on load, 2
 * on failure), the tag bound to each key, callbacks and pending impressions. The adClosetNetworkOn
 * flag picks one of two modes. When it is on, events go to the callback stored per tag and the
 * cached ad outlives a hide. When it is off, events go to the listener passed to requestAd and the
 * ad view stays, paused, inside its container.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;

/**
 * Also serves as the BannerController, so every show, hide and destroy for a banner container
 * comes through this class.
 */
public final class AdManager3 extends BaseAdManager implements BannerController {

    /**
     * The single shared instance. Every cache and counter in the base class is reached through it.
     */
    @SuppressLint("StaticFieldLeak")
    public static final AdManager3 INSTANCE = new AdManager3();
    /**
     * Values set in this class are -1 after a hide or destroy, 3 once an ad is loaded or served
     * from cache, and 7 once the renderer's player-state source reports a result. That last step
     * happens only while the value is not already 3.
     */
    public int adState = -1;

    /**
     * Checks only the direct children and returns the first AdView found, so an AdView nested
     * deeper is not seen. Returns null for a null or empty container.
     */
    public static AdView findAdView(ViewGroup targetContainer) {
        if (targetContainer != null && targetContainer.getChildCount() > 0) {

            int count = targetContainer.getChildCount();
            for (int index = 0; index < count; ++index) {
                View nestedView = targetContainer.getChildAt(index);
                if (nestedView instanceof AdView) {
                    return (AdView) nestedView;
                }
            }
            return null;

        } else {
            return null;
        }
    }

    /**
     * Preload path, which stores its results under the empty tag. Every branch ends in onLoaded or
     * onFailed on the listener cast to LoadListener, except the branch that starts a request. That
     * branch hands the listener to an AdListenerWrapper, which reports later.
     */
    @Override
    public final void loadAd(AdRequestInfo requestInfo, @Nullable AdEventListener2 eventListener) {
        AdUnitEntry unitEntry = (AdUnitEntry) requestInfo;
        MobileAdsManager mobileAdsManager = MobileAdsManager.INSTANCE;

        // Fails at once when the SDK cannot load, network mode is off, or the request is not an
        // AdUnitEntry carrying data.
        if (!mobileAdsManager.canLoad()
                || !getConfig().adClosetNetworkOn
                || unitEntry == null) {
            ((BaseAdManager.LoadListener) eventListener).onFailed(null);

        } else {
            AdKey adKey = unitEntry.adKey;
            // Copies the key, size type and force flag into a request object. The steps below read
            // the key from that object.
            MapsFragment2 mapsFragment = new MapsFragment2(adKey, unitEntry.getAdSizeType(), unitEntry.force);

            // When the ad config asks for it, the unit id at index 1 is replaced before the
            // emptiness check below, so that check sees the replacement.
            if (mobileAdsManager.getAdConfig().overrideUnitId) {
                String key = ByteArrayText.decode(new byte[0], new byte[0]);
                mapsFragment.adKey.setUnitId(1, key);
            }

            // A missing key or empty unit id is recorded as failed (counter 2) when a key exists,
            // then reported as a failure.
            if (mapsFragment.adKey == null || TextUtils.isEmpty(mapsFragment.adKey.getUnitId(1))) {
                if (mapsFragment.adKey != null) {
                    setCounter(mapsFragment.adKey, "", 2);
                }

                ((BaseAdManager.LoadListener) eventListener).onFailed(null);

            } else {
                AdViewHolder adHolder = (AdViewHolder) getAd(mapsFragment.adKey, "");
                AdView adView = adHolder == null ? null : adHolder.adView;

                // A cached view is served without a network request only when its counter is 1
                // (loaded) and isTimedOut reports it as still fresh.
                if (adView != null
                        && getCounter(mapsFragment.adKey, "") == 1
                        && !isTimedOut(mapsFragment.adKey)) {

                    this.adState = 3;
                    ((BaseAdManager.LoadListener) eventListener).onLoaded(adHolder);

                } else {
                    // The counter check and the start of the request happen under the lock, so two
                    // preloads cannot both pass the check before either one sets the counter to 0.
                    synchronized (lock) {
                        // A counter of 0 means a request is already in flight. Without force, this
                        // call reports failure instead of starting a second request for the same
                        // key.
                        if (!mapsFragment.force && getCounter(mapsFragment.adKey, "") == 0) {
                            ByteArrayText.decode(new byte[0], new byte[0]);
                            ((BaseAdManager.LoadListener) eventListener).onFailed(null);

                        } else {
                            mapsFragment.adKey.markPending(1);
                            // The wrapper carries this manager, the listener and the request, so
                            // the SDK's load events reach the caller.
                            AdListenerWrapper adListenerWrapper = new AdListenerWrapper(this, (BaseAdManager.LoadListener) eventListener, mapsFragment);
                            if (adView != null) {
                                ByteArrayText.decode(new byte[0], new byte[0]);
                                adView.setAdListener(adListenerWrapper);

                            } else {
                                ByteArrayText.decode(new byte[0], new byte[0]);
                            }

                            ByteArrayText.decode(new byte[0], new byte[0]);

                            // With no cached view, a new one is built on the application context
                            // with this request's size and unit id. The existing holder is reused
                            // if there was one, so the cache entry keeps its identity.
                            if (adView == null) {
                                Context appContext = MobileAdsManager.INSTANCE.getAppContext();
                                adView = new AdView(appContext);
                                adView.setAdSize(AdErrorInfo.toAdSize(mapsFragment.adSizeType));
                                adView.setAdUnitId(mapsFragment.adKey.getUnitId(1));
                                adView.setAdListener(adListenerWrapper);

                                if (adHolder == null) {
                                    adHolder = new AdViewHolder(adView);
                                } else {
                                    adHolder.adView = adView;
                                }
                            }

                            // The stored holder, counter 0 and cancelled pending task together
                            // mark the key as loading before loadAd is called.
                            putAd(mapsFragment.adKey, "", adHolder);
                            setCounter(mapsFragment.adKey, "", 0);
                            cancelPendingTask(mapsFragment.adKey);

                            // Every request built in this class uses a 60-second HTTP timeout.
                            AdRequest adRequest = (new AdRequest.Builder())
                                    .setHttpTimeoutMillis(60000)
                                    .build();

                            adView.loadAd(adRequest);
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when a tagged container becomes visible. It marks the tag as shown (state 1), resumes
     * any cached view, and then decides whether to reattach, refresh or request again.
     */
    @Override
    public final void showAd(ViewGroup containerView) {
        ByteArrayText.decode(new byte[0], new byte[0]);
        MobileAdsManager mobileAdsManager = MobileAdsManager.INSTANCE;
        // While the SDK cannot load, the container is collapsed so no empty ad space is shown.
        if (!mobileAdsManager.canLoad()) {
            if (containerView != null) {
                containerView.setVisibility(View.GONE);
            }

        } else {
            // The tag string is the slot id for every map lookup, so an untagged container cannot
            // be served.
            if (containerView == null || containerView.getTag() == null) {
                ByteArrayText.decode(new byte[0], new byte[0]);
                return;
            }

            String tag = containerView.getTag().toString();
            setState(tag, 1);
            updateVisibility(containerView, tag);

            // The slot record is stored by requestAd. If none was stored for this tag, there is
            // nothing to show.
            ConstraintLayoutPair mapsFragment = (ConstraintLayoutPair) getLoader(tag);
            if (mapsFragment == null) {
                ByteArrayText.decode(new byte[0], new byte[0]);
                return;
            }

            // A WeakReference does not keep the container alive through the slot record.
            mapsFragment.containerRef = new WeakReference(containerView);
            AdViewHolder adHolder = (AdViewHolder) getAd(mapsFragment.adKey, tag);
            AdView adView = adHolder == null ? null : adHolder.adView;
            if (adView != null) {
                adView.resume();
            }

            if (getConfig().adClosetNetworkOn) {
                ByteArrayText.decode(new byte[0], new byte[0]);
                long now = System.currentTimeMillis();
                LoadStats loadStats = mapsFragment.adKey.getStats(1);
                long lastLoad = loadStats == null ? 0L : loadStats.timestamp;

                // The ad is treated as expired when more than refreshIntervalMs has passed since
                // its last load, or when it is loaded and isExpired says so. For example, with a
                // 30000 ms interval, a last load at 100000 and now at 140000, the gap is 40000 and
                // the ad is expired. With no stats, lastLoad is 0, so the gap is the whole epoch
                // time.
                boolean isExpired = now - lastLoad > getConfig().refreshIntervalMs
                        || getCounter(mapsFragment.adKey, tag) == 1 && this.isExpired(mapsFragment);

                // previousTag is the tag last bound to this ad key. If it equals the current tag,
                // the same container is being shown again.
                String previousTag = getTag2(mapsFragment.adKey);
                // The shared listener is moved to this tag's callback, so events from the shared
                // view reach the container being shown.
                if (this.getListener() != (AdEventListener) getCallback(tag)) {
                    this.setListener((AdEventListener) getCallback(tag));
                }

                if (tag.equals(previousTag)) {
                    // A counter of 0 means a request is still running. Its onAdLoaded will attach
                    // the view, so nothing is done here.
                    if (getCounter(mapsFragment.adKey, tag) == 0) {
                        return;
                    }

                    if (!isExpired) {
                        if (isAdAttached(containerView, adView)) {
                            return;
                        }

                        // A loaded ad that is missing from its container is put back. The
                        // inherited loadAd overload runs first if no loader holds the key, and
                        // then a posted task runs on the container's message queue.
                        if (findAdView(containerView) == null) {
                            if (getCounter(mapsFragment.adKey, tag) == 1) {
                                ByteArrayText.decode(new byte[0], new byte[0]);
                                if (!hasLoaderFor(mapsFragment.adKey)) {
                                    this.markLoading(tag);
                                    Context appContext = mobileAdsManager.getAppContext();
                                    this.loadAd(appContext, mapsFragment, (AdEventListener) this.getCallback(tag));
                                }

                                TaskDispatchRunnable task = new TaskDispatchRunnable(this, tag, adView, containerView);
                                containerView.post(task);
                            }

                            // If the container already holds some other AdView and the ad has not
                            // expired, it is left as it is.
                            return;
                        }
                    }
                }

                // In any other case the tag is bound to the key again and requestAd runs with
                // isReload set. That skips initSlot and prepareSlot and clears the pending
                // impression. needsReload carries the expiry result, so an expired ad gets a fresh
                // view.
                this.putTag(mapsFragment.adKey, tag);
                mapsFragment.needsReload = isExpired;
                mapsFragment.isReload = true;
                Context displayContext = containerView.getContext();
                this.requestAd(displayContext, mapsFragment, (AdEventListener) this.getCallback(tag));

            } else {
                // With network mode off, the ad view lives inside the container, so the view found
                // there is preferred over the cached one.
                ByteArrayText.decode(new byte[0], new byte[0]);
                this.putTag(mapsFragment.adKey, tag);
                AdView localAdView = findAdView(containerView);
                if (localAdView == null) {
                    // When neither view is in place and the cached ad is loaded, a posted
                    // AvatarMarkerTask receives the container and the cached view.
                    if (!this.isAdAttached(containerView, adView)
                            && getCounter(mapsFragment.adKey, tag) == 1) {
                        AvatarMarkerTask adTask = new AvatarMarkerTask(this, containerView, adView, 11);
                        containerView.post(adTask);
                    }
                } else {
                    adView = localAdView;
                }

                if (adView != null) {
                    if (!containerView.isShown()) {
                        containerView.setVisibility(View.VISIBLE);
                    }

                    adView.resume();
                    // A loaded ad that has expired is refreshed in place on the same view through
                    // loadAdRequest, with no new view built.
                    boolean canReuse = getCounter(mapsFragment.adKey, tag) == 1 && this.isExpired(mapsFragment);
                    if (canReuse) {
                        ByteArrayText.decode(new byte[0], new byte[0]);
                        this.loadAdRequest(mapsFragment, adView);
                    }
                }
            }
        }

    }

    /**
     * Sets up a slot without showing it. The activity is wrapped and read back, so only a null
     * activity leads to the failure callback. The layout serves as both views of the pair.
     */
    @Override
    public final void prepareAd(BaseActivity activity, ConstraintLayout layout, AdKey adKey, String placementTag, AdEventListener listener) {
        Reference activityRef = new WeakReference(activity);
        Context context = activityRef.get() == null ? null : (Context) activityRef.get();
        if (context == null) {
            listener.onFailed(null);

        } else {
            ConstraintLayoutPair pair = new ConstraintLayoutPair(adKey, placementTag, layout, layout);
            requestAd(context, pair, listener);
        }
    }

    /**
     * Marks the tag as hidden (state 2), pauses any cached view and rebinds the tag to the key.
     * The key-to-tag binding is kept, so a later showAd finds it.
     */
    @Override
    public final void hideAd(ViewGroup containerView) {
        ByteArrayText.decode(new byte[0], new byte[0]);
        if (containerView != null && containerView.getTag() != null) {
            String tag = containerView.getTag().toString();
            setState(tag, 2);
            ConstraintLayoutPair loader = (ConstraintLayoutPair) getLoader(tag);
            if (loader == null) {
                return;
            }

            AdViewHolder holder = (AdViewHolder) getAd(loader.adKey, tag);
            AdView adView = holder == null ? null : holder.adView;
            if (adView != null) {
                adView.pause();
            }

            putTag(loader.adKey, tag);
            // With network mode on, the AdView is only detached from the container and stays in
            // the cache for reuse.
            if (getConfig().adClosetNetworkOn) {
                removeAdViews(containerView);
                synchronized (lock) {
                    // Removing an entry that is still FALSE stops the impression callback from
                    // tracking one for this request.
                    if (pendingImpressions.get(loader.adKey) != null && Boolean.FALSE.equals(pendingImpressions.get(loader.adKey))) {
                        pendingImpressions.remove(loader.adKey);
                    }
                }

            } else {
                // With network mode off, the view stays in the container. The container is
                // collapsed and the view paused.
                adView = findAdView(containerView);
                if (adView != null) {
                    if (containerView.isShown()) {
                        containerView.setVisibility(View.GONE);
                    }

                    adView.pause();
                }
            }

            this.adState = -1;
        }

    }

    /**
     * Marks the tag as destroyed (state 3) and removes its slot record. The view is released and
     * every per-tag entry is cleared.
     */
    @Override
    public final void destroyAd(ViewGroup containerView) {
        ByteArrayText.decode(new byte[0], new byte[0]);
        if (containerView != null && containerView.getTag() != null) {
            String tag = containerView.getTag().toString();
            this.setState(tag, 3);

            SlotLoader removedLoader;
            synchronized (this) {
                removedLoader = loaderById.remove(tag);
            }

            ConstraintLayoutPair mapsFragment = (ConstraintLayoutPair) removedLoader;
            unwatchView(containerView);
            // With no slot record, any AdView found in the container is destroyed directly, with
            // its listener removed first so no late events arrive.
            if (mapsFragment == null) {
                AdView adView = findAdView(containerView);
                if (adView != null) {
                    adView.setAdListener(null);
                    adView.destroy();
                }

                removeAdViews(containerView);
                return;

            } else {
                this.markLoading(tag);
                AdViewHolder holder = (AdViewHolder) getAd(mapsFragment.adKey, tag);
                AdView adView = holder == null ? null : holder.adView;
                if (this.getConfig().adClosetNetworkOn) {
                    // Shared per-key state, meaning the cached view, parked listener, pending
                    // task, counter and tag binding, is torn down only when hasLoaderFor reports
                    // no loader left for the key.
                    if (!hasLoaderFor(mapsFragment.adKey)) {
                        if (adView != null) {
                            adView.pause();
                            adView.setAdListener(null);
                            adView.destroy();
                        }

                        removeAdListener(mapsFragment.adKey);
                        cancelPendingTask(mapsFragment.adKey);
                        setListener(null);
                        ByteArrayText.decode(new byte[0], new byte[0]);
                        removeAd(mapsFragment.adKey, tag);
                        removeCounter(mapsFragment.adKey, tag);
                        removeTag(mapsFragment.adKey);

                    } else {
                        ByteArrayText.decode(new byte[0], new byte[0]);
                    }

                } else {
                    // With network mode off, the view is taken from the container itself, and the
                    // per-tag cache and counter are removed.
                    removeAdListener(mapsFragment.adKey);
                    adView = findAdView(containerView);
                    if (adView != null) {
                        adView.pause();
                        adView.setAdListener(null);
                        adView.destroy();
                    }

                    removeAd(mapsFragment.adKey, tag);
                    removeCounter(mapsFragment.adKey, tag);
                }

                // Cleanup common to both modes: the callback, the container's AdViews, the slot
                // record's own data and the tag state.
                this.removeCallback(tag);
                this.removeAdViews(containerView);
                mapsFragment.clear();
                this.removeState(tag);
                this.adState = -1;
            }

            AdRenderer.INSTANCE.update(containerView);
        }

    }

    /**
     * Main request path, shared by showAd, prepareAd and the interface overload. It registers the
     * slot under its tag, builds the SDK listener, and then either serves a cached loaded view or
     * starts a new load. Every early failure calls listener.onFailed, except the isActive return,
     * which is silent.
     */
    public final void requestAd(Context context, ConstraintLayoutPair pair, @Nullable AdEventListener listener) {
        MobileAdsManager mobileAdsManager = MobileAdsManager.INSTANCE;
        if (!mobileAdsManager.canLoad()) {
            if (listener != null) {
                listener.onFailed(null);
            }
            return;
        }
        if (pair == null || pair.getContainer() == null) {
            ByteArrayText.decode(new byte[0], new byte[0]);
            if (listener != null) {
                listener.onFailed(null);
            }
            return;
        }

        Object tag = pair.getContainer().getTag();
        // Checked before getOrCreateTag runs, so a tag that getOrCreateTag assigns still counts as
        // new and gets state 1.
        boolean isNewTag = tag == null || tag.toString().isEmpty();
        String reusableTag = getOrCreateTag(pair);
        ByteArrayText.decode(new byte[0], new byte[0]);

        synchronized (lock) {
            // An active tag is skipped without any callback.
            if (isActive(reusableTag)) {
                return;
            }

            if (isNewTag) {
                setState(reusableTag, 1);
            }

            if (getConfig().adClosetNetworkOn) {
                // Only the first callback registered for a tag is kept. Later listeners for the
                // same tag are ignored in network mode.
                if (getCallback(reusableTag) == null) {
                    putCallback(reusableTag, listener);
                }

                setListener((AdEventListener) getCallback(reusableTag));
            }

            putLoader(reusableTag, pair);
            putTag(pair.adKey, reusableTag);
            // Reloads from showAd skip initSlot, so slot setup runs once per first request.
            if (!pair.isReload) {
                initSlot(context, pair.adKey, pair.placement);
            }

            watchView(pair.getContainer());
        }

        WeakReference<Context> contextRef = new WeakReference(context);

        if (mobileAdsManager.getAdConfig().overrideUnitId) {
            String id = ByteArrayText.decode(new byte[0], new byte[0]);
            pair.adKey.setUnitId(1, id);
        }

        // Of these callbacks, only onLoaded acts. When a shared listener exists and adState is not
        // 3, it sets adState to 7 and calls onReady on that listener.
        PlayerStateSource playerStateSource = new PlayerStateSource() {
            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdClosed() {
            }

            @Override
            public final void onAdImpression() {
            }

            @Override
            public final void onAdOpened() {
            }

            @Override
            public final void onLoaded(AdData event) {
                NativeAdResult resultData = (NativeAdResult) event;
                if (AdManager3.this.getListener() != null && AdManager3.this.adState != 3) {
                    AdManager3.this.adState = 7;
                    AdEventListener2 loader = (AdEventListener) AdManager3.this.getListener();
                    List<LocatorInfo> resultList = resultData.items;
                    loader.onReady();
                }
            }

            @Override
            public final void onFailed(AdErrorInfo result) {
            }

            @Override
            public final void onReady() {
            }
        };
        AdRenderer.INSTANCE.register(pair.getContainer(), playerStateSource);

        // Checked after registration, so a slot with a missing context, missing key or empty unit
        // id stays registered but is marked failed (counter 2).
        if (contextRef.get() == null || pair.adKey == null || TextUtils.isEmpty(pair.adKey.getUnitId(1))) {
            ByteArrayText.decode(new byte[0], new byte[0]);
            setCounter(pair.adKey, reusableTag, 2);
            if (listener != null) {
                listener.onFailed(null);
            }
            return;
        }

        // Each callback looks up the tag currently bound to the key. Events therefore reach
        // whichever container now owns the ad, and fall back to the pair captured here when no
        // slot record exists.
        AdListener adListener = new AdListener() {
            private final AdKey key;

            {
                this.key = pair.adKey;
            }

            @Override
            public final void onAdClicked() {
                ByteArrayText.decode(new byte[0], new byte[0]);
                String tag = AdManager3.this.getTag2(key);
                AdEventListener2 callback = (AdEventListener) AdManager3.this.getCallback(tag);
                ConstraintLayoutPair mapsFragment = (ConstraintLayoutPair) AdManager3.this.getLoader(tag);
                ConstraintLayoutPair slot = mapsFragment == null ? pair : mapsFragment;

                // The click is tracked for every click. Only its delivery depends on the network
                // mode.
                AdManager3.this.trackClick(context, slot.adKey, slot.placement);
                if (AdManager3.this.getConfig().adClosetNetworkOn) {
                    if (callback != null) {
                        callback.onAdClicked();
                    }

                } else if (listener != null) {
                    listener.onAdClicked();
                }

            }

            @Override
            public final void onAdClosed() {
                ByteArrayText.decode(new byte[0], new byte[0]);
                if (AdManager3.this.getConfig().adClosetNetworkOn) {
                    AdEventListener2 callback = (AdEventListener) AdManager3.this.getCallback(AdManager3.this.getTag2(key));
                    if (callback != null) {
                        callback.onAdClosed();
                    }

                } else if (listener != null) {
                    listener.onAdClosed();
                }

            }

            @Override
            public final void onAdImpression() {
                ByteArrayText.decode(new byte[0], new byte[0]);
                String tag = AdManager3.this.getTag2(key);
                AdEventListener2 callback = (AdEventListener) AdManager3.this.getCallback(tag);
                ConstraintLayoutPair mapsFragment = (ConstraintLayoutPair) AdManager3.this.getLoader(tag);
                ConstraintLayoutPair slot = mapsFragment == null ? pair : mapsFragment;

                // An impression is tracked at most once per request. Only a FALSE entry, set below
                // for requests that are not reloads, triggers tracking, and the entry is removed
                // on first use.
                boolean shouldTrack = AdManager3.this.pendingImpressions.get(key) != null && Boolean.FALSE.equals(AdManager3.this.pendingImpressions.get(key));
                if (shouldTrack) {
                    AdManager3.this.pendingImpressions.remove(key);
                    AdManager3.this.trackImpression(context, key, slot.placement);
                }

                if (AdManager3.this.getConfig().adClosetNetworkOn) {
                    if (callback != null) {
                        callback.onAdImpression();
                    }
                } else if (listener != null) {
                    listener.onAdImpression();
                }

            }

            @Override
            public final void onAdLoaded() {
                ByteArrayText.decode(new byte[0], new byte[0]);
                String tag = AdManager3.this.getTag2(key);
                AdEventListener callback = (AdEventListener) AdManager3.this.getCallback(tag);
                ConstraintLayoutPair mapsFragment = (ConstraintLayoutPair) AdManager3.this.getLoader(tag);
                ConstraintLayoutPair slot = mapsFragment == null ? pair : mapsFragment;

                // The load time set here is later read through getStats for the refresh check in
                // showAd. Counter 1 marks the ad as loaded for every reuse check.
                slot.adKey.setLoadedAt(1, System.currentTimeMillis());
                slot.adKey.markLoaded(1);
                AdManager3.this.setCounter(slot.adKey, tag, 1);
                AdViewHolder adHolder = (AdViewHolder) AdManager3.this.getAd(slot.adKey, tag);
                if (adHolder != null) {
                    System.currentTimeMillis();
                }

                // In network mode the callback gets the holder, and then the inherited loadAd
                // overload is called for the same slot and callback.
                if (AdManager3.this.getConfig().adClosetNetworkOn) {
                    AdManager3.this.adState = 3;
                    if (callback != null) {
                        callback.onLoaded(adHolder);
                    }

                    AdManager3.this.markLoading(tag);
                    AdManager3.this.loadAd(context, slot, callback);
                } else {
                    AdManager3.this.adState = 3;
                    if (listener != null) {
                        listener.onLoaded(adHolder);
                    }
                }

                // The loaded view is put into the slot's container right away, in both modes.
                if (adHolder != null && slot.getContainer() != null) {
                    AdManager3.this.attachAdView(slot.getContainer(), adHolder.adView);
                }

            }

            @Override
            public final void onAdOpened() {
                ByteArrayText.decode(new byte[0], new byte[0]);
                if (AdManager3.this.getConfig().adClosetNetworkOn) {
                    AdEventListener2 callback = (AdEventListener) AdManager3.this.getCallback(AdManager3.this.getTag2(key));
                    if (callback != null) {
                        callback.onAdOpened();
                    }

                } else if (listener != null) {
                    listener.onAdOpened();
                }

            }

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                ByteArrayText.decode(new byte[0], new byte[0]);
                String tag = AdManager3.this.getTag2(key);
                AdLoadCallback2 callback = (AdEventListener) AdManager3.this.getCallback(tag);
                ConstraintLayoutPair mapsFragment = (ConstraintLayoutPair) AdManager3.this.getLoader(tag);
                ConstraintLayoutPair slot = mapsFragment == null ? pair : mapsFragment;

                // The failure is recorded first (counter 2, pending impression dropped), so the
                // retry below starts from a failed state.
                AdManager3.this.setCounter(key, tag, 2);
                AdManager3.this.pendingImpressions.remove(key);
                // A retry happens only when the unit id is set, the request context still exists
                // and the config's shouldRetry allows it. It runs on the application context.
                if (!TextUtils.isEmpty(key.getUnitId(1)) && contextRef.get() != null && getConfig().shouldRetry(MobileAdsManager.INSTANCE.getAdConfig())) {
                    AdManager3.this.cancelPendingTask(key);
                    Context target = contextRef.get().getApplicationContext();
                    error.getCode();
                    AdManager3.this.retryLoad(target, slot, tag, callback);
                }

                if (getConfig().adClosetNetworkOn) {
                    if (callback != null) {
                        // Each listener gets the SDK error code wrapped in AdError3, or null when
                        // the SDK gives no error.
                        AdError3 adError = null;
                        if (error != null) {
                            int code = error.getCode();
                            adError = new AdError3(code);
                        }
                        callback.onFailed(adError);
                    }
                } else if (listener != null) {
                    AdError3 errorCode = null;
                    if (error != null) {
                        int code = error.getCode();
                        errorCode = new AdError3(code);
                    }
                    listener.onFailed(errorCode);
                }

            }
        };

        // A cached view gets this request's listener, so its events follow the newest request.
        AdViewHolder holder = (AdViewHolder) getAd(pair.adKey, reusableTag);
        AdView adView = holder == null ? null : holder.adView;
        if (adView != null) {
            ByteArrayText.decode(new byte[0], new byte[0]);
            adView.setAdListener(adListener);
        } else {
            ByteArrayText.decode(new byte[0], new byte[0]);
        }

        // Counts as available only if the cached view is fully configured (size and unit id set),
        // loaded (counter 1) and not expired.
        boolean isAdAvailable = adView != null && adView.getAdSize() != null
                && !TextUtils.isEmpty(adView.getAdUnitId())
                && getCounter(pair.adKey, reusableTag) == 1 && !this.isExpired(pair);

        // In network mode an available view is served without a new request. A forced reload or a
        // recorded failure builds a fresh view instead. Otherwise the callback gets the cached
        // holder straight away.
        if (getConfig().adClosetNetworkOn && isAdAvailable) {
            ByteArrayText.decode(new byte[0], new byte[0]);
            if (!pair.isReload) {
                prepareSlot(context, pair.adKey, pair.placement);
            }

            if (pair.needsReload || isLoadFailed(pair.adKey, reusableTag)) {
                ByteArrayText.decode(new byte[0], new byte[0]);
                createAdView(pair, reusableTag, adListener);
            } else if (getCallback(reusableTag) != null
                    && getCounter(pair.adKey, reusableTag) == 1) {
                ByteArrayText.decode(new byte[0], new byte[0]);

                if (!hasLoaderFor(pair.adKey)) {
                    markLoading(reusableTag);
                    loadAd(contextRef.get(), pair, (AdEventListener) getCallback(reusableTag));
                }

                ((AdEventListener) this.getCallback(reusableTag)).onLoaded(holder);
            }

            if (pair.getContainer() != null) {
                attachAdView(pair.getContainer(), adView);
            }

            return;
        }

        // A first request arms impression tracking. A reload clears it, so a refreshed ad is not
        // tracked as a new impression.
        if (!pair.isReload) {
            pendingImpressions.put(pair.adKey, Boolean.FALSE);
        } else {
            pendingImpressions.remove(pair.adKey);
        }

        synchronized (lock) {
            pair.adKey.markPending(1);
            // While another request for the key is running (counter 0) and no reload is needed,
            // the listener is parked with putAdListener instead of starting a second request.
            if (!pair.needsReload && getCounter(pair.adKey, reusableTag) == 0) {
                ByteArrayText.decode(new byte[0], new byte[0]);
                putAdListener(pair.adKey, adListener);
                return;
            }

            ByteArrayText.decode(new byte[0], new byte[0]);
            createAdView(pair, reusableTag, adListener);
        }
    }

    /**
     * Starts a network request on an existing view. It stamps the request time, registers the
     * slot, cancels pending work and sets counter 0, all under the lock. The state therefore reads
     * as loading before the SDK can call back.
     */
    public final void loadAdRequest(ConstraintLayoutPair pair, AdView adView) {
        synchronized (lock) {
            long timestamp = System.currentTimeMillis();
            pair.adKey.setRequestedAt(1, timestamp);

            String key = getOrCreateTag(pair);
            putLoader(getOrCreateTag(pair), pair);
            cancelPendingTask(pair.adKey);
            markLoading(key);
            setCounter(pair.adKey, key, 0);
            // Cleared so a later requestAd does not force another fresh view for the same slot.
            pair.needsReload = false;
            putLoader(key, pair);

            AdRequest adRequest = (new AdRequest.Builder())
                    .setHttpTimeoutMillis(60000)
                    .build();
            ByteArrayText.decode(new byte[0], new byte[0]);
            adView.loadAd(adRequest);
        }
    }

    /**
     * Builds a fresh view on the application context from the slot's size type and unit id, caches
     * it under the slot id and loads it at once.
     */
    public final void createAdView(ConstraintLayoutPair pair, String slotId, AdListener adListener) {
        Context appContext = MobileAdsManager.INSTANCE.getAppContext();
        AdView adView = new AdView(appContext);

        adView.setAdSize(AdErrorInfo.toAdSize(pair.adSizeType));
        adView.setAdUnitId(pair.adKey.getUnitId(1));
        ByteArrayText.decode(new byte[0], new byte[0]);
        pair.adKey.getUnitId(1);
        adView.setAdListener(adListener);

        // Clearing both flags makes the next requestAd for this slot count as a first request. The
        // parked listener is removed because this view now carries the listener itself.
        pair.needsReload = false;
        pair.isReload = false;
        removeAdListener(pair.adKey);

        AdViewHolder adHolder = new AdViewHolder(adView);
        putAd(pair.adKey, slotId, adHolder);
        loadAdRequest(pair, adView);
    }

    /**
     * Puts the ad view into the container unless it is already there. Does nothing while ads are
     * disabled in the config.
     */
    public final void attachAdView(ViewGroup parentView, AdView adView) {
        if (!getConfig().adsEnabled) {
            return;
        }

        ByteArrayText.decode(new byte[0], new byte[0]);
        synchronized (lock) {
            if (parentView != null && adView != null) {
                adView.resume();
                // An ad that is already attached is only watched again. The container is not
                // cleared.
                if (isAdAttached(parentView, adView)) {
                    ByteArrayText.decode(new byte[0], new byte[0]);
                    watchView(parentView);
                    return;
                }

                // Other AdViews are removed before the active check, so an active tag ends with an
                // empty container.
                removeAdViews(parentView);
                if (parentView.getTag() != null && isActive(parentView.getTag().toString())) {
                    return;
                }

                // Every AdView is removed from the view's old parent first, because Android
                // refuses to add a view that still has a parent. removeAdViews accepts a null
                // parent.
                ViewGroup parentGroup = (ViewGroup) adView.getParent();
                removeAdViews(parentGroup);

                parentView.addView(adView);
                parentView.setVisibility(View.VISIBLE);
                AdRenderer.INSTANCE.update(parentView);
                watchView(parentView);
            }

        }
    }

    /**
     * Removes direct AdView children without destroying them, so a cached view can be attached
     * elsewhere later. Does nothing while ads are disabled.
     */
    public final void removeAdViews(ViewGroup containerView) {
        if (!getConfig().adsEnabled) {
            return;
        }

        if (containerView != null && containerView.getChildCount() > 0) {
            int childCount = containerView.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childView = containerView.getChildAt(index);
                if (childView instanceof AdView) {
                    containerView.removeView(childView);
                }
            }
        }
    }

    /**
     * Every mode check in this class reads this cast of the shared ad config's adSetup.
     */
    @Override
    public final AdSetupBuilder getConfig() {
        return (AdSetupBuilder) MobileAdsManager.INSTANCE.getAdConfig().adSetup;
    }

    /**
     * True only when the container's first direct AdView child is this exact view and the
     * container is its parent.
     */
    public static boolean isAdAttached(ViewGroup containerView, AdView adView) {
        if (containerView == null || adView == null) {
            return false;
        }

        AdView existingAdView = findAdView(containerView);
        return existingAdView == adView
                && adView.getParent() != null
                && adView.getParent() == containerView;
    }

    /**
     * Interface entry point. It casts the generic request and callback to the concrete types used
     * by the main requestAd.
     */
    @Override
    public final void requestAd(Context context, SlotRequest request, @Nullable AdLoadCallback2 callback) {
        requestAd(context, (ConstraintLayoutPair) request, (AdEventListener) callback);
    }
}
