/*
 * Single click listener whose syntax value picks the handler, with owner cast to the type that
 * branch expects. Values 0 and 1 forward the click and owner to library static methods. Any other
 * value treats owner as a CalendarDialog and moves its calendar back one page. An owner of the
 * wrong type makes the cast throw ClassCastException.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.YearViewPager;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogSelectDateBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.CalendarDialog;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The object the chosen branch acts on; its type must match what the branch for syntax
     * expects.
     */
    public final Object owner;

    /**
     * Branch selector fixed at construction: 0, 1, or any other value for the calendar.
     */
    public final int syntax;

    public ClickDispatcher(Object argument, int syntax) {
        this.syntax = syntax;
        this.owner = argument;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.owner;
        switch (this.syntax) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) obj, v);
                break;
            case 1:
                com.inmobi.media.t4.a((com.inmobi.media.t4) obj, v);
                break;
            default: {
                BaseDialog calendarDialog = (CalendarDialog) obj;
                int defaultValue = CalendarDialog.DEFAULT_VALUE;
                // Reaches the calendar through the dialog's view binding, cast to
                // DialogSelectDateBinding.
                CalendarView calendarView = ((DialogSelectDateBinding) calendarDialog.binding).calendarView;

                // Step back one page in whichever pager is currently shown.
                if (calendarView.g.getVisibility() == 0) {
                    YearViewPager yearViewPager = calendarView.g;
                    // Moves to the previous item with smooth scrolling, for example from page 5 to
                    // page 4.
                    yearViewPager.setCurrentItem(yearViewPager.getCurrentItem() - 1, true);
                } else if (calendarView.d.getVisibility() == 0) {
                    ViewPager viewPager = calendarView.d;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                } else {
                    MonthViewPager monthViewPager = calendarView.c;
                    monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() - 1, true);
                }
                break;
            }
        }
    }
}
