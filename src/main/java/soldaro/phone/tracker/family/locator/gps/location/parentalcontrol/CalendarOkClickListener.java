package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.CalendarDialog;

/**
 * OK button of the date picker: hands the selected day to the dialog's listener and closes the
 * dialog. With no day selected the dialog only closes.
 */
public final class CalendarOkClickListener implements View.OnClickListener {
    public final CalendarDialog dialog;

    /**
     * syntax is the id of this action in the shared click dispatcher it was split from (3); it
     * selects nothing here.
     */
    public CalendarOkClickListener(CalendarDialog dialog, int syntax) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CalendarDialog dialog = this.dialog;
        if (dialog.selectedDate != null) {
            // The listener runs before dismiss, while the dialog is still showing.
            dialog.dateSelectListener.invoke(dialog.selectedDate);
        }
        // Dismissed on every path, whether or not a day was selected.
        dialog.dismiss();
    }
}
