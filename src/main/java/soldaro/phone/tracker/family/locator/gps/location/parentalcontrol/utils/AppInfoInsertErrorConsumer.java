/*
 * Error handler for that same insert; it ignores the Throwable, so a failed insert is neither
 * reported nor stops usage loading.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Consumer;

class AppInfoInsertErrorConsumer implements Consumer<Throwable> {
    public AppInfoInsertErrorConsumer() {
    }

    public void accept(Throwable throwable) throws Throwable {
    }
}
