/*
 * Base for items that refuse offer: calling it always throws UnsupportedOperationException, and
 * the inherited integer is left for subclass state.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NonOfferableSubscriber<T> extends AtomicInteger implements SizedItem<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
