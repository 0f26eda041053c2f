/*
 * Routes ad load and show requests to one of two ad back ends according to the ad type in the
 * shared ad configuration. Every decision reads the configuration fresh through getAdState(), so a
 * change to MobileAdsManager's config takes effect on the next call. Both requestAd and showAd
 * first ask MobileAdsManager whether ads may load and stop early if not. For type 1 or type 2 they
 * also require a placement. A missing placement on type 1 or 2 drops to the default branch, and on
 * requestAd that branch still presents through the startup loader.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;

/**
 * Singleton that routes by adType: 1 uses StartupInterstitialLoader placements, 2 uses AppOpenAdManager, and
 * anything else takes the default loader path.
 */
public final class AdManager extends AdManagerBase<AdKind, Object,
        LocalTaskWrapper, ShowCallback, AdCallback, AdRequestParams, AdRequestBuilder> implements AdEventListener {
    /**
     * Created eagerly when the class loads, so getInstance() always returns this same object and
     * never builds one.
     */
    public static final AdManager instance = new AdManager();

    public static synchronized AdManager getInstance() {
        return instance;
    }

    @Override
    public final AdRequestBuilder getAdState() {
        // Not cached: each call reads the current config, so the several reads inside one method
        // can differ if the config is replaced between them.
        return MobileAdsManager.INSTANCE.getAdConfig().adState;
    }

    @Override
    public final BaseTask createAdRequest(AdKey key) {
        // Each call wraps the key in a new LocalTaskWrapper and shares no state with earlier
        // requests.
        return new LocalTaskWrapper(key, true);
    }

    /**
     * True only when a placement exists and its value at index 1 is neither null nor empty,
     * because TextUtils.isEmpty treats both the same; a null placement gives false without reading
     * any value.
     */
    public final boolean isConfigured() {
        if (getAdState().placement != null) {
            AdKey key = getAdState().placement;
            return !TextUtils.isEmpty(key.getValue(1));
        }
        return false;
    }

    @Override
    public final int getAdType() {
        // Reports type 0 whatever adState.adType holds; the routing below reads adState.adType
        // directly instead of this value.
        return 0;
    }

    @Override
    public final void requestAd(BaseActivity activity,
                                String adUnitIndex, AdCallback adCallback) {
        // Built before the load check, so a refused request still captures the placement, unit
        // index and autoShow flag current at call time.
        AdRequestParams params = new AdRequestParams(
                getAdState().placement,
                adUnitIndex,
                getAdState().autoShow
        );
        // When ads may not load, the callback gets onError with a null error and then
        // onLoaded(false), in that order, and no back end is contacted.
        if (!MobileAdsManager.INSTANCE.canLoad()) {
            adCallback.onError(null);
            adCallback.onLoaded(false);
        } else if (getAdState().adType == 1 && getAdState().placement != null) {
            byte[] bytes = {
                    -9, 114, -43, -120, -99, -70, 77, -119, -34, 111, -55, -126, -104,
                    -66, 71, -35, -41, 110, -24, -125, -101, -98, 91, -38, -110, 89,
                    -17, -71, -86, -87, 118, -32, -4, 72, -28, -65, -68, -92, 104, -19
            };
            byte[] key = {-11, 50, -65, -114, -112, -52, 89, -96};
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] = (byte) (bytes[i] ^ key[j]);
            }
            Charset cs = StandardCharsets.UTF_8;
            String ignored = new String(bytes, cs);

            // Type 1 with a placement goes through display(), which picks the startup loader's
            // placement.
            display(activity, params, adCallback);

        } else if (getAdState().adType == 2 && getAdState().placement != null) {
            byte[] bytes = {
                    98, 93, 109, -93, -83, 115, 4, -68, 84, 91, 118, -79, -102, 92,
                    20, -7, 85, 124, 105, -93, -79, 115, 4, -68, 98, 125, 77, -125,
                    -115, 109, 47, -52, 98, 125, 70, -121, -101
            };
            byte[] key = {102, 33, 32, -29, -127, 109, 33, -48};
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] = (byte) (bytes[i] ^ key[j]);
            }
            Charset cs = StandardCharsets.UTF_8;
            String ignored = new String(bytes, cs);

            // Type 2 with a placement goes to the app-open manager instead of the startup loader.
            AppOpenAdManager instance = AppOpenAdManager.INSTANCE;
            AdListenerAdapter adapter = new AdListenerAdapter(adCallback);
            // Copies every field of params into the app-open request so both back ends get the
            // same tag, dialog, delay, request type and autoShow.
            AppOpenRequest request = new AppOpenRequest(params.placement,
                    params.tag, params.dialog, params.delay,
                    params.requestType, params.autoShow
            );
            // Set after construction, so it overrides whatever the constructor left in immediate.
            request.immediate = true;
            instance.showAdWithCallback(activity, request, adapter);

        } else {
            byte[] bytes = {
                    -8, 25, -49, 28, -86, 20, 40, 51, -50, 31, -44, 14, -99, 59, 56,
                    118, -49, 56, -53, 28, -74, 20, 40
            };
            byte[] key = {-51, 30, -70, 29, -6, 55, 102, 82};
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] = (byte) (bytes[i] ^ key[j]);
            }
            Charset cs = StandardCharsets.UTF_8;
            String ignored = new String(bytes, cs);

            // Reached for any other ad type, and for types 1 and 2 when no placement is set.
            display(activity, params, adCallback);
        }
    }

    /**
     * Every branch below calls present() exactly once, so the wrapped callback hears back from the
     * startup loader. Placement choice runs in order: this manager's placement when
     * isConfigured(), then the loader's own placement if it passes isPlacementValid, then a null
     * placement if that is accepted. If none of these passes, the loader's placement is used
     * anyway.
     */
    public final void display(BaseActivity activity, AdRequestParams params, AdCallback adCallback) {
        AdCallbackAdapter adapter = new AdCallbackAdapter(adCallback);
        if (isConfigured()) {
            StartupInterstitialLoader loader = StartupInterstitialLoader.getInstance();
            AdKey key = getAdState().placement;
            String tag = params.tag;
            Dialog dialog = params.dialog;
            long delay = params.delay;
            int requestType = params.requestType;
            boolean autoShow = params.autoShow;
            loader.present(activity, new AdLoadRequest(key, tag, dialog, delay, requestType, autoShow), adapter);
        } else {
            StartupInterstitialLoader loader = StartupInterstitialLoader.getInstance();
            String tag = params.tag;
            Dialog dialog = params.dialog;
            long delay = params.delay;
            int requestType = params.requestType;
            boolean autoShow = params.autoShow;
            boolean placementValid = loader.isPlacementValid(loader.getAdState().placement);
            if (placementValid) {
                AdKey key = loader.getAdState().placement;
                loader.present(activity, new AdLoadRequest(key, tag, dialog, delay, requestType, autoShow), adapter);
            } else {
                loader.getAdState().getClass();
                // Fall back to a request without a placement when the loader accepts it
                boolean fallbackValid = loader.isPlacementValid(null);
                if (fallbackValid) {
                    loader.getAdState().getClass();
                    loader.present(activity, new AdLoadRequest(null, tag, dialog, delay, requestType, autoShow), adapter);
                } else {
                    // Both checks failed, so the loader gets its own placement and is left to
                    // handle it.
                    AdKey key = loader.getAdState().placement;
                    loader.present(activity, new AdLoadRequest(key, tag, dialog, delay, requestType, autoShow), adapter);
                }
            }
        }
    }

    /**
     * Unlike requestAd, this only loads or preloads the placement in the request; which back end
     * is used still depends on adState.
     */
    @Override
    public final void showAd(Context context, LocalTaskWrapper request, @Nullable ShowCallback callback) {
        // A refused load completes the optional callback with null and returns before any back end
        // is touched.
        if (!MobileAdsManager.INSTANCE.canLoad()) {
            if (callback != null) {
                callback.onComplete(null);
            }
            return;
        }
        if (getAdState().adType == 1 && getAdState().placement != null) {
            byte[] bytes = {
                    16, 116, -13, -84, 120, -8, -24, 71, 57, 117, -26, -83, 67,
                    -41, -8, 2, 39, 105
            };
            byte[] key = {99, 32, -90, -105, 70, -45, -30, 52};
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] = (byte) (bytes[i] ^ key[j]);
            }
            Charset cs = StandardCharsets.UTF_8;
            String ignored = new String(bytes, cs);

            // The placement comes from the request, not from adState, so adState only picks the
            // back end.
            AdKey placement = request.placement;
            boolean autoShow = request.autoShow;
            RewardListenerAdapter adapter = new RewardListenerAdapter(callback);
            // autoShow picks loadAd; otherwise the ad is only preloaded.
            if (autoShow) {
                StartupInterstitialLoader loader = StartupInterstitialLoader.getInstance();
                loader.loadAd(context, placement, adapter);
            } else {
                StartupInterstitialLoader loader = StartupInterstitialLoader.getInstance();
                loader.preloadAd(context, placement, adapter);
            }

        } else if (getAdState().adType == 2 && getAdState().placement != null) {
            byte[] bytes = {
                    40, -116, 52, 13, 126, 37, 56, 69, 1, -115, 33, 12, 77,
                    20, 44, 42, 29, -121, 46, 41, 104
            };
            byte[] key = {106, -40, 0, 13, 76, 93, 78, 10};
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] = (byte) (bytes[i] ^ key[j]);
            }
            Charset cs = StandardCharsets.UTF_8;
            String ignored = new String(bytes, cs);

            // Same split as type 1, but through the app-open manager and its own listener adapter.
            AdKey placement = request.placement;
            boolean autoShow = request.autoShow;
            AppOpenListenerAdapter adapter = new AppOpenListenerAdapter(callback);
            if (autoShow) {
                AppOpenAdManager manager = AppOpenAdManager.INSTANCE;
                manager.loadAd(context, placement, adapter);
            } else {
                AppOpenAdManager manager = AppOpenAdManager.INSTANCE;
                manager.preloadAd(context, placement, adapter);
            }

        } else {
            byte[] bytes = {
                    -12, -16, -92, 104, -72, -119, 63, 82, -35, -15, -79, 105,
                    -22, -90, 52, 6, -39, -9, -66, 106
            };
            byte[] key = {-44, -15, -22, 78, -96, -119, 80, 64};
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                if (j >= key.length) j = 0;
                bytes[i] = (byte) (bytes[i] ^ key[j]);
            }
            Charset cs = StandardCharsets.UTF_8;
            String ignored = new String(bytes, cs);
        }
    }
}
