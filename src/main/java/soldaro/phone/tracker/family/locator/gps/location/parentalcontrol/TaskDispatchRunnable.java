/*
 * Packs a deferred call with up to three arguments into a Runnable, and run picks a branch by
 * kind. Kinds 0 through 4 forward to static helpers, kind 5 starts ad loading and kind 6 reports
 * and attaches a banner. Kind 7 and every other value draw an avatar into a map marker. The three
 * constructors take their arguments in different orders, so check which one was used before
 * reading arg1, arg2 or arg3. run copies the fields into locals once and casts each one per
 * branch, so a type mismatch shows up as a ClassCastException only at run time.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.vungle.ads.internal.load.a_2$c;

import java.io.File;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LayoutAvatarLocationMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LocationHistoryAvatarMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.LocationHistoryActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

public final class TaskDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Which object lands in arg1, arg2 or arg3 depends on the constructor's parameter order, and
     * its type depends on the branch that reads it.
     */
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;

    /**
     * Parameter order: kind, arg2 (typed String), target, arg1, arg3.
     */
    public TaskDispatchRunnable(int kind, String arg2, Object target, Object arg1, Object arg3) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Parameter order: target, arg1, arg3, arg2, kind; every value is untyped.
     */
    public TaskDispatchRunnable(Object target, Object arg1, Object arg3, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.applovin.impl.d5.a((com.applovin.impl.d5) target, (com.applovin.impl.adview.a_2) arg1, (Activity) arg3, (String) arg2);
                return;
            case 1:
                com.applovin.impl.ma.a((com.applovin.impl.ma) target, (com.applovin.impl.la) arg1, arg3, (List) arg2);
                return;
            case 2:
                com.applovin.impl.v.a((com.applovin.impl.v) target, (com.applovin.impl.v.b) arg1, (String) arg2, (String) arg3);
                return;
            case 3:
                com.inmobi.media.b7.a((com.inmobi.media.b7) target, (Context) arg1, (String) arg2, (com.inmobi.media.u6) arg3);
                return;
            case 4:
                a_2$c.a((File) target, (a_2$c) arg1, (AssetDownload) arg3, (com.vungle.ads.internal.load.a_2) arg2);
                return;
            case 5: {
                MobileAdsManager mobileAdsManager = (MobileAdsManager) target;
                AppLifecycle lifecycle = (AppLifecycle) arg1;
                Activity activity = (Activity) arg3;
                AdSdkStartCallback callback = (AdSdkStartCallback) arg2;
                MobileAdsManager instance = MobileAdsManager.instance;
                // Passes the lifecycle, the activity and the callback held in arg2 to loadAds on
                // the stored manager.
                mobileAdsManager.loadAds(lifecycle, activity, callback);
                return;
            }
            case 6: {
                AdManager3 adManager = (AdManager3) target;
                String adLocation = (String) arg2;
                AdView adView = (AdView) arg1;
                ViewGroup parentView = (ViewGroup) arg3;
                AdManager3 instance2 = AdManager3.INSTANCE;
                // If a load callback is registered for this location, it gets the banner wrapped
                // in a BannerAdHolder; the view is attached either way, even with no callback.
                if (adManager.getLoadCallback(adLocation) != null) {
                    BannerAdHolder ad = new BannerAdHolder(adView);
                    System.currentTimeMillis();
                    ((LoadCallback) adManager.getLoadCallback(adLocation)).onLoaded(ad);
                }
                adManager.attachAdView(parentView, adView);
                return;
            }
            case 7: {
                final LayoutAvatarLocationMarkerBinding markerBinding = (LayoutAvatarLocationMarkerBinding) target;
                Drawable bitmap = (Drawable) arg1;
                final LocationHistoryActivity this$0 = (LocationHistoryActivity) arg3;
                final LatLng latLng = (LatLng) arg2;
                // The null checks cover the binding, the drawable and the activity, and each
                // throws when run executes if its value is null; latLng is passed on unchecked in
                // this branch.
                Intrinsics.checkNotNullParameter(markerBinding, "$markerBinding");
                Intrinsics.checkNotNullParameter(bitmap, "$drawable");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The drawable is set on the avatar view before showAvatarMarker receives the
                // binding.
                markerBinding.ivAvatar.setImageDrawable(bitmap);
                LocationHistoryActivity.showAvatarMarker(latLng, markerBinding, this$0);
            }
            return;
            // Any kind other than 0 through 7 lands here, so an unexpected kind is handled as this
            // marker branch.
            default: {
                final LocationHistoryAvatarMarkerBinding avatarBinding = (LocationHistoryAvatarMarkerBinding) target;
                Drawable p0 = (Drawable) arg1;
                final GoogleMap googleMap = (GoogleMap) arg3;
                final LatLng latLng = (LatLng) arg2;
                Intrinsics.checkNotNullParameter(avatarBinding, "$avatarBinding");
                Intrinsics.checkNotNullParameter(p0, "$p0");
                Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
                Intrinsics.checkNotNullParameter(latLng, "$latLng");
                // Setting the image first means viewToBitmap below renders the root view with the
                // new avatar.
                avatarBinding.ivAvatar.setImageDrawable(p0);
                // Anchor (0.5, 0.904) puts latLng at the icon's horizontal centre and about 90%
                // down its height; zIndex 1 draws the marker above markers left at the default
                // zIndex 0.
                googleMap.addMarker(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(avatarBinding.getRoot())))
                        .anchor(0.5f, 0.904f).zIndex(1.0f));
                return;
            }
        }
    }

    /**
     * Constructor fixed to kind 6, taking the manager, the location string, the banner view and
     * the parent view with their types.
     */
    public TaskDispatchRunnable(AdManager3 target, String arg2, AdView arg1, ViewGroup arg3) {
        this.kind = 6;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }
}
