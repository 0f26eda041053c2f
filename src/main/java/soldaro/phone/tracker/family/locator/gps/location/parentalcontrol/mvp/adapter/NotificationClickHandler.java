/*
 * Implements a no-argument Kotlin function as a shared singleton. When invoked, it logs the
 * geofence_notifications_page_click analytics event with the value notification and returns Unit.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NotificationClickHandler extends Lambda implements Function0 {

    public static final NotificationClickHandler instance = new NotificationClickHandler();

    public NotificationClickHandler() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        AnalyticsTracker.logEvent("geofence_notifications_page_click", "notification");
        return Unit.INSTANCE;
    }

}
