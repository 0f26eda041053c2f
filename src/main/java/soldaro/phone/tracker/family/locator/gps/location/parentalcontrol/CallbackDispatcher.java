/*
 * Serves four callback interfaces from one class whose three Object fields are recast by each
 * callback. The two AppLovin callbacks pass the fields to static helpers, onResult finishes ad
 * start-up, and execute stores an event and schedules work for it. A cast throws
 * ClassCastException if the instance was built for another callback, so the constructor arguments
 * must match the one callback it serves.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;

import com.applovin.impl.r;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class CallbackDispatcher implements r.b, com.applovin.impl.hc.a_2, AdLoadCallbacks.Callback2, AdSdkStartCallback {
    public final Object source;
    public final Object callback;
    public final Object extra;

    public CallbackDispatcher(Object source, Object callback, Object extra) {
        this.source = source;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void a(Activity activity) {
        com.applovin.impl.b0.d((com.applovin.impl.z) source, (com.applovin.impl.lb) callback, (com.applovin.impl.sdk.j) extra, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void a(Object o) {
        com.applovin.impl.r0.E((com.applovin.impl.s0.a_2) source, (com.applovin.impl.nc) callback, (com.applovin.impl.ud) extra, (com.applovin.impl.s0) o);
    }

    @Override
    public final void onResult(TransportResult errorOrNull) {
        MobileAdsManager mobileAds = (MobileAdsManager) source;
        AdSdkStartCallback resultCallback = (AdSdkStartCallback) callback;
        AppLifecycle lifecycle = (AppLifecycle) extra;

        MobileAdsManager instance = MobileAdsManager.instance;
        // When loading is allowed, app-open ads are set up with the configured unit id before the
        // optional callback receives the same result it gets in the other branch.
        if (mobileAds.canLoad()) {
            AppOpenAdManager.INSTANCE.init(lifecycle, mobileAds.getAdConfig().appOpenConfig.adUnitId);
            if (resultCallback != null) resultCallback.onResult(errorOrNull);
        } else if (resultCallback != null) resultCallback.onResult(errorOrNull);
    }

    @Override
    public final Object execute() {
        EventScheduler scheduler = (EventScheduler) this.source;
        RetryHandler transportContext = (RetryHandler) callback;
        EventEntry event = (EventEntry) this.extra;
        // The event is stored before work is scheduled for its context, so the scheduled work can
        // find it.
        scheduler.eventStore.persist(transportContext, event);
        scheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }
}
