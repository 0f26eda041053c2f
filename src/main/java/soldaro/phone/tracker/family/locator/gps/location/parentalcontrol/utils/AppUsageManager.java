/*
 * Downloads a family member's app list and paged usage records from the server into the local
 * database, and reads stored usage back as AppUsageQueryBean for display. The download runs
 * fetchAppList, then loadChildUsage, ChildUsageRequestConsumer and requestAppUsage;
 * UsagePageCallback saves each page, raises pageNum and calls loadChildUsage again until a page
 * comes back empty, then stores the end time and tells the listener. pageNum and listener are the
 * instance state that loop shares. The four query methods read stored app info first and, only if
 * some exists, combine DAO results off the main thread and deliver on it; an empty familyId or no
 * app info yields an empty bean.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.AppUsageQueryBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppInfoEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.AppUsageDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.ApiCommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.ApiConfig;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder.PostBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

/**
 * 加载App Usage
 */
public class AppUsageManager {

    /**
     * Page number sent by requestAppUsage; it starts at 1 and UsagePageCallback adds one after
     * each non-empty page, so a fresh manager downloads from page 1.
     */
    public int pageNum = 1;
    /**
     * Told onSuccess when a page comes back empty and onFail on an HTTP error; it may be null, and
     * the callback checks for that.
     */
    public OnDownLoadAppUsageListener listener;

    /**
     * Posts one request for page pageNum of up to 20 records, with startTime and endTime sent as
     * minEndTime and maxEndTime. The body userId is the family member and the userId header is the
     * signed-in user. The manager is passed in because UsagePageCallback needs it to advance the
     * page.
     */
    public static void requestAppUsage(AppUsageManager manager, Context context, String parentId, long startTime, long endTime) {
        int page = manager.pageNum;
        UsagePageCallback callback = new UsagePageCallback(manager, context, parentId, startTime, endTime);
        String userId = PrefUtils.getUserId(context);
        HashMap params = MapsKt.hashMapOf(TuplesKt.to("userId", parentId));
        params.put("maxEndTime", endTime);
        params.put("minEndTime", startTime);
        params.put("pageNum", page);
        params.put("pageSize", 20);
        // buildHeaders is given the finished params map, so every body param is put before this
        // call; the userId header is added afterwards and is not among the params.
        TreeMap headers = ApiCommonUtils.buildHeaders(PrefUtils.getSalt(context), params);
        headers.put("userId", userId);
        PostBuilder builder = new PostBuilder();
        builder.headers = headers;
        builder.params = params;
        builder.url = ApiConfig.usageBaseUrl() + "/api/bilateralfl/application/getApplicationsUsage";
        // enqueue returns at once; UsagePageCallback runs when the response arrives.
        builder.build().enqueue(callback);
    }

    /**
     * Reports how the paged usage download ended.
     */
    public interface OnDownLoadAppUsageListener {
        void onSuccess();

        void onFail();
    }

    /**
     * 加载孩子的app usage时间
     *
     * @param context  Context
     * @param parentId 孩子或老人的userId
     */
    public static void loadChildUsage(AppUsageManager manager, Context context, String parentId, long startTime, long endTime) {
        // Reads the child row linking the signed-in user and parentId; the DAO query runs on the
        // IO scheduler and the rows arrive on the main thread. It starts the loop and is called
        // again by UsagePageCallback before each later page.
        Observable observable = AppDatabase.getDatabase(context).getChildDao().findChildrenByParentAndChild(PrefUtils.getUserId(context), parentId).toObservable()
                .subscribeOn(AppConstants.IO_SCHEDULER).observeOn(AndroidSchedulers.mainThread());
        // ChildUsageRequestConsumer chooses the range and calls requestAppUsage; errors go to
        // RxJava's default handler, RxJavaPlugins.onError.
        observable.subscribe(new ChildUsageRequestConsumer(manager, context, parentId, startTime, endTime), Functions.ERROR_CONSUMER);
    }

