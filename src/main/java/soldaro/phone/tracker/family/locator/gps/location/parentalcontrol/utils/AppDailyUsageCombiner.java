/*
 * Turns a previous-period total and a list of stored usage records into an AppUsageQueryBean with
 * one entry per calendar day, from the day containing minTime through the day containing maxTime.
 * For each day it keeps the first record whose end time falls inside that day, or else a
 * placeholder whose end time is the day's start, so a chart gets an entry for every day.
 * AppUsageManager.queryUsageByIntervalMillis feeds it through combineLatest.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.AppUsageQueryBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;

class AppDailyUsageCombiner implements BiFunction<Long, List<AppUsageEntity>, AppUsageQueryBean> {
    public final long now;
    /**
     * Range bounds in epoch milliseconds; only the calendar day of each bound is used.
     */
    public final long minTime;
    public final long maxTime;

    @Override
    public AppUsageQueryBean apply(Long total, List<AppUsageEntity> usageList) throws Throwable {
        System.currentTimeMillis();
        long queryStart = this.now;
        ArrayList<AppUsageEntity> dayList = new ArrayList<>();
        long usageTotal = 0L;
        if (null != usageList && usageList.size() > 0) {
            //取开始时间当天的零点，解析失败时为0
            long dayStart = 0L;
            try {
                DateFormat dateFormat = TimeUtil.dateFormat;
                // Formatting and then parsing back with TimeUtil.dateFormat gives the start of
                // minTime's day.
                Date date = dateFormat.parse(dateFormat.format(new Date(this.minTime)));
                dayStart = date.getTime();
            } catch (Exception e) {
            }

            //取结束时间当天的零点，解析失败时为0
            long lastDayStart = 0L;
            try {
                DateFormat dateFormat = TimeUtil.dateFormat;
                Date date = dateFormat.parse(dateFormat.format(new Date(this.maxTime)));
                lastDayStart = date.getTime();
            } catch (Exception e) {
            }

            // Steps 86,400,000 ms (24 hours). Example: minTime on day D at 15:00 and maxTime on
            // D+2 at 09:00 give three entries, D, D+1 and D+2. If both parses fail, both bounds
            // are 0 and a single entry at time 0 results.
            for (; dayStart <= lastDayStart; dayStart += 86400000L) {
                AppUsageEntity entity = new AppUsageEntity();
                entity.setEndTime(dayStart);

                for (int i = 0; i < usageList.size(); ++i) {
                    long endTime = usageList.get(i).getEndTime();
                    // Both bounds are strict, so a record ending exactly at a day's start matches
                    // no day; later records in the same day are skipped and not counted.
                    if (endTime > dayStart && endTime < dayStart + 86400000L) {
                        entity = usageList.get(i);
                        usageTotal += usageList.get(i).getUsageTime();
                        break;
                    }
                }

                dayList.add(entity);
            }
        }

        System.currentTimeMillis();
        // total passes through unchanged; usageTotal sums only the records placed in a day.
        return new AppUsageQueryBean(total, usageTotal, dayList);
    }

    public AppDailyUsageCombiner(long now, long minTime, long maxTime) {
        this.now = now;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }
}
