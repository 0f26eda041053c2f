/*
 * Runs one deferred action chosen by an integer type, with four captured objects cast to what the
 * selected case expects. Cases 0 to 2 forward the objects to an ad SDK method. Any other type
 * delivers previously collected schemes to a callback and then registers a task with the app
 * lifecycle. The constructor takes the four objects first and the type last, and the creator must
 * match classes and order to the intended case.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import com.inmobi.commons.core.configs.AdConfig;

import java.util.List;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        int type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            // Each of cases 0 to 2 only casts and forwards its objects; a wrong object type
            // surfaces as a ClassCastException when run() executes.
            case 0:
                com.applovin.impl.ce.a_2.d((com.applovin.impl.ce.a_2) first, (com.applovin.impl.ce) second, (com.applovin.impl.nc) third, (com.applovin.impl.ud) fourth);
                return;
            case 1:
                com.inmobi.media.ce.b((com.inmobi.media.e) first, (AdConfig) second, (com.inmobi.media.de) third, (com.inmobi.media.e5) fourth);
                return;
            case 2:
                com.vungle.ads.internal.g.a((Context) first, (String) second, (com.vungle.ads.internal.g) third, (LoadCallback) fourth);
                return;
            default:
                SchemeManager.Callback2 callback = (SchemeManager.Callback2) first;
                List previousList = (List) second;
                AppLifecycle manager = (AppLifecycle) third;
                SchemeManager.SchemeTask schemeTask = (SchemeManager.SchemeTask) fourth;
                SchemeManager schemeManager = SchemeManager.instance;
                // The callback is notified only if it exists and the previous list has entries, so
                // an empty list produces no onSchemes call. The callback must actually be a
                // SchemeCallback or the cast throws.
                if (callback != null) {
                    if (!previousList.isEmpty()) {
                        ((SchemeManager.SchemeCallback) callback).onSchemes(previousList);
                    }
                }
                // The scheme task is registered with the lifecycle in every case, even when no
                // callback was notified.
                manager.addListener(schemeTask);
                return;
        }
    }

    public CallbackRunnable(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
