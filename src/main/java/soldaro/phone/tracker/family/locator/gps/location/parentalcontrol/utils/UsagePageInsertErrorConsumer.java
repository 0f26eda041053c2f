/*
 * Error handler for a page insert; it ignores the Throwable, so a failed insert is not reported
 * and does not stop the download.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import io.reactivex.rxjava3.functions.Consumer;

class UsagePageInsertErrorConsumer implements Consumer<Throwable> {
    public UsagePageInsertErrorConsumer() {
    }

    public void accept(Throwable throwable) throws Throwable {
    }
}
