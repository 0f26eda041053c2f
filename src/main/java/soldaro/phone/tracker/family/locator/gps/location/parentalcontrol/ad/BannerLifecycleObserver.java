/*
 * Holds the layout that AdHelper.initAdaptiveBannerAd loads a banner into, and passes that same
 * layout to AdBannerManager as the activity's lifecycle moves. This means the view that was loaded
 * is the one that is paused, resumed and destroyed.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdBannerManager;
import kotlin.jvm.internal.Intrinsics;

public final class BannerLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * The layout is set once in the constructor and never reassigned, so every manager call from
     * this observer targets the same view.
     */
    public final ViewGroup bannerView;

    public BannerLifecycleObserver(ConstraintLayout layout) {
        this.bannerView = layout;
    }

    /**
     * Create, start and stop only forward to the DefaultLifecycleObserver defaults. The banner is touched only on
     * pause, resume and destroy.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // On destroy, the manager is called before the default handler runs. On pause and resume
        // the default handler runs first and the manager is called after it.
        AdBannerManager.getInstance().destroyBanner(this.bannerView);
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onPause(owner);
        AdBannerManager.getInstance().pauseBanner(this.bannerView);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        AdBannerManager.getInstance().resumeBanner(this.bannerView);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
