/*
 * Broadcasts one outcome to every callback in the shared CallbackRegistry list, then empties the
 * list so each registered callback is notified at most once.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackDispatcher2 implements Callback {
    @Override
    public final void onFailure() {
        // The shared list is assumed to be an ArrayList. A callback must not add to or remove from
        // it while this loop runs, or the iterator throws.
        ArrayList<Callback> arrayList = (ArrayList<Callback>) CallbackRegistry.callbacks;
        Iterator<Callback> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().onFailure();
        }
        // Clearing only after the loop means callbacks registered later wait for the next outcome.
        arrayList.clear();
    }

    @Override
    public final void onSuccess() {
        ArrayList<Callback> arrayList = (ArrayList<Callback>) CallbackRegistry.callbacks;
        Iterator<Callback> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().onSuccess();
        }
        arrayList.clear();
    }
}
