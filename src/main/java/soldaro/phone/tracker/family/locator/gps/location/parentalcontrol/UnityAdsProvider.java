/*
 * Loads and shows Unity Ads interstitials through one shared instance, reading its settings from
 * AdManager on every call. load checks that ads are enabled and that a placement id exists. Under
 * the shared lock it then returns a cached ad or joins a running load; otherwise it marks the unit
 * loading, arms a timeout and calls UnityAds.load. showInterstitial picks an ad unit and passes it
 * to dispatch, which chooses by show mode between showing at once and showing after a loading
 * dialog. showAd enforces the minimum interval and the one-ad-at-a-time rule, then shows the
 * cached ad, or requests a reload and reports failure.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;

public final class UnityAdsProvider extends BaseAdProvider implements AdSource {
    /**
     * The single instance created at class load; getInstance only returns it, so the synchronized
     * keyword adds locking but no lazy creation.
     */
    public static final UnityAdsProvider INSTANCE = new UnityAdsProvider();

    public static synchronized UnityAdsProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final void showInterstitial(BaseActivity activity, String placement, InterstitialCallback interstitialCallback) {
        boolean showDialog = getMConfig().showDialog;
        // The configured interstitial unit is tried first.
        if (canShow(getMConfig().interstitialUnit)) {
            AdUnit adUnit = getMConfig().interstitialUnit;
            dispatch(activity, new ShowRequest(adUnit, placement, showDialog), interstitialCallback);
        } else {
            // If the configured unit cannot show, a request with a null unit is dispatched when
            // canShow accepts null. showAd handles a null unit only in its final failure branch.
            if (canShow(null)) {
                dispatch(activity, new ShowRequest(null, placement, showDialog), interstitialCallback);
            } else {
                // When neither check passes, the configured unit is still dispatched, so showAd
                // finds no showable ad and requests a reload for that unit.
                AdUnit adUnit = getMConfig().interstitialUnit;
                dispatch(activity, new ShowRequest(adUnit, placement, showDialog), interstitialCallback);
            }
        }
    }

    @Override
    public final void load(Context context, AdRequest request, @Nullable AdLoadListener listener) {
        // The request must be a UnityAdRequest, as built by createRequest. A non-null listener
        // must be a DefaultAdLoadListener, otherwise the cast throws ClassCastException.
        UnityAdRequest adRequest = (UnityAdRequest) request;
        AdLoadListener loadListener = (DefaultAdLoadListener) listener;
        AdManager adManager = AdManager.INSTANCE;
        // Disabled ads or a null context end in onLoadFailed(null), via the last else branch.
        if (adManager.isEnabled() && context != null) {
            Context applicationContext = context.getApplicationContext();
            // Only a weak reference to the application context is kept; it is read again later
            // when the timeout task is built.
            Reference<Context> weakReference = new WeakReference<>(applicationContext);
            if (weakReference.get() == null) {
                if (loadListener != null) {
                    loadListener.onLoadFailed(null);
                }
            } else {
                // In test mode, the unit's placement id for slot 4 is overwritten before the
                // emptiness check below, so test loads never use the configured id.
                if (adManager.getSettings().testMode) {
                    // Decodes an obfuscated string.
                    byte[] encoded = {65, 72, 2, -102, -64, 31, 74, -58, 124, 79, 23, -109, -19, 45, 80, -53, 122, 73,
                            31, -101};
                    byte[] key = {8, 38, 118, -1, -78, 108, 62, -81};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 20) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String placementId = new String(encoded, charset);
                    adRequest.adUnit.setPlacementId(4, placementId);
                }
                AdUnit adUnit = adRequest.adUnit;
                // Sets the cache duration for slot 4 to 3000000 ms, which is 50 minutes, on every
                // load attempt.
                adUnit.setCacheDurationMs(4, 3000000L);
                // TextUtils.isEmpty is true for both null and zero-length ids, so either fails the
                // load before the lock is taken.
                if (TextUtils.isEmpty(adRequest.adUnit.getPlacementId(4))) {
                    if (loadListener != null) {
                        loadListener.onLoadFailed(null);
                    }
                } else {
                    // Checking the cache and the unit state, and then setting the state, all
                    // happen under the shared lock, so concurrent loads see one consistent state.
                    synchronized (this.lock) {
                        // A forced reload skips both the cached-ad shortcut and the in-progress
                        // check.
                        if (!adRequest.forceReload) {
                            // A cached ad is handed straight to onLoaded and no network request is
                            // made.
                            if (hasLoadedAd(adRequest.adUnit)) {
                                // Decodes an obfuscated string.
                                byte[] encoded = {104, -7, -125, 33, 8, 80, -50, -90, 85, -2, -106, 40, 59, 71, -102,
                                        -96, 79, -42, -109, 8, 21, 66, -34, -86, 69};
                                byte[] key = {33, -105, -9, 68, 122, 35, -70, -49};
                                int index = 0;
                                int keyIndex = 0;
                                while (index < 25) {
                                    if (keyIndex >= 8) {
                                        keyIndex = 0;
                                    }
                                    encoded[index] ^= key[keyIndex];
                                    index++;
                                    keyIndex++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                new String(encoded, charset);
                                if (loadListener != null) {
                                    // getCachedAd's result is cast to LoadedAd, so the cache must
                                    // hold that type for this unit.
                                    loadListener.onLoaded((LoadedAd) getCachedAd(adRequest.adUnit));
                                }
                                return;
                            }
                            // State 0 is the value this method sets before starting a load. A
                            // second caller in that state only stores its listener in
                            // pendingListener, which holds one listener, so a third caller
                            // replaces the second.
                            if (adRequest.adUnit.getState(4) == 0) {
                                // Decodes an obfuscated string.
                                byte[] encoded = {19, 7, -10, 39, 123, 83, -58, -74, 46, 0, -29, 46, 72, 68, -110, -77,
                                        53, 8, -26, 3, 109, 0, -36, -80, 46, 73, -20, 39, 108, 68, -110, -83, 63, 5,
                                        -19, 35, 109};
                                byte[] key = {90, 105, -126, 66, 9, 32, -78, -33};
                                int index = 0;
                                int keyIndex = 0;
                                while (index < 37) {
                                    if (keyIndex >= 8) {
                                        keyIndex = 0;
                                    }
                                    encoded[index] ^= key[keyIndex];
                                    index++;
                                    keyIndex++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                new String(encoded, charset);
                                // A load is already running; the listener is notified when it ends.
                                pendingListener = loadListener;
                                return;
                            }
                        }
                        // Marks the unit as loading and clears forceReload, so the next call goes
                        // through the normal cache and in-progress checks.
                        adRequest.adUnit.setState(4, 0);
                        adRequest.forceReload = false;
                    }
                    // The previous ad for the unit is reset outside the lock, after this call has
                    // claimed the loading state.
                    resetAd(adRequest.adUnit);
                    // Decodes an obfuscated string.
                    byte[] encoded = {-95, 37, -3, 36, -60, -27, -45, -10, -100, 34, -24, 45, -9, -14, -121, -13, -121,
                            42, -19, 0, -46};
                    byte[] key = {-24, 75, -119, 65, -74, -106, -89, -97};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 21) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    // The load start time is recorded before the timeout is scheduled and the SDK
                    // is called.
                    adRequest.adUnit.setLoadStartedAt(4, System.currentTimeMillis());
                    AdUnit requestUnit = adRequest.adUnit;
                    Context context2 = weakReference.get();
                    String placementId = adRequest.adUnit.getPlacementId(4);
                    UnityAd unityAd = new UnityAd(placementId);
                    WeakReference<Context> weakReference2 = new WeakReference<>(context2);
                    // The timeout task gets the request, a fresh UnityAd for the placement, the
                    // caller's listener and a new weak context reference. It is scheduled before
                    // UnityAds.load, whose result arrives through UnityAdLoadListener.
                    scheduleTimeout(requestUnit, new LoadTimeoutTask(this, adRequest, unityAd, loadListener, weakReference2));
                    UnityAds.load(adRequest.adUnit.getPlacementId(4), new UnityAdLoadListener(this, adRequest));
                }
            }
        } else if (loadListener != null) {
            loadListener.onLoadFailed(null);
        }
    }

    @Override
    public final UnityConfig getMConfig() {
        // Settings are read from AdManager on every call rather than stored, so a settings change
        // applies to the next call.
        return AdManager.INSTANCE.getSettings().unityConfig;
    }

    @Override
    public final int getNetworkType() {
        return 2;
    }

    @Override
    public final BaseAdRequest createRequest(AdUnit adUnit) {
        // Wraps the unit in the UnityAdRequest type that load casts back to.
        return new UnityAdRequest(adUnit);
    }

    public final boolean hasAdAvailable() {
        // Uses the same two canShow checks, in the same order, as showInterstitial's choice of
        // unit.
        if (!canShow(getMConfig().interstitialUnit)) {
            if (!canShow(null)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the cached interstitial once the minimum interval since the last ad has passed;
     * otherwise the callback is told that nothing was shown.
     */
    public final void showAd(Activity activity, ShowRequest request, InterstitialCallback interstitialCallback) {
        AdManager adManager = AdManager.INSTANCE;
        // When ads are disabled, a non-null callback gets onAdFailed(null) and then
        // onFinished(false), the same pair used by every failure path in this method.
        if (!adManager.isEnabled()) {
            if (interstitialCallback != null) {
                interstitialCallback.onAdFailed(null);
                interstitialCallback.onFinished(false);
            }
            return;
        }
        // The activity is kept through a weak reference; it must still be reachable for the show
        // branch to be taken.
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        long showInterval = adManager.getSettings().showIntervalMs;
        // Time since AdState.lastShownAt must exceed the configured interval. For example, with a
        // 60000 ms interval and an ad shown 45 s ago, this is false and control falls to the
        // failure branch below.
        if (System.currentTimeMillis() - AdState.lastShownAt > showInterval && weakReference.get() != null) {
            AdUnit adUnit = request.adUnit;
            if (adUnit != null) {
                // The show request is tracked before the isShowing check, so requests rejected
                // because another ad is on screen are tracked too.
                trackShowRequest(activity, adUnit, request.placement);
                // Only one ad may be on screen; while AdState.isShowing is set, the request fails
                // at once.
                if (AdState.isShowing) {
                    // Decodes an obfuscated string.
                    byte[] encoded = {127, -10, -85, 92, 58, 70, -67, -18, 22, -15, -84, 106, 32, 90, -117, -29, 88,
                            -1, -103, 76, 36, 89, -81, -23, 68, -3, -70, 87, 9, 81};
                    byte[] key = {54, -104, -33, 57, 72, 53, -4, -118};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 30) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    if (interstitialCallback != null) {
                        interstitialCallback.onAdFailed(null);
                        interstitialCallback.onFinished(false);
                    }
                    return;
                }
                // A null result means nothing is cached for the unit, which leads to the reload
                // branch.
                UnityAd unityAd = (UnityAd) getCachedAd(request.adUnit);
                if (unityAd != null && canShow(request.adUnit)) {
                    // Decodes an obfuscated string.
                    byte[] encoded = {-104, 45, 55, -67, 91, -118, 13, -31, -15, 16, 43, -73, 94, -39, 13, -63, -15,
                            48, 54, -69, 74, -100, 63, -10, -73, 54, 47, -76, 80};
                    byte[] key = {-47, 67, 67, -40, 41, -7, 76, -123};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 29) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    // onAdReady receives a new UnityAd built from the placement id, not the cached
                    // instance.
                    if (interstitialCallback != null) {
                        String placementId = request.adUnit.getPlacementId(4);
                        interstitialCallback.onAdReady(new UnityAd(placementId));
                    }
                    // The listener is stored on the cached ad and passed to UnityAds.show. Each
                    // SDK callback forwards to a UnityShowListener made for this request and
                    // callback.
                    IUnityAdsShowListener showListener = unityAd.showListener = new IUnityAdsShowListener() {
                        public final UnityShowListener delegate;

                        {
                            // The delegate is built from the activity's application context when
                            // the listener is created, which is just after the reachability check
                            // above.
                            Context applicationContext = weakReference.get().getApplicationContext();
                            WeakReference<Context> weakReference2 = new WeakReference<>(applicationContext);
                            delegate = new UnityShowListener(UnityAdsProvider.this, request, weakReference2, interstitialCallback);
                        }

                        @Override
                        public final void onUnityAdsShowClick(String placementId) {
                            UnityShowListener delegate = this.delegate;
                            if (delegate != null) {
                                delegate.onUnityAdsShowClick(placementId);
                            }
                        }

                        @Override
                        public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                            // The end of a show, whether it completes or fails, clears
                            // pendingListener before forwarding.
                            UnityAdsProvider.this.pendingListener = null;
                            UnityShowListener delegate = this.delegate;
                            if (delegate != null) {
                                delegate.onUnityAdsShowComplete(placementId, state);
                            }
                        }

                        @Override
                        public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                            // Cleared here for the same reason as in onUnityAdsShowComplete.
                            UnityAdsProvider.this.pendingListener = null;
                            UnityShowListener delegate = this.delegate;
                            if (delegate != null) {
                                delegate.onUnityAdsShowFailure(placementId, error, message);
                            }
                        }

                        @Override
                        public final void onUnityAdsShowStart(String placementId) {
                            UnityShowListener delegate = this.delegate;
                            if (delegate != null) {
                                delegate.onUnityAdsShowStart(placementId);
                            }
                        }
                    };
                    // The show uses the cached ad's placementId, not the value read from the unit.
                    UnityAds.show(activity, unityAd.placementId, showListener);
                } else {
                    // Decodes an obfuscated string.
                    byte[] encoded = {16, -64, -104, 59, 17, 16, -58, -121, 121, -56, -115, 55, 15, 67, -13, -116, 121,
                            -35, -124, 49, 20, 67, -67, -61, 53, -63, -115, 58, 34, 7, -50, -123, 23, -63, -104, 18, 12,
                            2, -29, -122, 61};
                    byte[] key = {89, -82, -20, 94, 99, 99, -121, -29};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 41) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    // With no cached ad or a unit that cannot show, a new load is requested with
                    // the application context, and then the caller is told the show failed.
                    requestLoad(weakReference.get().getApplicationContext(), request.adUnit);
                    if (interstitialCallback != null) {
                        interstitialCallback.onAdFailed(null);
                        interstitialCallback.onFinished(false);
                    }
                }
                return;
            }
        }
        // Reached when the interval has not passed, the activity is gone, or the request has no
        // unit. The interval is re-read here, and the callback below is notified in all three
        // cases.
        long showInterval2 = adManager.getSettings().showIntervalMs;
        if (!(System.currentTimeMillis() - AdState.lastShownAt > showInterval2)) {
            // Decodes an obfuscated string.
            byte[] encoded = {96, -110, -32, -62, 18, -45, 111, 55, 9, -67, -16, -121, 41, -50, 90, 54, 91, -118, -11,
                    -53, 45, -13, 14, 61, 70, -120, -76, -22, 1, -44, 77, 59};
            byte[] key = {41, -4, -108, -89, 96, -96, 46, 83};
            int index = 0;
            int keyIndex = 0;
            while (index < 32) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
        }
        if (interstitialCallback != null) {
            interstitialCallback.onAdFailed(null);
            interstitialCallback.onFinished(false);
        }
    }

    public final void preloadInterstitial(Context context, ResultCallback callback) {
        // With no interstitial unit configured, the callback gets onResult(null) and no preload
        // starts.
        if (getMConfig().interstitialUnit == null) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // The caller's callback is wrapped in a PreloadCallback before being handed to preload.
        PreloadCallback preloadCallback = new PreloadCallback(callback);
        // The unit is read from settings again rather than reused from the check above.
        if (getMConfig().interstitialUnit != null) {
            preload(context, getMConfig().interstitialUnit, preloadCallback);
        }
    }

    /**
     * Routes a show request by its mode: 0 shows at once, 1 shows a loading dialog and shows the ad
     * after the request's delay, any other mode falls through to {@link #showAd}.
     */
    public final void dispatch(BaseActivity baseActivity, ShowRequest request, InterstitialCallback interstitialCallback) {
        // When ads are disabled, only onFinished(false) is sent, without onAdFailed. The callback
        // is not null-checked here, so callers must pass one.
        if (!AdManager.INSTANCE.isEnabled()) {
            interstitialCallback.onFinished(false);
            return;
        }
        WeakReference<BaseActivity> weakReference = new WeakReference<>(baseActivity);
        int showMode = request.showMode;
        // showAd always receives this wrapper. The too-soon check in mode 1 instead reports to the
        // original callback directly.
        ShowCallbackWrapper callbackWrapper = new ShowCallbackWrapper(this, showMode, request, interstitialCallback);
        if (showMode == 0) {
            // Decodes an obfuscated string.
            byte[] encoded = {-48, 15, -100, 31, -100, 33, 82, 21, -47, 20, -78, 12, -126, 38, 82, 24, -32, 8, -99, 14,
                    -68, 40, 28, 80, -17, 40, -78, 44, -100, 1, 97, 47, -19, 40, -67, 45};
            byte[] key = {-93, 103, -13, 104, -43, 79, 38, 112};
            int index = 0;
            int keyIndex = 0;
            while (index < 36) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // Mode 0 shows at once, with no dialog and no delay.
            showAd(weakReference.get(), request, callbackWrapper);
            return;
        }
        Dialog dialog = request.loadingDialog;
        if (showMode == 1 && dialog != null) {
            // Decodes an obfuscated string.
            byte[] encoded = {57, 65, 105, 62, -128, 116, 64, -45, 56, 90, 71, 45, -98, 115, 64, -34, 9, 70, 104, 47,
                    -96, 125, 14, -106, 6, 102, 71, 13, -128, 84, 115, -23, 8, 108, 64, 6, -101, 95, 107, -27, 2, 102,
                    81};
            byte[] key = {74, 41, 6, 73, -55, 26, 52, -74};
            int index = 0;
            int keyIndex = 0;
            while (index < 43) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            long showInterval = AdManager.INSTANCE.getSettings().showIntervalMs;
            long delayMs = request.delayMs;
            // The dialog covers the delay, so only the interval minus the delay must have passed.
            // For example, with a 30000 ms interval and a 2000 ms delay, more than 28000 ms must
            // have passed since the last ad, or the request fails.
            if (System.currentTimeMillis() - AdState.lastShownAt <= showInterval - delayMs) {
                interstitialCallback.onAdFailed(null);
                interstitialCallback.onFinished(false);
                return;
            }
            // The dialog is shown and DelayedShowTask runs after the delay. If the unit cannot
            // show, control falls through to showAd without a dialog, and showAd requests a
            // reload.
            if (canShow(request.adUnit)) {
                dialog.show();
                AmsProvider.getInstance().runAfterDelay(delayMs, new DelayedShowTask(this, request, weakReference, baseActivity, callbackWrapper, interstitialCallback));
                return;
            }
        } else if (showMode == 2 && dialog != null) {
            // Decodes an obfuscated string.
            byte[] encoded = {-39, 43, 2, -76, 45, -61, -124, -61, -40, 48, 44, -89, 51, -60, -124, -50, -23, 44, 3,
                    -91, 13, -54, -54, -122, -26, 12, 44, -121, 45, -29, -73, -7, -21, 5, 57, -122, 54, -14, -77, -22,
                    -27, 16, 40, -121};
            byte[] key = {-86, 67, 109, -61, 100, -83, -16, -90};
            int index = 0;
            int keyIndex = 0;
            while (index < 44) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // For mode 2 with a dialog, showAd is reached with the same arguments whether or not
            // canShow passes, and the dialog is not shown.
            if (!canShow(request.adUnit)) {
                showAd(weakReference.get(), request, callbackWrapper);
                return;
            }
        }
        // Reached by any mode other than 0, 1 and 2, by modes 1 and 2 without a dialog, and by
        // mode 1 when canShow fails.
        showAd(weakReference.get(), request, callbackWrapper);
    }
}
