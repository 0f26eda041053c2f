// Stand-in for com.haibin.calendarview.Calendar of com.haibin:calendarview 3.7.x (not served): one
// day of the month grid (month is 1-based), whether it is today and whether it belongs to the month
// shown, and its scheme mark.
package com.haibin.calendarview;

import android.text.TextUtils;

public final class Calendar {
    public int year;
    public int month;
    public int day;
    public boolean isCurrentMonth;
    public boolean isCurrentDay;
    public String scheme;

    public boolean hasScheme() {
        return !TextUtils.isEmpty(scheme);
    }

    /** This day at the current time of day, in the default time zone, as the library computes it. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.YEAR, year);
        calendar.set(java.util.Calendar.MONTH, month - 1);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Calendar) {
            Calendar other = (Calendar) o;
            return other.year == year && other.month == month && other.day == day;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd, so that two days compare as strings in date order. */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
