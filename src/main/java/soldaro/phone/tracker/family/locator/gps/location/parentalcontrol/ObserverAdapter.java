package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.lifecycle.Observer;

/**
 * Carries the Observer given to BillingClientManager.launchWithObserver to InAppDataCoroutine,
 * which hands it the product list.
 */
public final class ObserverAdapter {
    /**
     * Held for as long as this adapter lives; it gets the product list once InAppDataCoroutine has
     * it.
     */
    public final Observer observer;
    /** Which of the module's observer callbacks this one is (BillingClientManager passes 2). */
    public final int classId;

    /**
     * No checks: a null observer is stored as given.
     */
    public ObserverAdapter(Observer observer, int classId) {
        this.observer = observer;
        this.classId = classId;
    }
}
