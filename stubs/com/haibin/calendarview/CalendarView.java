// Stand-in for com.haibin.calendarview.CalendarView of com.haibin:calendarview 3.7.x (not served): a
// month calendar. It shows one month at a time as a grid drawn by the MonthView subclass that the
// layout names (app:month_view="class name"; DefaultMonthView if none), keeps a selectable range
// and a selected day (today at first), and tells the OnCalendarSelectListener of selections. The
// real view pages months by swiping and also has week and year pagers; here scrollToPre/scrollToNext
// turn the month.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    private final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    private final MonthView mMonthView;
    /** The month shown, 1-based. */
    private int mShownYear;
    private int mShownMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        if (attrs != null) {
            // The attribute is matched by its name in any namespace; the real view reads it
            // through its styleable attributes.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    monthViewClass = attrs.getAttributeValue(i);
                }
            }
        }
        try {
            mDelegate.monthViewClass = monthViewClass == null || monthViewClass.isEmpty()
                    ? DefaultMonthView.class : context.getClassLoader().loadClass(monthViewClass);
            mMonthView = (MonthView) mDelegate.monthViewClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + monthViewClass + " is not a MonthView with a (Context) constructor", e);
        }
        addView(mMonthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showMonth(mDelegate.selectedCalendar.year, mDelegate.selectedCalendar.month);
    }

    public CalendarViewDelegate getDelegate() {
        return mDelegate;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.calendarSelectListener = listener;
    }

    /**
     * Limits the selectable days to min..max (months 1-based). A selected day outside the new range
     * moves to its first day, and the selected day's month is shown.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        if ((minYear * 100 + minYearMonth) * 100 + minYearDay > (maxYear * 100 + maxYearMonth) * 100 + maxYearDay) {
            return;
        }
        mDelegate.minYear = minYear;
        mDelegate.minYearMonth = minYearMonth;
        mDelegate.minYearDay = minYearDay;
        mDelegate.maxYear = maxYear;
        mDelegate.maxYearMonth = maxYearMonth;
        mDelegate.maxYearDay = maxYearDay;
        if (!CalendarUtil.isCalendarInRange(mDelegate.selectedCalendar, mDelegate)) {
            mDelegate.selectedCalendar = mDelegate.getMinRangeCalendar();
        }
        turnTo(mDelegate.selectedCalendar.year, mDelegate.selectedCalendar.month);
    }

    /** Shows the month before the one shown, unless that is before the range. */
    public void scrollToPre() {
        int year = mShownMonth == 1 ? mShownYear - 1 : mShownYear;
        int month = mShownMonth == 1 ? 12 : mShownMonth - 1;
        if (year * 12 + month >= mDelegate.minYear * 12 + mDelegate.minYearMonth) {
            turnTo(year, month);
        }
    }

    /** Shows the month after the one shown, unless that is after the range. */
    public void scrollToNext() {
        int year = mShownMonth == 12 ? mShownYear + 1 : mShownYear;
        int month = mShownMonth == 12 ? 1 : mShownMonth + 1;
        if (year * 12 + month <= mDelegate.maxYear * 12 + mDelegate.maxYearMonth) {
            turnTo(year, month);
        }
    }

    /**
     * Turns to a month as the library's month pager does in its default select mode: the selection
     * moves to today if the month is today's and today is in range, else to the month's first day,
     * and the listener hears of it (not a click).
     */
    private void turnTo(int year, int month) {
        Calendar today = CalendarViewDelegate.createCurrentDate();
        Calendar selected;
        if (today.year == year && today.month == month && CalendarUtil.isCalendarInRange(today, mDelegate)) {
            selected = today;
        } else {
            selected = new Calendar();
            selected.year = year;
            selected.month = month;
            selected.day = 1;
            selected.isCurrentMonth = true;
            selected.isCurrentDay = selected.equals(today);
        }
        mDelegate.selectedCalendar = selected;
        showMonth(year, month);
        if (mDelegate.calendarSelectListener != null) {
            mDelegate.calendarSelectListener.onCalendarSelect(selected, false);
        }
    }

    private void showMonth(int year, int month) {
        mShownYear = year;
        mShownMonth = month;
        mMonthView.setup(this, mDelegate, year, month);
    }

    /** A tap on a day of the grid: selects it if it is in range (showing its month), else reports it out of range. */
    void onDayClick(Calendar calendar) {
        if (!CalendarUtil.isCalendarInRange(calendar, mDelegate)) {
            if (mDelegate.calendarSelectListener != null) {
                mDelegate.calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        mDelegate.selectedCalendar = calendar;
        showMonth(calendar.year, calendar.month);
        if (mDelegate.calendarSelectListener != null) {
            mDelegate.calendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
