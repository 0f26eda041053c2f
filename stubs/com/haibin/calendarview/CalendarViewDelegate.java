// Stand-in for the CalendarViewDelegate of com.haibin:calendarview 3.7.x (not served): the state
// that a CalendarView shares with its month view: the selectable range, today, the selected day,
// the select listener and the MonthView class that draws the days.
package com.haibin.calendarview;

public final class CalendarViewDelegate {
    int minYear = 1971;
    int minYearMonth = 1;
    int minYearDay = 1;
    int maxYear = 2055;
    int maxYearMonth = 12;
    int maxYearDay = 31;
    Class<?> monthViewClass;
    Calendar selectedCalendar;
    CalendarView.OnCalendarSelectListener calendarSelectListener;

    CalendarViewDelegate() {
        selectedCalendar = createCurrentDate();
    }

    static Calendar createCurrentDate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar calendar = new Calendar();
        calendar.year = now.get(java.util.Calendar.YEAR);
        calendar.month = now.get(java.util.Calendar.MONTH) + 1;
        calendar.day = now.get(java.util.Calendar.DAY_OF_MONTH);
        calendar.isCurrentDay = true;
        calendar.isCurrentMonth = true;
        return calendar;
    }

    Calendar getMinRangeCalendar() {
        Calendar calendar = new Calendar();
        calendar.year = minYear;
        calendar.month = minYearMonth;
        calendar.day = minYearDay;
        calendar.isCurrentDay = calendar.equals(createCurrentDate());
        calendar.isCurrentMonth = true;
        return calendar;
    }
}
