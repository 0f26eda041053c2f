/*
 * Shows a month calendar in a dialog, and the dialog itself receives the calendar's selection
 * callbacks. After the first layout pass, the selectable range is set once: a preset selectedRange
 * is kept unless its start is later than the start of a 30-day window, in which case the window
 * replaces it, and with no preset the window is used. On each selection the title shows the year
 * and month, and the arrows are enabled only when a probe date in the following or earlier month
 * falls inside the calendar's range. The latest selection, which may be null, is stored in
 * selectedDate.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CalendarCloseClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CalendarNextClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CalendarOkClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.DateRange;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogSelectDateBinding;

/**
 * This is a date picker dialog. Implementing CalendarView.OnCalendarSelectListener makes
 * onCalendarSelect and onCalendarOutOfRange below the calendar's selection callbacks.
 */
public final class CalendarDialog extends BaseDialog<DialogSelectDateBinding> implements CalendarView.OnCalendarSelectListener {
    public final Function1<Calendar, Unit>   dateSelectListener;
    /**
     * Formats the selected date for the title as year/month in the default locale.
     */
    public final SimpleDateFormat  monthFormat;
    /**
     * Can be set before the dialog is shown; the layout listener replaces or keeps it before
     * applying it to the calendar.
     */
    public DateRange selectedRange;
    public Calendar selectedDate;
    public final Context context2;

    public CalendarDialog(BaseActivity context, Function1 dateSelectListener) {
        super(context);
        this.context2 = context;
        this.dateSelectListener = dateSelectListener;
        this.monthFormat = new SimpleDateFormat("yyyy/MM", Locale.getDefault());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = this.window;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(window, attributes, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
        // A tap outside the dialog does not cancel it.
        setCanceledOnTouchOutside(false);
        DialogSelectDateBinding binding = this.binding;
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.tvOk.setOnClickListener(new CalendarOkClickListener(this, 3));
        binding.ivClose.setOnClickListener(new CalendarCloseClickListener(this, 2));
        // The back arrow scrolls the calendar directly, while the forward arrow uses its own
        // listener class.
        binding.ivLast.setOnClickListener(v -> binding.calendarView.scrollToPre());
        binding.ivNext.setOnClickListener(new CalendarNextClickListener(this, 2));
        binding.calendarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Limit the selectable range to the last 30 days unless the current range starts later
                DateRange inDay = DateRange.Companion.obtainInDay(30);
                CalendarDialog calendarDialog = CalendarDialog.this;
                DateRange dateRange = calendarDialog.selectedRange;
                if (dateRange == null) {
                    calendarDialog.selectedRange = inDay;
                } else {
                    int minYear = dateRange.getMinYear();
                    DateRange dateRange2 = calendarDialog.selectedRange;
                    Intrinsics.checkNotNull(dateRange2);
                    int minMonth = dateRange2.getMinMonth();
                    DateRange dateRange3 = calendarDialog.selectedRange;
                    Intrinsics.checkNotNull(dateRange3);
                    int minDay = dateRange3.getMinDay();
                    int minYear2 = inDay.getMinYear();
                    int minMonth2 = inDay.getMinMonth();
                    int minDay2 = inDay.getMinDay();
                    Calendar calendarDate = new Calendar();
                    calendarDate.year = minYear;
                    calendarDate.month = minMonth;
                    calendarDate.day = minDay;
                    Calendar calendarDate2 = new Calendar();
                    calendarDate2.year = minYear2;
                    calendarDate2.month = minMonth2;
                    calendarDate2.day = minDay2;
                    // The two start dates are compared by their toString text, not by a numeric
                    // date comparison.
                    if (calendarDate.toString().compareTo(calendarDate2.toString()) > 0) {
                        calendarDialog.selectedRange = inDay;
                    }
                }
                DialogSelectDateBinding binding = CalendarDialog.this.binding;
                // The listener removes itself, so the range is applied only after the first layout
                // pass and later layouts leave it unchanged.
                binding.calendarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                DateRange dateRange4 = CalendarDialog.this.selectedRange;
                if (dateRange4 != null) {
                    binding.calendarView.setRange(dateRange4.getMinYear(), dateRange4.getMinMonth(), dateRange4.getMinDay(), dateRange4.getMaxYear(), dateRange4.getMaxMonth(), dateRange4.getMaxDay());
                }
            }
        });
    }

    @Override
    public final void onCalendarSelect(Calendar calendarDate, boolean z) {
        if (calendarDate != null) {
            DialogSelectDateBinding binding = this.binding;
            binding.tvDate.setText(this.monthFormat.format(new Date(calendarDate.getTimeInMillis())));
            Calendar calendarDate2 = new Calendar();
            calendarDate2.year = calendarDate.year;
            // Probes the month after the selected one: month 5 gives a probe of month 6 with day
            // 0, and the forward arrow is enabled only if the calendar treats that probe as within
            // range.
            calendarDate2.month = calendarDate.month + 1;
            calendarDate2.day = 0;
            binding.ivNext.setEnabled(CalendarUtil.isCalendarInRange(calendarDate2, binding.calendarView.getDelegate()));
            // The back-arrow probe reuses the same object, with its month set to one less than the
            // selected month and its day set to the maximum computed below.
            calendarDate2.month = calendarDate.month - 1;
            java.util.Calendar instance = java.util.Calendar.getInstance();
            // MONTH is zero-based, so the day becomes the last day of the month at index
            // calendarDate.month - 1.
            instance.set(java.util.Calendar.YEAR, calendarDate.year);
            instance.set(java.util.Calendar.MONTH, calendarDate2.month);
            calendarDate2.day = Integer.valueOf(instance.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)).intValue();
            binding.ivLast.setEnabled(CalendarUtil.isCalendarInRange(calendarDate2, binding.calendarView.getDelegate()));
        }
        // Stored even when the callback passes null, which clears the previous selection.
        this.selectedDate = calendarDate;
    }

    @Override
    public final void onCalendarOutOfRange(Calendar calendarDate) {
    }
}
