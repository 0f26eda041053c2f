/*
 * Receives a child list released by HoldChildListSource, delivered on the main thread, and passes
 * it on to SplashActivity.onChildrenLoaded.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

class HeldChildListConsumer implements Consumer {
    public final SplashActivity activity;

    public HeldChildListConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void accept(Object result) throws Throwable {
        List childrenData = (List) result;
        // When isActive() is false, the list is dropped and nothing is routed.
        if (activity.isActive()) {
            SplashActivity.onChildrenLoaded(activity, childrenData);
        }
    }
}
