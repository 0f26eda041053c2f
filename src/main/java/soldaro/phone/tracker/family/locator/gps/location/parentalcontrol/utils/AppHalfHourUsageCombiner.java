/*
 * Lays one app's stored usage records out in half-hour slots from minTime to maxTime and wraps
 * them with the previous-day total in an AppUsageQueryBean; AppUsageManager.queryUsageByInterval
 * uses it. Each slot holds the record whose end time equals the slot end, or a placeholder
 * carrying only that end time, and usageTotal counts only matched records.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.AppUsageQueryBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;

class AppHalfHourUsageCombiner implements BiFunction<Long, List<AppUsageEntity>, AppUsageQueryBean> {
    public final long now;
    public final long minTime;
    public final long maxTime;

    @Override
    public AppUsageQueryBean apply(Long total, List<AppUsageEntity> usageList) throws Throwable {
        System.currentTimeMillis();
        long queryStart = this.now;
        ArrayList<AppUsageEntity> slotList = new ArrayList<>();
        long usageTotal = 0L;
        if (null != usageList && usageList.size() > 0) {
            long slotTime = this.minTime;

            //第一个时间点在开始后29分钟，之后每30分钟一个
            long step;
            // The first slot ends 1,740,000 ms (29 minutes) after minTime and each later one
            // 1,800,000 ms (30 minutes) further on, while the end stays at or before maxTime.
            // Example: 00:00:00 to 23:59:59 gives ends 00:29, 00:59 … 23:59, 48 slots.
            for (step = 1740000L; slotTime + step <= this.maxTime; step = 1800000L) {
                long slotEnd = slotTime + step;
                AppUsageEntity entity = new AppUsageEntity();
                entity.setEndTime(slotEnd);

                for (int i = 0; i < usageList.size(); ++i) {
                    // Equality is exact to the millisecond, and the first matching record wins.
                    if (usageList.get(i).getEndTime() == slotEnd) {
                        entity = usageList.get(i);
                        usageTotal += usageList.get(i).getUsageTime();
                        break;
                    }
                }

                slotList.add(entity);
                slotTime = slotEnd;
            }
        }

        System.currentTimeMillis();
        return new AppUsageQueryBean(total, usageTotal, slotList);
    }

    public AppHalfHourUsageCombiner(long now, long minTime, long maxTime) {
        this.now = now;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }
}
