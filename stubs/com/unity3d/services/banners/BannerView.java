// Stand-in for com.unity3d.services.banners.BannerView (unity-ads, not served): a banner view that
// holds its placement id, size and listener; each load ends in "no fill" (BannerErrorCode.NO_FILL),
// reported to the listener on the main thread as the SDK reports load results.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() {
        return placementId;
    }

    public UnityBannerSize getSize() {
        return size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public IListener getListener() {
        return listener;
    }

    /**
     * Never adds an ad view or calls onBannerLoaded, which the SDK does on a fill.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            IListener current = listener;
            if (current != null) {
                current.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement " + placementId, BannerErrorCode.NO_FILL));
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerShown(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
