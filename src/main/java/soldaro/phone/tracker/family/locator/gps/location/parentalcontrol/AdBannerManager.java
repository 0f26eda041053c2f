package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.HashMap;

/**
 * Adaptive banners of the screens: one banner per container, loaded from the chosen ad SDK
 * (ChosenAdSdk.sdkInstance) with the placement's ad unit id for that SDK. Nothing is loaded while
 * the request chain's load condition refuses (VIP) or no SDK is chosen; a failed load leaves the
 * container empty and tells the listener.
 */
public final class AdBannerManager {
    public static final AdBannerManager instance = new AdBannerManager();

    /**
     * The banner view of each container; a null key holds the banner of a container-less caller.
     */
    public final HashMap<ViewGroup, ViewGroup> banners = new HashMap<>();

    public static AdBannerManager getInstance() {
        return instance;
    }

    /**
     * Replaces any banner already in the container. Returns without change when no SDK is chosen,
     * loading is refused or the placement has no id for that SDK.
     */
    public final void loadBanner(Activity activity, ViewGroup container, AdPlacement placement, String actionName, AdEventListener listener) {
        AdSdkInstance sdk = ChosenAdSdk.instance.sdkInstance;
        if (sdk == null || !ChosenAdSdk.instance.canLoad()) {
            return;
        }
        String adUnitId = placement.getAdUnitId(sdk.getSdkType());
        if (adUnitId == null) {
            return;
        }
        // Done before the new view is added, so a container never holds two banners and the old
        // SDK view is released.
        destroyBanner(container);
        // Type 4 is the Unity key of AdPlacement. Every other type goes through Google Mobile Ads.
        if (sdk.getSdkType() == 4) {
            // 320 x 50 dp, the standard phone banner size.
            BannerView bannerView = new BannerView(activity, adUnitId, new UnityBannerSize(320, 50));
            bannerView.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView view) {
                    if (listener != null) listener.onAdLoaded(new AdData(adUnitId, view));
                }

                @Override
                public void onBannerShown(BannerView view) {
                    if (listener != null) listener.onAdImpression();
                }

                @Override
                public void onBannerClick(BannerView view) {
                    if (listener != null) listener.onAdClicked();
                }

                @Override
                public void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
                    // Only removes the view if it is still the container's banner, so a late
                    // failure of a replaced banner leaves its successor alone.
                    removeBanner(container, view);
                    if (listener != null) listener.onAdFailed(new AdErrorInfo(errorInfo.errorCode.ordinal(), errorInfo.errorMessage));
                }

                @Override
                public void onBannerLeftApplication(BannerView view) {
                    if (listener != null) listener.onAdOpened();
                }
            });
            // Recorded before load, so a failure callback finds this view in the map.
            addBanner(container, bannerView);
            bannerView.load();
        } else {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(new AdSize(320, 50));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (listener != null) listener.onAdLoaded(new AdData(adUnitId, adView));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    removeBanner(container, adView);
                    if (listener != null) listener.onAdFailed(new AdErrorInfo(adError.getCode(), adError.getMessage()));
                }

                @Override
                public void onAdImpression() {
                    if (listener != null) listener.onAdImpression();
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) listener.onAdClicked();
                }

                @Override
                public void onAdOpened() {
                    if (listener != null) listener.onAdOpened();
                }

                @Override
                public void onAdClosed() {
                    if (listener != null) listener.onAdClosed();
                }
            });
            addBanner(container, adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    private void addBanner(ViewGroup container, ViewGroup banner) {
        // A null container is allowed. The banner is then only tracked, and the null key holds one
        // such banner at a time.
        banners.put(container, banner);
        if (container != null) {
            container.addView(banner);
        }
    }

    private void removeBanner(ViewGroup container, ViewGroup banner) {
        // Compared by reference: a banner placed in the same container later keeps its place.
        if (banners.get(container) == banner) {
            destroyBanner(container);
        }
    }

    public final void pauseBanner(ViewGroup container) {
        ViewGroup banner = banners.get(container);
        // Only the Google AdView is paused and resumed here. Unity banners are left as they are.
        if (banner instanceof AdView) {
            ((AdView) banner).pause();
        }
    }

    public final void resumeBanner(ViewGroup container) {
        ViewGroup banner = banners.get(container);
        if (banner instanceof AdView) {
            ((AdView) banner).resume();
        }
    }

    public final void destroyBanner(ViewGroup container) {
        // Removed from the map first, so a second destroy of the same container does nothing.
        ViewGroup banner = banners.remove(container);
        if (banner == null) {
            return;
        }
        if (banner instanceof AdView) {
            ((AdView) banner).destroy();
        } else if (banner instanceof BannerView) {
            ((BannerView) banner).destroy();
        }
        // A container-less banner was never added to a view, so there is nothing to detach.
        if (container != null) {
            container.removeView(banner);
        }
    }
}
