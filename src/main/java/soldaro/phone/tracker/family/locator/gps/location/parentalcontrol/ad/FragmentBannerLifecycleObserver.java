/*
 * A lifecycle observer that stores no view. On pause, resume and destroy it calls AdBannerManager
 * with null in place of a banner layout, so it names no particular banner. The call order
 * otherwise matches BannerLifecycleObserver.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdBannerManager;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentBannerLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Create, start and stop only forward to the DefaultLifecycleObserver defaults. No banner call happens here.
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // As in the activity observer, destroy reaches the manager before the default handler,
        // while pause and resume call the default handler first.
        AdBannerManager.getInstance().destroyBanner(null);
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onPause(owner);
        AdBannerManager.getInstance().pauseBanner(null);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        AdBannerManager.getInstance().resumeBanner(null);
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
