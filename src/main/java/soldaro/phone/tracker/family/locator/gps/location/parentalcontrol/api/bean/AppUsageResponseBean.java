/*
 * Holds one page of app usage records together with a total count, set and read through plain
 * accessors with no checks.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;

public class AppUsageResponseBean {
    private List<AppUsageEntity> list;
    /**
     * Kept apart from list, so nothing in this class ties it to list.size().
     */
    private int totalCount;

    public List<AppUsageEntity> getList() {
        return this.list;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setList(List<AppUsageEntity> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
