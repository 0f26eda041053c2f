/*
 * Shows one day's usage for the app: the update time, the day's total, the change from the
 * previous day, and the per-group entries in the day chart. Results come from the day query
 * started in AppUsageDetailsPresenter.updateReportViews. Nothing is shown when the view is
 * detached or the result is null.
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

/**
 * 天使用
 */
class DayUsageConsumer implements Consumer<AppUsageQueryBean> {
    public final AppUsageDetailsPresenter presenter;

    public DayUsageConsumer(AppUsageDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(AppUsageQueryBean appUsageQueryBean) throws Throwable {
        GsonUtils.toJson(appUsageQueryBean);
        if (presenter.isViewAttached() && appUsageQueryBean != null) {
            // The update label uses the time this result arrived, not a time carried in the
            // result.
            long updateTime = new Date().getTime();
            String updateSpan = CommonUtils.formatTime(presenter.view, updateTime);
            updateSpan = presenter.view.getString(R.string.updated_at) + " " + updateSpan;
            presenter.view.binding.tvUpdateTime.setText(updateSpan);
            long previousTime = appUsageQueryBean.getLastTotalUsageTime();
            long currentTime = appUsageQueryBean.getCurrentTotalUsageTime();
            String usageTimeText = CommonUtils.formatDuration(currentTime);
            presenter.view.binding.tvReportValue.setText(usageTimeText);
            // A positive difference gets the rising icon, background and more-than hint; zero or a
            // negative difference gets the falling style. For example, previous 50 and current 80
            // give 30 and the rising style, while 80 and 80 give 0 and the falling style.
            long diff = currentTime - previousTime;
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
            // formatDurationDiff receives the signed difference, so negative values reach it
            // unchanged.
            String compareUsageTimeText = CommonUtils.formatDurationDiff(diff);
            presenter.view.binding.tvCompareTime.setText(compareUsageTimeText);
            List<AppUsageEntity> dayUsageEntityList = appUsageQueryBean.getTimeGroupAppUsageList();
            presenter.view.binding.dayReportView.setDatas(dayUsageEntityList);
        }
    }
}
