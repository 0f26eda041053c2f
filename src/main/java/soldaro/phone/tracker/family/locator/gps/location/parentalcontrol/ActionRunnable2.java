/*
 * Runs one deferred action chosen by an integer type, using three objects captured when it was
 * built. The constructor stores the objects and the type, and run() casts them to whatever the
 * selected case needs. The creator must therefore pass objects of the right classes, in the right
 * order, for that type. Most cases only forward the objects to an ad SDK method. Case 7 hands work
 * to a dispatcher's executor, case 12 wires a callback and may show an ad, and any type outside 0
 * to 12 draws an avatar marker on a map.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.MainLocationHistoryAvatarMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

import org.json.JSONObject;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); any value not matched by a case falls through to the map-marker
     * default.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        // The fields are copied into locals so every branch reads the same captured values.
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            // Cases 0 to 6, 8, 10 and 11 only cast the stored objects and pass them to one
            // external static method. If an object does not match the chosen case, a
            // ClassCastException is thrown when run() executes, not when the runnable is built.
            case 0:
                com.applovin.impl.a7.a_2.e((com.applovin.impl.a7.a_2) first, (com.applovin.impl.a7) second, (Exception) third);
                return;
            case 1:
                com.applovin.impl.gc.I((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third);
                return;
            case 2:
                com.applovin.impl.kb.b((com.applovin.impl.kb) first, (com.applovin.impl.sdk.ad.b) second, (Runnable) third);
                return;
            case 3:
                com.applovin.impl.mediation.g.f((com.applovin.impl.mediation.g) first, (String) second, (Runnable) third);
                return;
            case 4:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) first, (AppLovinError) second, (AppLovinAdLoadListener) third);
                return;
            case 5:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) first, (com.applovin.impl.sdk.network.d) second, (AppLovinPostbackListener) third);
                return;
            case 6:
                ImageViewUtils.g((com.applovin.impl.sdk.j) first, (Bitmap) second, (ImageView) third);
                return;
            case 7:
                // The three objects must be a TaskDispatcher, the Runnable to run and its
                // TaskRegistry entry, in that order.
                TaskDispatcher dispatcher = (TaskDispatcher) first;
                Runnable delayedRunnable = (Runnable) second;
                TaskRegistry.TaskEntry runnableEntry = (TaskRegistry.TaskEntry) third;
                // getClass() is used only for its side effect: it throws NullPointerException if
                // the dispatcher is null, before anything is queued.
                dispatcher.getClass();
                // The runnable and its entry are wrapped with type 7, and the wrapper runs on the
                // dispatcher's own executor rather than on this thread.
                ActivityTaskRunnable activityTaskRunnable = new ActivityTaskRunnable(7, delayedRunnable, runnableEntry);
                dispatcher.executor.execute(activityTaskRunnable);
                return;
            case 8:
                com.inmobi.media.fb.a((com.inmobi.media.fb) first, (com.inmobi.media.w6) second, (JSONObject) third);
                return;
            case 9:
                ((com.inmobi.media.h2.b) null).a((com.inmobi.media.f2) first, (com.inmobi.media.h2.b) second, (Handler) third);
                return;
            case 10:
                LoadOperationState.b((LoadOperationState) first, (UnityAds.UnityAdsLoadError) second, (String) third);
                return;
            case 11:
                SdkProperties.a((IUnityAdsInitializationListener) first, (UnityAds.UnityAdsInitializationError) second, (String) third);
                return;
            case 12:
                MobileAdsManager adsManager = (MobileAdsManager) first;
                AppLifecycle manager = (AppLifecycle) second;
                AdSdkStartCallback callback = (AdSdkStartCallback) third;
                MobileAdsManager mobileAdsManager = MobileAdsManager.instance;
                adsManager.getClass();
                // The callback is wrapped and stored as the manager's listener before any config
                // check. So even when no ad is shown, the listener is already replaced.
                TaggedWrapper taggedWrapper = new TaggedWrapper(callback, 8);
                adsManager.listener = taggedWrapper;
                // With no ad config, nothing is shown and the method just returns.
                if (adsManager.getAdConfig() != null) {
                    adsManager.getAdConfig().getClass();
                    // An ad is skipped only when the config is enabled and the country check
                    // reports the lifecycle's country as blocked. In every other case with a
                    // config present, including a disabled config, showAd is called.
                    if (adsManager.getAdConfig().enabled && CountryDetector.isBlockedCountry(manager)) {
                        return;
                    }
                    adsManager.showAd(manager, null, taggedWrapper);
                    return;
                }
                return;
            default:
                GoogleMap googleMap = (GoogleMap) first;
                LatLng latLng = (LatLng) second;
                MainLocationHistoryAvatarMarkerBinding avatarBinding = (MainLocationHistoryAvatarMarkerBinding) third;
                // These checks throw immediately with the given name if any captured value is
                // null, so no marker is half built.
                Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
                Intrinsics.checkNotNullParameter(latLng, "$latLng");
                Intrinsics.checkNotNullParameter(avatarBinding, "$avatarBinding");
                // The binding's root view is rendered to a bitmap for the marker icon. The anchor
                // (0.5, 0.904) pins the point horizontally centred and about 90% down the image,
                // so the icon's lower tip sits on the coordinate. A z-index of 1 draws it above
                // markers at the default level.
                googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(avatarBinding.getRoot()))).anchor(0.5f, 0.904f).zIndex(1.0f));
                return;
        }
    }

    /**
     * The type comes last in the parameter list, after the three payload objects.
     */
    public ActionRunnable2(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
