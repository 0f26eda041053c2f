/*
 * Merges the previous-day total, per-app totals and half-hour records into an AppUsageQueryBean
 * for AppUsageManager.queryUsageByRange. As in DailyUsageCombiner it copies names and icons from
 * stored app info onto the per-app totals in place and gives each a percentage. It also lays the
 * half-hour records out in slots from minTime to maxTime, as AppHalfHourUsageCombiner does. The
 * usage total, and so every percentage, counts only records whose end time hits a slot.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function3;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.AppUsageQueryBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppInfoEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;

class HalfHourUsageCombiner implements Function3<Long, List<AppUsageEntity>, List<AppUsageEntity>, AppUsageQueryBean> {
    public final long now;
    public final long minTime;
    public final long maxTime;
    /**
     * Elements are cast to AppInfoEntity when read.
     */
    public final List appList;

    @Override
    public AppUsageQueryBean apply(Long total, List<AppUsageEntity> appTotals, List<AppUsageEntity> timeElapsed) throws Throwable {
        System.currentTimeMillis();
        long queryStart = this.now;
        (new Gson()).toJson(appTotals);
        (new Gson()).toJson(timeElapsed);
        //1 find app name and icon
        if (null != appTotals && appTotals.size() > 0) {
            for (int i = 0; i < appTotals.size(); ++i) {
                AppUsageEntity ae = appTotals.get(i);
                String appid = ae.getAppId();

                for (int j = 0; j < this.appList.size(); ++j) {
                    String aid = ((AppInfoEntity) this.appList.get(j)).getAppId();
                    // A match needs both ids non-empty and equal; the first matching app wins, and
                    // an unmatched total keeps its name and icon.
                    if (!TextUtils.isEmpty(appid) && !TextUtils.isEmpty(aid) && appid.equals(aid)) {
                        ae.setIcon(((AppInfoEntity) this.appList.get(j)).getIconUrl());
                        ae.setName(((AppInfoEntity) this.appList.get(j)).getAppName());
                        break;
                    }
                }
            }
        }

        //2, 按每30分钟填充使用时间，第一个时间点在开始后29分钟
        List<AppUsageEntity> slotList = new ArrayList<>();
        long usageTotal = 0L;
        // With no records there are no slots, and the usage total stays 0.
        if (null != timeElapsed && timeElapsed.size() > 0) {
            long slotTime = this.minTime;

            long step;
            // The first slot ends 29 minutes (1,740,000 ms) after minTime and later ones every 30
            // minutes (1,800,000 ms), stopping once the next end would pass maxTime. Example:
            // minTime 09:00:00 and maxTime 10:30:00 give ends 09:29, 09:59 and 10:29.
            for (step = 1740000L; slotTime + step <= this.maxTime; step = 1800000L) {
                long slotEnd = slotTime + step;
                AppUsageEntity entity = new AppUsageEntity();
                entity.setEndTime(slotEnd);

                for (int i = 0; i < timeElapsed.size(); ++i) {
                    // Equality is exact; a record ending at any other millisecond is left out of
                    // both the slot list and the total.
                    if (timeElapsed.get(i).getEndTime() == slotEnd) {
                        entity = timeElapsed.get(i);
                        usageTotal += timeElapsed.get(i).getUsageTime();
                        break;
                    }
                }

                slotList.add(entity);
                slotTime = slotEnd;
            }
        }

        //3, 从第二项开始计算百分比，第一项取剩余的百分比
        int per = 0;
        if (null != appTotals && appTotals.size() > 0) {
            for (int j = 1; j < appTotals.size(); ++j) {
                // Shares are of the slot-matched total, not of the sum of the per-app totals, and
                // index 0 gets 100 minus the rest. Example: total 600 and totals 300, 200, 100
                // give 33 and 16, so index 0 gets 51. A total of 0 behaves as in
                // DailyUsageCombiner.
                int percent = (int) ((float) appTotals.get(j).getUsageTime() / 1.0F / (float) usageTotal * 100.0F);
                per += percent;
                appTotals.get(j).setPercent(percent);
            }

            appTotals.get(0).setPercent(100 - per);
        }

        System.currentTimeMillis();
        slotList.size();
        return new AppUsageQueryBean(total, usageTotal, slotList, appTotals);
    }

    public HalfHourUsageCombiner(long now, long minTime, long maxTime, List appList) {
        this.now = now;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.appList = appList;
    }
}
