/*
 * Builds a span of calendar dates from a given number of days ago up to today, as year, month and
 * day fields in the default time zone.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean

import java.util.Calendar
import java.util.Date

data class DateRange(
    val minYear: Int,
    val minMonth: Int,
    val minDay: Int,
    val maxYear: Int,
    val maxMonth: Int,
    val maxDay: Int,
) {
    companion object {
        fun obtainInDay(day: Int): DateRange {
            val c: Calendar = Calendar.getInstance()
            // With day = 7 this subtracts 604,800,000 ms, so the min fields fall seven days before
            // now.
            c.time = Date(System.currentTimeMillis() - day * 24 * 60 * 60 * 1000L)
            val minYear: Int = c.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so +1 gives 1 to 12.
            val minMonth: Int = c.get(Calendar.MONTH) + 1
            val minDay: Int = c.get(Calendar.DATE)
            c.time = Date(System.currentTimeMillis())
            val maxYear: Int = c.get(Calendar.YEAR)
            val maxMonth: Int = c.get(Calendar.MONTH) + 1
            val maxDay: Int = c.get(Calendar.DATE)
            return DateRange(minYear, minMonth, minDay, maxYear, maxMonth, maxDay)
        }
    }
}