    //下载app列表
    public final void fetchAppList(Context context, String parentId, long startTime, long endTime) {
        // Downloads the member's app list. A non-empty list is saved and usage loading starts. An
        // empty or null list, or an error, ends here with no listener call.
        // The type argument tells OkHttpClient to read "data" as a list of AppInfoEntity.
        OkHttpResponseCallback callback = new OkHttpResponseCallback<List<AppInfoEntity>>() {
            @Override
            public void onSuccess(List<AppInfoEntity> list) {
                if (null != list && list.size() > 0) {
                    // The insert runs on the IO scheduler and completes on the main thread; both
                    // handlers ignore the outcome.
                    Completable completable = new CompletableObserveOn(AppDatabase.getDatabase(context).getAppInfoDao().insertAll(list)
                            .subscribeOn(AppConstants.IO_SCHEDULER), AndroidSchedulers.mainThread());
                    completable.subscribe(new AppInfoInsertCompleteAction(), new AppInfoInsertErrorConsumer());
                    // Called right after subscribing, not on completion, so the usage download
                    // runs alongside the app-info insert.
                    loadChildUsage(AppUsageManager.this, context, parentId, startTime, endTime);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        };
        String userId = PrefUtils.getUserId(context);
        HashMap params = MapsKt.hashMapOf(TuplesKt.to("userId", parentId));
        TreeMap headers = ApiCommonUtils.buildHeaders(PrefUtils.getSalt(context), params);
        // Same header pattern as requestAppUsage: built from params, then the signed-in userId
        // added. This request carries no paging fields.
        headers.put("userId", userId);
        PostBuilder builder = new PostBuilder();
        builder.headers = headers;
        builder.params = params;
        builder.url = ApiConfig.usageBaseUrl() + "/api/bilateralfl/application/getApplications";
        builder.build().enqueue(callback);
    }

    //查询db中保存的某个app信息
    public static void loadAppInfo(Context context, String familyId, String appId, Consumer<List<AppInfoEntity>> consumer) {
        // An empty familyId gives the consumer an empty list at once, on the caller's thread;
        // anything the consumer throws is rethrown inside a RuntimeException.
        if (TextUtils.isEmpty(familyId)) {
            try {
                consumer.accept(new ArrayList<>());
                return;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        // Otherwise the stored rows for this member and app are read on the IO scheduler and
        // delivered on the main thread.
        Observable observable = AppDatabase.getDatabase(context).getAppInfoDao().findByUserAndApp(familyId, appId).toObservable()
                .subscribeOn(AppConstants.IO_SCHEDULER).observeOn(AndroidSchedulers.mainThread());
        // Errors are dropped, so on failure the consumer is never called.
        observable.subscribe(consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
    }

    /**
     * 查询某个孩子或老人使用app的时间，按起止时间间隔查询
     * <p>
     * 根据app信息设置名称和图标，并计算每个app所占的百分比
     *
     * @param context  Context
     * @param familyId 孩子或老人的userId
     * @param minTime  开始时间 in millis seconds
     * @param maxTime  结束时间 in millis seconds
     */
    public static void queryUsageByRangeMillis(Context context, String familyId, long minTime, long maxTime, Consumer<AppUsageQueryBean> consumer) {
        // An empty familyId gives the consumer an empty AppUsageQueryBean at once, on the caller's
        // thread; a Throwable from the consumer comes back wrapped in a RuntimeException.
        if (TextUtils.isEmpty(familyId)) {
            try {
                consumer.accept(new AppUsageQueryBean());
                return;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        // Captured once and handed to the combiner.
        long now = System.currentTimeMillis();
        Observable<List<AppInfoEntity>> apps = AppDatabase.getDatabase(context).getAppInfoDao().findByUser(familyId).toObservable();
        AppUsageDao appUsageDao = AppDatabase.getDatabase(context).getAppUsageDao();
        // The total is the previous week's: the same bounds moved back seven days. It becomes the
        // bean's last total, which the report compares with.
        Observable<Long> timeTotalInInterval = appUsageDao.sumUsageTime(CommonUtils.minusDays(7, minTime), familyId, CommonUtils.minusDays(7, maxTime)).toObservable().subscribeOn(AppConstants.IO_SCHEDULER);
        // Per-app totals over the range itself, to which DailyUsageCombiner adds names, icons and
        // percentages.
        Observable<List<AppUsageEntity>> appTotalInInterval = appUsageDao.findAppUsageTotals(minTime, familyId, maxTime).toObservable().subscribeOn(AppConstants.IO_SCHEDULER);
        // The range's daily records, which DailyUsageCombiner sums into the usage total.
        Observable<List<AppUsageEntity>> timeElapsed = appUsageDao.findDailyUsage(minTime, familyId, maxTime).toObservable().subscribeOn(AppConstants.IO_SCHEDULER);
        Observable<List<AppInfoEntity>> appList = apps.subscribeOn(AppConstants.IO_SCHEDULER);
        /*
         * 结合4个运行结果
         * 1，app信息，
         * 2，某个时间段的总使用时间，
         * 3，每个app的总使用时间，
         * 4，时间段内的使用记录
         * */
        Function<List<AppInfoEntity>, Observable<AppUsageQueryBean>> mapper = new Function<List<AppInfoEntity>, Observable<AppUsageQueryBean>>() {
            @Override
            public Observable<AppUsageQueryBean> apply(List<AppInfoEntity> appInfoEntities) throws Throwable {
                // combineLatest emits nothing until each of the three sources has emitted once.
                // With no stored app info the usage queries are never subscribed and one empty
                // bean is emitted.
                if (appInfoEntities.size() > 0) {
                    return Observable.combineLatest(timeTotalInInterval, appTotalInInterval, timeElapsed, new DailyUsageCombiner(now, appInfoEntities));
                } else {
                    return new ObservableJust<>(new AppUsageQueryBean());
                }
            }
        };
        // Results reach the consumer on the main thread.
        Observable observable = appList.flatMap(mapper).observeOn(AndroidSchedulers.mainThread());
        // Errors are dropped, so on failure the consumer receives nothing.
        observable.subscribe(consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                //
            }
        });
    }

    /**
     * 查询某个孩子或老人使用app的时间，按起止时间间隔查询
     * <p>
     * 根据app信息设置名称和图标，并按每30分钟统计使用时长
     *
     * @param context  Context
     * @param familyId 孩子或老人的userId
     * @param minTime  开始时间 in millis seconds
     * @param maxTime  结束时间 in millis seconds
     */
    public static void queryUsageByRange(Context context, String familyId, long minTime, long maxTime, Consumer<AppUsageQueryBean> consumer) {
        // Same empty-familyId handling as queryUsageByRangeMillis.
        if (TextUtils.isEmpty(familyId)) {
            try {
                consumer.accept(new AppUsageQueryBean());
                return;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        long now = System.currentTimeMillis();
        Observable<List<AppInfoEntity>> apps = AppDatabase.getDatabase(context).getAppInfoDao().findByUser(familyId).toObservable();
        AppUsageDao appUsageDao = AppDatabase.getDatabase(context).getAppUsageDao();
        // Unlike queryUsageByRangeMillis, the total is the previous day's: the bounds move back
        // one day.
        Observable<Long> timeTotalInInterval = appUsageDao.sumUsageTime(CommonUtils.minusDays(1, minTime), familyId, CommonUtils.minusDays(1, maxTime)).toObservable().subscribeOn(AppConstants.IO_SCHEDULER);
        Observable<List<AppUsageEntity>> appTotalInInterval = appUsageDao.findAppUsageTotals(minTime, familyId, maxTime).toObservable().subscribeOn(AppConstants.IO_SCHEDULER);
        // Half-hour records, which HalfHourUsageCombiner places into slots by exact end time.
        Observable<List<AppUsageEntity>> timeElapsed = appUsageDao.findUsageByTime(minTime, familyId, maxTime).toObservable().subscribeOn(AppConstants.IO_SCHEDULER);
        Observable<List<AppInfoEntity>> appList = apps.subscribeOn(AppConstants.IO_SCHEDULER);
        /*
         * 结合4个运行结果
         * 1，app信息，
         * 2，某个时间段的总使用时间，
         * 3，每个app的总使用时间，
         * 4，每30分钟的使用时间
         * */
        Function<List<AppInfoEntity>, Observable<AppUsageQueryBean>> mapper = new Function<List<AppInfoEntity>, Observable<AppUsageQueryBean>>() {
            @Override
            public Observable<AppUsageQueryBean> apply(List<AppInfoEntity> appInfoEntities) throws Throwable {
                if (appInfoEntities.size() > 0) {
                    // Same shape as queryUsageByRangeMillis, but the combiner also gets the range
                    // to build slots, and its usage total counts only records that land in a slot.
                    return Observable.combineLatest(timeTotalInInterval, appTotalInInterval, timeElapsed, new HalfHourUsageCombiner(now, minTime, maxTime, appInfoEntities));
                } else {
                    return new ObservableJust<>(new AppUsageQueryBean());
                }
            }
        };
        Observable observable = appList.flatMap(mapper).subscribeOn(AppConstants.IO_SCHEDULER).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                //
            }
        });
    }

    /**
     * 查询某个孩子或老人在某个设备上使用app的时间，按每30分钟统计
     *
     * @param context  Context
     * @param familyId 孩子或老人的userId
     * @param minTime  开始时间 in millis seconds
     * @param maxTime  结束时间 in millis seconds
     */
    public static void queryUsageByInterval(Context context, String familyId, String deviceId, long minTime, long maxTime, Consumer<AppUsageQueryBean> consumer) {
        // Same empty-familyId handling as the other queries.
        if (TextUtils.isEmpty(familyId)) {
            try {
                consumer.accept(new AppUsageQueryBean());
                return;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        long now = System.currentTimeMillis();
        Observable<List<AppInfoEntity>> apps = AppDatabase.getDatabase(context).getAppInfoDao().findByUser(familyId).toObservable();
        AppUsageDao appUsageDao = AppDatabase.getDatabase(context).getAppUsageDao();
        // The total is the app's on the previous day, while the half-hour query covers the range
        // itself. deviceId (the app's id) is passed as given.
        Observable<Long> timeTotalInInterval = appUsageDao.sumUsageTimeByApp(familyId, deviceId, CommonUtils.minusDays(1, minTime), CommonUtils.minusDays(1, maxTime)).toObservable().subscribeOn(AppConstants.IO_SCHEDULER);
        // One app's half-hour records over the range.
        Observable<List<AppUsageEntity>> timeElapsed = appUsageDao.findUsageByApp(familyId, deviceId, minTime, maxTime).toObservable().subscribeOn(AppConstants.IO_SCHEDULER);
        Observable<List<AppInfoEntity>> appList = apps.subscribeOn(AppConstants.IO_SCHEDULER);
        //只有存在app信息时，才结合总使用时间和每30分钟的使用时间
        Function<List<AppInfoEntity>, Observable<AppUsageQueryBean>> mapper = new Function<List<AppInfoEntity>, Observable<AppUsageQueryBean>>() {
            @Override
            public Observable<AppUsageQueryBean> apply(List<AppInfoEntity> appInfoEntities) throws Throwable {
                if (appInfoEntities.size() > 0) {
                    // Only two sources here: no per-app totals are read, and
                    // AppHalfHourUsageCombiner builds slots from minTime to maxTime.
                    return Observable.combineLatest(timeTotalInInterval, timeElapsed, new AppHalfHourUsageCombiner(now, minTime, maxTime));
                } else {
                    return new ObservableJust<>(new AppUsageQueryBean());
                }
            }
        };
        Observable observable = appList.flatMap(mapper).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                //
            }
        });
    }

    /**
     * 查询某个孩子或老人在某个设备上使用app的时间,按天间隔来查询
     *
     * @param context  Context
     * @param familyId 孩子或老人的userId
     * @param minTime  开始时间 in millis seconds
     * @param maxTime  结束时间 in millis seconds
     */
    public static void queryUsageByIntervalMillis(Context context, String familyId, String deviceId, long minTime, long maxTime, Consumer<AppUsageQueryBean> consumer) {
        // Same empty-familyId handling as the other queries.
        if (TextUtils.isEmpty(familyId)) {
            try {
                consumer.accept(new AppUsageQueryBean());
                return;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        long now = System.currentTimeMillis();
        Observable<List<AppInfoEntity>> apps = AppDatabase.getDatabase(context).getAppInfoDao().findByUser(familyId).toObservable();
        AppUsageDao appUsageDao = AppDatabase.getDatabase(context).getAppUsageDao();
        // The previous week's total, as in queryUsageByRangeMillis. The daily query covers the
        // range itself.
        Observable<Long> timeTotalInInterval = appUsageDao.sumUsageTimeByApp(familyId, deviceId, CommonUtils.minusDays(7, minTime), CommonUtils.minusDays(7, maxTime)).toObservable().subscribeOn(AppConstants.IO_SCHEDULER);
        // One app's daily records over the range.
        Observable<List<AppUsageEntity>> timeElapsed = appUsageDao.findDailyUsageByApp(familyId, deviceId, minTime, maxTime).toObservable().subscribeOn(AppConstants.IO_SCHEDULER);
        Observable<List<AppInfoEntity>> appList = apps.subscribeOn(AppConstants.IO_SCHEDULER);
        //只有存在app信息时，才结合总使用时间和每天的使用时间
        Function<List<AppInfoEntity>, Observable<AppUsageQueryBean>> mapper = new Function<List<AppInfoEntity>, Observable<AppUsageQueryBean>>() {
            @Override
            public Observable<AppUsageQueryBean> apply(List<AppInfoEntity> appInfoEntities) throws Throwable {
                if (appInfoEntities.size() > 0) {
                    // AppDailyUsageCombiner turns the daily records into one entry per calendar
                    // day of the range.
                    return Observable.combineLatest(timeTotalInInterval, timeElapsed, new AppDailyUsageCombiner(now, minTime, maxTime));
                } else {
                    return new ObservableJust<>(new AppUsageQueryBean());
                }
            }
        };
        Observable observable = appList.flatMap(mapper).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                //
            }
        });
    }

}
