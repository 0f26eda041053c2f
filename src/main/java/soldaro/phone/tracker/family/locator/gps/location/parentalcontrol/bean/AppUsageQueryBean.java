/*
 * Carries the result of an app-usage query: a current and a last usage total, plus two lists of
 * AppUsageEntity, one grouped by time and one grouped by app. Setters and getters store and return
 * the same references, with nothing copied.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;

public class AppUsageQueryBean {
    private long currentTotalUsageTime;
    private long lastTotalUsageTime;
    private List<AppUsageEntity> timeGroupAppUsageList;
    private List<AppUsageEntity> appGroupAppUsageList;

    /**
     * Totals start at 0 and both lists at null until the setters fill them.
     */
    public AppUsageQueryBean() {
    }

    /**
     * Parameters run last total before current total, the reverse of the field order, so
     * positional calls are easy to swap.
     */
    public AppUsageQueryBean(long lastTotalUsageTime, long currentTotalUsageTime, List<AppUsageEntity> timeGroupAppUsageList, List<AppUsageEntity> appGroupAppUsageList) {
        this.lastTotalUsageTime = lastTotalUsageTime;
        this.currentTotalUsageTime = currentTotalUsageTime;
        this.timeGroupAppUsageList = timeGroupAppUsageList;
        this.appGroupAppUsageList = appGroupAppUsageList;
    }

    /**
     * Only the time-grouped list is filled; the app-grouped list stays null, so callers of
     * getAppGroupAppUsageList must handle null.
     */
    public AppUsageQueryBean(long lastTotalUsageTime, long currentTotalUsageTime, List<AppUsageEntity> appUsageEntities) {
        this.lastTotalUsageTime = lastTotalUsageTime;
        this.currentTotalUsageTime = currentTotalUsageTime;
        this.timeGroupAppUsageList = appUsageEntities;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this bean.
     */
    public List<AppUsageEntity> getAppGroupAppUsageList() {
        return this.appGroupAppUsageList;
    }

    public long getCurrentTotalUsageTime() {
        return this.currentTotalUsageTime;
    }

    public long getLastTotalUsageTime() {
        return this.lastTotalUsageTime;
    }

    public List<AppUsageEntity> getTimeGroupAppUsageList() {
        return this.timeGroupAppUsageList;
    }

    public void setAppGroupAppUsageList(List<AppUsageEntity> appGroupAppUsageList) {
        this.appGroupAppUsageList = appGroupAppUsageList;
    }

    public void setCurrentTotalUsageTime(long currentTotalUsageTime) {
        this.currentTotalUsageTime = currentTotalUsageTime;
    }

    public void setLastTotalUsageTime(long lastTotalUsageTime) {
        this.lastTotalUsageTime = lastTotalUsageTime;
    }

    public void setTimeGroupAppUsageList(List<AppUsageEntity> timeGroupAppUsageList) {
        this.timeGroupAppUsageList = timeGroupAppUsageList;
    }
}
