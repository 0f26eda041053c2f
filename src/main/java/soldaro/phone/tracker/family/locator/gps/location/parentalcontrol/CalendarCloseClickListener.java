package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.CalendarDialog;

/**
 * Close button of the date picker: closes it without choosing a day.
 */
public final class CalendarCloseClickListener implements View.OnClickListener {
    public final CalendarDialog dialog;

    /**
     * syntax is the id of this action in the shared click dispatcher it was split from (2); it
     * selects nothing here.
     */
    public CalendarCloseClickListener(CalendarDialog dialog, int syntax) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismisses without calling dateSelectListener, so a day picked but not confirmed is
        // dropped.
        this.dialog.dismiss();
    }
}
