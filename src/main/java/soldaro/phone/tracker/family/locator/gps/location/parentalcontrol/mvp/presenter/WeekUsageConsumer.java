/*
 * Shows a week's usage for the app: the update time, the daily average, how that average compares
 * with the previous week's, the week total and the per-group chart. It receives the result of the
 * week query in AppUsageDetailsPresenter.updateReportViews. It reads the presenter's endTime to
 * decide how many days the average spans.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.graphics.Color;

import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.AppUsageQueryBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.GsonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;

/**
 * 周使用
 */
class WeekUsageConsumer implements Consumer<AppUsageQueryBean> {
    public final AppUsageDetailsPresenter presenter;

    public WeekUsageConsumer(AppUsageDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(AppUsageQueryBean appUsageQueryBean) throws Throwable {
        // Returns early when the view is gone or the result is null, so no field changes in either
        // case.
        if (!presenter.isViewAttached())  return;
        GsonUtils.toJson(appUsageQueryBean);
        if (appUsageQueryBean == null)  return;
        //更新时间
        long updateTime = new Date().getTime();
        String updateSpan = CommonUtils.formatTime(presenter.view, updateTime);
        updateSpan = presenter.view.getString(R.string.updated_at) + " " + updateSpan;
        presenter.view.binding.tvUpdateTime.setText(updateSpan);
        //比較使用時間
        long previousTime = appUsageQueryBean.getLastTotalUsageTime();
        long currentTime = appUsageQueryBean.getCurrentTotalUsageTime();
        //计算daily average
        long dayTime;
        String today = TimeUtil.getTodayDate();
        // A week that ends before today is complete, so its total is divided by 7; for example,
        // 700 gives 100. Otherwise the week is current and the total is divided by the value
        // CommonUtils.getDayOfWeek returns for today; for example, 300 with a value of 3 gives
        // 100. The division is on longs, so 10 / 3 gives 3.
        if (CommonUtils.isDateBefore(presenter.endTime, today)) {
            dayTime = currentTime / 7;
        } else {
            long differentDays = CommonUtils.getDayOfWeek(today);
            dayTime = currentTime / differentDays;
        }
        // The previous week is always treated as complete, so its total is divided by 7. For
        // example, 560 gives 80, and against a daily average of 100 the difference is 20, which
        // gets the rising style.
        long previousDayTime = previousTime / 7;
        long diff = dayTime - previousDayTime;
        // As in the day report, only a positive difference is styled as an increase; zero counts
        // as a decrease.
        if (diff > 0) {
            presenter.view.binding.ivCompareTimeState.setImageResource(R.mipmap.ic_time_up);
            presenter.view.binding.clCompareTime.setBackgroundResource(R.drawable.shape_app_usage_time_up_bg);
            String hint = presenter.view.getString(R.string.more_than_previous_day);
            presenter.view.binding.tvCompareTimeHint.setText(hint);
            int textColor = Color.parseColor("#E54949");
            presenter.view.binding.tvCompareTime.setTextColor(textColor);
        } else {
            presenter.view.binding.ivCompareTimeState.setImageResource(R.mipmap.ic_time_down);
            presenter.view.binding.clCompareTime.setBackgroundResource(R.drawable.shape_app_usage_time_descend_bg);
            String hint = presenter.view.getString(R.string.less_than_previous_day);
            presenter.view.binding.tvCompareTimeHint.setText(hint);
            int textColor = Color.parseColor("#168348");
            presenter.view.binding.tvCompareTime.setTextColor(textColor);
        }
        String compareUsageTimeText = CommonUtils.formatDurationDiff(diff);
        presenter.view.binding.tvCompareTime.setText(compareUsageTimeText);
        String dailyAverageTimeText = CommonUtils.formatDuration(dayTime);
        presenter.view.binding.tvReportValue.setText(dailyAverageTimeText);
        String totalUsageTimeText = CommonUtils.formatDuration(currentTime);
        List<AppUsageEntity> weekUsageEntityList = appUsageQueryBean.getTimeGroupAppUsageList();
        // The chart receives the same truncated average that is shown as the report value.
        presenter.view.binding.weekReportView.setAverageValue(dayTime);
        presenter.view.binding.weekReportView.setDatas(weekUsageEntityList);
        presenter.view.binding.tvTotalUsageTime.setText(totalUsageTimeText);
    }
}
