/*
 * Picks the time range for the next usage page once loadChildUsage has read the child rows, then
 * calls AppUsageManager.requestAppUsage. Only the first row is read. An app usage end time of 0
 * means no finished download is stored, so the 28 days ending today are requested; otherwise the
 * range given to loadChildUsage is used. Null or empty rows request nothing, so the paged download
 * stops without a listener call.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.content.Context;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

class ChildUsageRequestConsumer implements Consumer {
    public final AppUsageManager manager;
    public final Context context;
    public final String parentId;
    public final long startTime;
    public final long endTime;

    public ChildUsageRequestConsumer(AppUsageManager manager, Context context, String parentId, long startTime, long endTime) {
        this.manager = manager;
        this.context = context;
        this.parentId = parentId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void accept(Object o) throws Throwable {
        List childEntities = (List) o;
        if (null != childEntities && childEntities.size() > 0) {
            ChildEntity child = (ChildEntity) childEntities.get(0);
            GsonUtils.toJson(child);
            if (child.getAppUsageEndTime() == 0L) {
                //获取今天的时间
                String today = TimeUtil.getTodayDate();
                // Example: if today is day D, the range runs from D-27 at 00:00:00 to D at
                // 23:59:59, 28 whole days.
                long start = TimeUtil.parseDateTime(CommonUtils.minusDays(27, today) + " 00:00:00");
                long end = TimeUtil.parseDateTime(today.concat(" 23:59:59"));
                AppUsageManager.requestAppUsage(this.manager, this.context, this.parentId, start, end);
            } else {
                AppUsageManager.requestAppUsage(this.manager, this.context, this.parentId, this.startTime, this.endTime);
            }
        }
    }
}
