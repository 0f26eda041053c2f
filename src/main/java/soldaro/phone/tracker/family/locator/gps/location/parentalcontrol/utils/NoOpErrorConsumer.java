/*
 * Throwable consumer that does nothing, so a subscription using it ends silently on failure.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Consumer;

class NoOpErrorConsumer implements Consumer<Throwable> {
    public void accept(Throwable throwable) throws Throwable {
    }
}
