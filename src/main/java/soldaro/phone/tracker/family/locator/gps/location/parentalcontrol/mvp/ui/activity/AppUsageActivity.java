package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.StatusBarUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityAppUsageBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.AppUsageAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.AppUsageContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.AppUsagePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SubscriptionDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;

/**
 * App usage report of one child (extra "childId"): a day or a week of usage from the local
 * database, with the chart, the comparison with the previous period and the list of apps. A row
 * opens that app's details. Opening the page and the refresh icon both fetch fresh usage. After
 * the free views an unsubscribed user sees the trial-expired panel.
 */
public class AppUsageActivity extends BaseActivity<AppUsagePresenter, ActivityAppUsageBinding> implements AppUsageContract.View {
    public AppUsageAdapter adapter;

    /**
     * 65538: the details screen asks for a refresh. 65 with code 803: the child's phone has
     * uploaded its usage, so it is downloaded and shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        if (event.type == 65538) {
            presenter.startRefresh();
        } else if (event.type == 65 && "803".equals(((FcmDataBean) event.data).getCode())) {
            presenter.refreshUsage();
        }
    }

    @Override
    public final void init() {
        // Matched by the unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice.
        EventBusManager.getInstance().register(this);
        StatusBarUtils.setupTitleBar(binding.clTitle, this);
        AppUsageDetailsActivity.initAds(this.activity, binding.clAd, binding.nativeAdView, binding.clBanner);
        // The lambda reads the adapter field, which is assigned before any row can be clicked.
        adapter = new AppUsageAdapter(false, (position, item) -> {
            // While the report is blurred, a row offers the subscription as btnSubscribe does.
            if (adapter.blurred) {
                new SubscriptionDialog(activity).show();
                return;
            }
            AppUsageEntity entity = (AppUsageEntity) item;
            AnalyticsTracker.logEvent("app_usage_page_click", "app");
            // The details screen shows the same day or week as this one.
            Intent intent = new Intent(this, AppUsageDetailsActivity.class);
            intent.putExtra("selectDateType", presenter.viewMode);
            intent.putExtra("startTime", presenter.startDate);
            intent.putExtra("endTime", presenter.endDate);
            intent.putExtra("childId", presenter.childId);
            intent.putExtra("appId", entity.getAppId());
            startActivity(intent);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivRefresh.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("app_usage_page_click", "refresh");
            presenter.startRefresh();
        });
        // Switching mode keeps the shown date, so the weekly view shows the week that holds the
        // shown day.
        binding.tvDaily.setOnClickListener(v -> showPeriod(0, presenter.shownDate));
        binding.tvWeekly.setOnClickListener(v -> showPeriod(1, presenter.shownDate));
        // The arrows move by one day or one week, within the range updateDateArrows allows.
        binding.ivLeftDate.setOnClickListener(v -> {
            if (presenter.previousDateEnabled) {
                // minusDays with a positive count goes back: 1 is one day, 7 is one week. The
                // right arrow passes -1 or -7 to step forward.
                showPeriod(presenter.viewMode, CommonUtils.minusDays(presenter.viewMode == 0 ? 1 : 7, presenter.shownDate));
            }
        });
        binding.ivRightDate.setOnClickListener(v -> {
            if (presenter.nextDateEnabled) {
                showPeriod(presenter.viewMode, CommonUtils.minusDays(presenter.viewMode == 0 ? -1 : -7, presenter.shownDate));
            }
        });
        binding.btnSubscribe.setOnClickListener(v -> new SubscriptionDialog(activity).show());
    }

    /**
     * The presenter has set today's date and the child; the day report is loaded from the local
     * database while fresh usage is downloaded.
     */
    @Override
    public final void initData() {
        // The page opens in day mode on the presenter's date, and fresh usage is then fetched.
        showPeriod(0, presenter.shownDate);
        presenter.refreshUsage();
    }

    /**
     * Shows the day (mode 0) of the given "yyyy-MM-dd" date, or (mode 1) the locale's week that
     * holds it, and loads its usage.
     */
    public final void showPeriod(int viewMode, String date) {
        AppUsagePresenter presenter = this.presenter;
        presenter.viewMode = viewMode;
        presenter.shownDate = date;
        binding.tvDaily.setSelected(viewMode == 0);
        binding.tvWeekly.setSelected(viewMode != 0);
        if (viewMode == 0) {
            presenter.startDate = date;
            presenter.endDate = date;
            showDate(TimeUtil.toSlashDate(date));
            binding.dayReportView.setVisibility(View.VISIBLE);
            binding.weekReportView.setVisibility(View.GONE);
            binding.tvReportTitle.setText(R.string.total_usage);
            binding.tvTotalUsage.setVisibility(View.GONE);
            binding.tvTotalUsageTime.setVisibility(View.GONE);
        } else {
            // getDayOfWeek counts from 1. If it returns 3, the week starts two days before date
            // and ends six days after that start.
            presenter.startDate = CommonUtils.minusDays((int) CommonUtils.getDayOfWeek(date) - 1, date);
            presenter.endDate = CommonUtils.minusDays(-6, presenter.startDate);
            showDate(TimeUtil.toSlashDate(presenter.startDate) + "-" + TimeUtil.toSlashDate(presenter.endDate));
            binding.dayReportView.setVisibility(View.GONE);
            binding.weekReportView.setVisibility(View.VISIBLE);
            binding.tvReportTitle.setText(R.string.daily_average);
            binding.tvTotalUsage.setVisibility(View.VISIBLE);
            binding.tvTotalUsageTime.setVisibility(View.VISIBLE);
        }
        // reportDate is set before the arrows are updated and before the usage is loaded.
        presenter.reportDate = presenter.startDate;
        // This sets previousDateEnabled and nextDateEnabled, which gate the arrow clicks in init.
        presenter.updateDateArrows();
        if (viewMode == 0) {
            presenter.loadDayUsage();
        } else {
            presenter.loadWeekUsage();
        }
    }

    public final void showDate(String date) {
        binding.tvDate.setText(date);
    }

    /**
     * VISIBLE shows the trial-expired panel and hides the rows' usage behind the blur; GONE shows
     * the report as it is.
     */
    public final void updateTrialState(int visibility) {
        binding.clTrialExpired.setVisibility(visibility);
        // The row click handler reads blurred to decide between the subscription dialog and the
        // details screen.
        adapter.blurred = visibility == View.VISIBLE;
        // Every row's blur changes at once, so all rows are redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from being delivered to this destroyed activity and lets the
        // bus release it.
        EventBusManager.getInstance().unregister(this);
    }
}
