/*
 * Merges three query results into an AppUsageQueryBean: the previous-period total, per-app totals
 * and the range's daily records. It copies icon and name from the matching stored app info onto
 * each per-app total, changing those objects in place, sums all daily records into the usage total
 * and gives each per-app total a percentage of it. AppUsageManager.queryUsageByRangeMillis builds
 * it with the stored app info list.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.text.TextUtils;

import java.util.List;

import io.reactivex.rxjava3.functions.Function3;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.AppUsageQueryBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppInfoEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;

class DailyUsageCombiner implements Function3<Long, List<AppUsageEntity>, List<AppUsageEntity>, AppUsageQueryBean> {
    public final long now;
    /**
     * Elements are cast to AppInfoEntity when read.
     */
    public final List appList;

    @Override
    public AppUsageQueryBean apply(Long total, List<AppUsageEntity> appTotals, List<AppUsageEntity> usageList) throws Throwable {
        System.currentTimeMillis();
        long queryStart = this.now;
        //1 find app name and icon
        if (null != appTotals && appTotals.size() > 0) {
            for (int i = 0; i < appTotals.size(); ++i) {
                AppUsageEntity ae = appTotals.get(i);
                String appid = ae.getAppId();

                for (int j = 0; j < this.appList.size(); ++j) {
                    String aid = ((AppInfoEntity) this.appList.get(j)).getAppId();
                    // A match needs both ids non-empty and equal; the first matching app wins, and
                    // a total with no match keeps its name and icon unchanged.
                    if (!TextUtils.isEmpty(appid) && !TextUtils.isEmpty(aid) && appid.equals(aid)) {
                        ae.setIcon(((AppInfoEntity) this.appList.get(j)).getIconUrl());
                        ae.setName(((AppInfoEntity) this.appList.get(j)).getAppName());
                        break;
                    }
                }
            }
        }

        //2, total time in interval
        long usageTotal = 0L;
        if (null != usageList && usageList.size() > 0) {
            for (int i = 0; i < usageList.size(); ++i) {
                // The usage total sums every daily record, not the per-app totals.
                usageTotal += usageList.get(i).getUsageTime();
            }
        }

        //3, 从第二项开始计算百分比，第一项取剩余的百分比
        int per = 0;
        if (null != appTotals && appTotals.size() > 0) {
            for (int j = 1; j < appTotals.size(); ++j) {
                // Percentages truncate, and index 0 takes what is left so all add to 100. Example:
                // total 1000 and app totals 334, 333, 333 give 33 and 33, so index 0 gets 34. With
                // a total of 0, float division gives NaN (cast to 0) for zero usage and Infinity
                // (cast to Integer.MAX_VALUE) otherwise.
                int percent = (int) ((float) appTotals.get(j).getUsageTime() / 1.0F / (float) usageTotal * 100.0F);
                per += percent;
                appTotals.get(j).setPercent(percent);
            }

            appTotals.get(0).setPercent(100 - per);
        }

        System.currentTimeMillis();
        usageList.size();
        return new AppUsageQueryBean(total, usageTotal, usageList, appTotals);
    }

    public DailyUsageCombiner(long now, List appList) {
        this.now = now;
        this.appList = appList;
    }
}
