/*
 * Presents usage details for one app on one child's device, over either a day or a week.
 * initFenceState reads the range and ids from the screen's intent, starts the app info lookup and
 * calls updateReportViews. updateReportViews sets up the day or week layout and starts a usage
 * query whose result goes to DayUsageConsumer or WeekUsageConsumer; these read the view and the
 * fields kept here. refresh spins an icon until the first tick of a repeating timer, whose
 * subscription is disposed on the next refresh or on detachView.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import java.util.concurrent.TimeUnit;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import io.reactivex.rxjava3.core.Observable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppInfoEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.AppUsageDetailsContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.AppUsageDetailsModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.AppUsageDetailsActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppUsageManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;

/**
 * 應用詳情
 */
public class AppUsageDetailsPresenter extends BasePresenter<AppUsageDetailsModel, AppUsageDetailsActivity>
        implements AppUsageDetailsContract.Presenter {

    /**
     * Subscription of the refresh timer; it stays null until refresh first runs.
     */
    public LambdaObserver disposable;
    public AppInfoEntity appInfo;
    /**
     * 0 selects the day report; any other value selects the week report.
     */
    public int selectDateType;
    /**
     * Date strings from the intent. They are joined with a clock time and parsed by
     * TimeUtil.parseDateTime, so they must be in the date form that method accepts.
     */
    public String startTime;
    public String endTime;
    public String childId;
    public String appId;

    @Override
    public final void detachView() {
        super.detachView();
        if (disposable != null) {
            DisposableHelper.dispose(disposable);
        }
    }

    @Override
    public final void initFenceState() {
        // Without an intent, nothing is queried and none of the fields here is set.
        Intent intent = model.intent;
        if (intent != null) {
            // A missing selectDateType extra defaults to 0, which selects the day report.
            selectDateType = intent.getIntExtra("selectDateType", 0);
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            childId = intent.getStringExtra("childId");
            appId = intent.getStringExtra("appId");
            AppUsageManager appUsageManager = new AppUsageManager();
            appUsageManager.loadAppInfo(view, childId, appId, new AppInfoConsumer(this));
            updateReportViews();
        }
    }

    public final void updateReportViews() {
        // Day mode hides the total usage fields because the report value is already the day's
        // total; week mode shows them beside the daily average.
        if (selectDateType == 0) {
            view.binding.tvDate.setText(TimeUtil.toSlashDate(startTime));
            view.binding.dayReportView.setVisibility(View.VISIBLE);
            view.binding.weekReportView.setVisibility(View.GONE);
            view.binding.tvReportTitle.setText(R.string.total_usage);
            view.binding.tvTotalUsage.setVisibility(View.GONE);
            view.binding.tvTotalUsageTime.setVisibility(View.GONE);
            AppUsageManager appUsageManager = new AppUsageManager();
            // Appending 00:00:00 to the start and 23:59:59 to the end makes the query cover both
            // end days in full; when start and end are the same day, the query spans that whole
            // day.
            long startUtcTime = TimeUtil.parseDateTime(startTime + " 00:00:00");
            long endUtcTime = TimeUtil.parseDateTime(endTime + " 23:59:59");
            appUsageManager.queryUsageByInterval(view, childId, appId, startUtcTime, endUtcTime, new DayUsageConsumer(this));
        } else {
            // The week label joins both dates, in slash form, with a hyphen.
            view.binding.tvDate.setText(TimeUtil.toSlashDate(startTime) + "-" + TimeUtil.toSlashDate(endTime));
            view.binding.dayReportView.setVisibility(View.GONE);
            view.binding.weekReportView.setVisibility(View.VISIBLE);
            view.binding.tvReportTitle.setText(R.string.daily_average);
            view.binding.tvTotalUsage.setVisibility(View.VISIBLE);
            view.binding.tvTotalUsageTime.setVisibility(View.VISIBLE);
            AppUsageManager appUsageManager = new AppUsageManager();
            long startUtcTime = TimeUtil.parseDateTime(startTime + " 00:00:00");
            long endUtcTime = TimeUtil.parseDateTime(endTime + " 23:59:59");
            // The week query uses the millis variant, and WeekUsageConsumer also reads endTime to
            // choose the divisor for the daily average.
            appUsageManager.queryUsageByIntervalMillis(view, childId, appId, startUtcTime, endUtcTime, new WeekUsageConsumer(this));
        }
    }

    public final void refresh() {
        // The previous timer is disposed first, so repeated refreshes leave only one running.
        if (disposable != null) {
            DisposableHelper.dispose(disposable);
        }
        // Ticks are observed on the main thread because RefreshConsumer touches the icon view; the
        // first tick, after REFRESH_PERIOD seconds, stops the spin.
        Observable observable = Observable.interval(AppConstants.REFRESH_PERIOD, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(new RefreshConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        disposable = observer;
        Animation animation = AnimationUtils.loadAnimation(view, R.anim.anim_rotate_refresh);
        animation.setInterpolator(new LinearInterpolator());
        view.binding.ivRefresh.startAnimation(animation);
        EventBusManager.getInstance().post(new MessageEvent<>(65538));
    }

}
