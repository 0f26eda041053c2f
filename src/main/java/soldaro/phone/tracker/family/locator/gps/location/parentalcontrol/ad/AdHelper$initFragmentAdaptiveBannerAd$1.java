package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdBannerManager;
import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LifecycleCallbacks;

/**
 * Same shape as the activity observer, but it holds no view. Every banner call passes null, so
 * which banner is paused, resumed or destroyed is left to AdBannerManager.
 */
public final class AdHelper$initFragmentAdaptiveBannerAd$1 implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Create, start and stop only forward to LifecycleCallbacks. No banner call happens here.
        LifecycleCallbacks.onCreate(this, owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        AdBannerManager.getInstance().destroyBanner(null);
        LifecycleCallbacks.onDestroy(this, owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        LifecycleCallbacks.onPause(this, owner);
        AdBannerManager.getInstance().pauseBanner(null);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        LifecycleCallbacks.onResume(this, owner);
        AdBannerManager.getInstance().resumeBanner(null);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        LifecycleCallbacks.onStart(this, owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        LifecycleCallbacks.onStop(this, owner);
    }
}
