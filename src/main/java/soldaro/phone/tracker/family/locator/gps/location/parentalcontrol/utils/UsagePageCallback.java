/*
 * Handles each page response of the paged download started by AppUsageManager.requestAppUsage. A
 * non-empty page raises manager.pageNum, stamps each record with a formatted end-time string,
 * saves the records and calls loadChildUsage again, which leads to the next page request. An empty
 * or missing page ends the loop: endTime is stored as the child's app usage end time and the
 * listener's onSuccess is called. An HTTP error calls onFail and stores nothing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.content.Context;

import java.util.Date;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.AppUsageResponseBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

class UsagePageCallback implements OkHttpResponseCallback<AppUsageResponseBean> {
    public final AppUsageManager manager;
    public final Context context;
    public final String parentId;
    public final long startTime;
    public final long endTime;

    public UsagePageCallback(AppUsageManager manager, Context context, String parentId, long startTime, long endTime) {
        this.manager = manager;
        this.context = context;
        this.parentId = parentId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void onStart() {
    }

    public void onSuccess(AppUsageResponseBean response) {
        // All four checks must pass; a positive total count with an empty list still ends the
        // download.
        if (null != response && response.getTotalCount() > 0 && null != response.getList() && response.getList().size() > 0) {
            // Raised before the next request so that request asks for the following page.
            this.manager.pageNum++;
            List<AppUsageEntity> list = response.getList();

            for (int i = 0; i < list.size(); ++i) {
                long usageEndTime = list.get(i).getEndTime();
                String endTimeStr;
                try {
                    // A formatting failure leaves an empty string.
                    endTimeStr = TimeUtil.dateTimeFormat.format(new Date(usageEndTime));
                } catch (Exception e) {
                    endTimeStr = "";
                }
                list.get(i).setEndTimeStr(endTimeStr);
            }

            //保存到数据库
            Completable completable = new CompletableObserveOn(AppDatabase.getDatabase(this.context).getAppUsageDao().insertAll(list)
                    .subscribeOn(AppConstants.IO_SCHEDULER), AndroidSchedulers.mainThread());
            // The insert runs in the background with its outcome ignored; the next page is
            // requested right away through loadChildUsage, which re-reads the child row, without
            // waiting for the insert.
            completable.subscribe(new UsagePageInsertCompleteAction(), new UsagePageInsertErrorConsumer());
            //继续请求下一页数据
            AppUsageManager.loadChildUsage(this.manager, this.context, this.parentId, this.startTime, this.endTime);
        } else {
            //已请求完毕
            Completable completable = new CompletableObserveOn(AppDatabase.getDatabase(this.context).getChildDao().updateAppUsageEndTime(PrefUtils.getUserId(this.context), this.endTime, this.parentId)
                    .subscribeOn(AppConstants.IO_SCHEDULER), AndroidSchedulers.mainThread());
            // Storing endTime makes later downloads use the range passed in rather than the 28-day
            // default; an update error goes to RxJavaPlugins.onError.
            completable.subscribe(new UsageEndTimeCompleteAction(), Functions.ERROR_CONSUMER);
            AppUsageManager.OnDownLoadAppUsageListener listener = this.manager.listener;
            if (null != listener) {
                // Called without waiting for the end-time update to finish.
                listener.onSuccess();
            }
        }

    }

    /**
     * An HTTP error ends the loop: pageNum keeps its value and no end time is stored.
     */
    public void onError(int errorCode, String msg) {
        AppUsageManager.OnDownLoadAppUsageListener listener = this.manager.listener;
        if (null != listener) {
            listener.onFail();
        }

    }

    public void onFinish() {
    }
}
