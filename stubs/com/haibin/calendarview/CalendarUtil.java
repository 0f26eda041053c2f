// Stand-in for the CalendarUtil of com.haibin:calendarview 3.7.x (not served): date helpers of the
// calendar view.
package com.haibin.calendarview;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Whether the day lies within the delegate's min and max dates, both included. */
    public static boolean isCalendarInRange(Calendar calendar, CalendarViewDelegate delegate) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(delegate.minYear, delegate.minYearMonth - 1, delegate.minYearDay);
        long minTime = c.getTimeInMillis();
        c.set(delegate.maxYear, delegate.maxYearMonth - 1, delegate.maxYearDay);
        long maxTime = c.getTimeInMillis();
        c.set(calendar.year, calendar.month - 1, calendar.day);
        long curTime = c.getTimeInMillis();
        return curTime >= minTime && curTime <= maxTime;
    }

    /** The 6 x 7 days of the month grid of year/month (1-based), weeks starting on Sunday. */
    static java.util.List<Calendar> monthItems(int year, int month) {
        Calendar today = CalendarViewDelegate.createCurrentDate();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Always Sunday first; the real grid follows the delegate's week start setting.
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        java.util.List<Calendar> items = new java.util.ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.year = c.get(java.util.Calendar.YEAR);
            day.month = c.get(java.util.Calendar.MONTH) + 1;
            day.day = c.get(java.util.Calendar.DAY_OF_MONTH);
            day.isCurrentMonth = day.year == year && day.month == month;
            day.isCurrentDay = day.equals(today);
            items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }
}
