package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SearchLocationActivity;

/**
 * Confirm button of the clear-history dialog: removes every searched place.
 */
public final class ClearHistoryListener implements Runnable {
    public final SearchLocationActivity activity;

    public ClearHistoryListener(SearchLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs only from the dialog's confirm button. The presenter removes every stored search.
        activity.presenter.clearHistory();
    }
}
