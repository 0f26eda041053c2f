package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus, on which screens register and the FCM handler, billing and presenters
 * post MessageEvents.
 */
public final class EventBusManager {

    /**
     * Always the library's default bus, so code that uses EventBus.getDefault() directly shares
     * it.
     */
    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
