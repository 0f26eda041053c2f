/*
 * Fills the app header of the usage details screen from an app info lookup: name, icon, category,
 * install time and the label of the download button. The presenter hands an instance to
 * AppUsageManager.loadAppInfo, and the result list arrives here. Only the first entry is used, and
 * it is also stored on the presenter as appInfo.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppInfoEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.AppUsageDetailsActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;

/**
 * Holds the presenter rather than the view so it can check isViewAttached before touching any
 * widget, since the lookup may finish after the screen is gone.
 */
class AppInfoConsumer implements Consumer<List<AppInfoEntity>> {
    public final AppUsageDetailsPresenter presenter;

    public AppInfoConsumer(AppUsageDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<AppInfoEntity> appInfoEntities) throws Throwable {
        if (appInfoEntities != null && appInfoEntities.size() > 0) {
            // Stored before the attachment check, so the presenter keeps the record even when no
            // view is left to show it.
            presenter.appInfo = appInfoEntities.get(0);
            if (presenter.appInfo != null && presenter.isViewAttached()) {
                AppUsageDetailsActivity activity = presenter.view;
                AppInfoEntity appInfo = presenter.appInfo;
                // A null or empty name shows the unknown text in both the title and the name
                // field.
                if (TextUtils.isEmpty(appInfo.getAppName())) {
                    activity.binding.tvAppName.setText(R.string.unknown);
                    activity.binding.tvAppNameTitle.setText(R.string.unknown);
                } else {
                    activity.binding.tvAppName.setText(appInfo.getAppName());
                    activity.binding.tvAppNameTitle.setText(appInfo.getAppName());
                }
                // The default app image is shown while the icon loads.
                Glide.with(activity)
                        .load(appInfo.getIconUrl())
                        .placeholder(R.mipmap.ic_app_default)
                        .into(activity.binding.ivAppIcon);
                if (TextUtils.isEmpty(appInfo.getCategory())) {
                    activity.binding.tvCategory.setText(R.string.unknown);
                } else {
                    activity.binding.tvCategory.setText(appInfo.getCategory());
                }
                TextView tvInstallTime = activity.binding.tvInstallTime;
                long installTimeMillis = appInfo.getInstallTime();
                String installTime;
                // If formatting the install time fails, the field is left blank and the button
                // update below still runs.
                try {
                    installTime = TimeUtil.dateFormat.format(new Date(installTimeMillis));
                } catch (Exception e) {
                    installTime = "";
                }
                tvInstallTime.setText(installTime);
                // The button reads details when the package is installed on this device and
                // download otherwise.
                if (CommonUtils.isAppInstalled(activity, appInfo.getPackageName())) {
                    activity.binding.btnDownload.setText(R.string.details);
                } else {
                    activity.binding.btnDownload.setText(R.string.download);
                }
            }
        }
    }
}
