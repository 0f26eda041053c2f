/*
 * Runs when the local gender update started by SetGenderResponseCallback fails; it drops the
 * throwable and calls the dialog listener's onError when a listener is set.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import io.reactivex.rxjava3.functions.Consumer;

class GenderErrorConsumer implements Consumer<Throwable> {
    private final SetGenderDialog dialog;

    public GenderErrorConsumer(SetGenderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Throwable th) throws Throwable {
        if (this.dialog.listener != null) {
            this.dialog.listener.onError();
        }
    }
}
