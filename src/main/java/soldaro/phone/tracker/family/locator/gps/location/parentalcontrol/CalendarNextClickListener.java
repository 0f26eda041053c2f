package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.CalendarDialog;

/**
 * Next button of the date picker: pages the calendar one month forward (it stays put past the
 * end of the range).
 */
public final class CalendarNextClickListener implements View.OnClickListener {
    public final CalendarDialog dialog;

    /**
     * syntax is the id of this action in the shared click dispatcher it was split from (2); it
     * selects nothing here.
     */
    public CalendarNextClickListener(CalendarDialog dialog, int syntax) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only pages the view. This listener leaves selectedDate as it is, so a selection survives
        // paging.
        this.dialog.binding.calendarView.scrollToNext();
    }
}
