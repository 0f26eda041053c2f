package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SearchLocationActivity;

/**
 * Hides the soft keyboard when the search field loses focus.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchLocationActivity activity;

    public SearchFocusListener(SearchLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing here; showing the keyboard is left to the system.
        if (!hasFocus) {
            // The window token of the view that lost focus names the window; flags 0 adds no
            // condition to the hide.
            activity.getInputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
