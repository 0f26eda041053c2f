package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.lifecycle.Observer;

/**
 * Carries the Observer given to BillingClientManager.launchWithActivityObserver to SubDataCoroutine,
 * which hands it the subscription list.
 */
public final class ActivityObserverAdapter {
    /**
     * Raw type, so nothing checks the value it is given. The receiver must expect a subscription
     * list.
     */
    public final Observer observer;

    public ActivityObserverAdapter(Observer observer) {
        this.observer = observer;
    }
}
