/*
 * Shows a fragment dialog at the bottom of the screen that asks the system to exempt this app from
 * battery optimization. Allow sets permissionRequested, logs an event and starts the system
 * request. When the fragment next resumes, onResume clears the flag and logs allow_done only if
 * the app is now ignoring optimizations. It then dismisses either way. Close logs a close event
 * and dismisses immediately.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseFragmentDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogIgnoreBatteryOptimizationGuideBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission.PermissionHelper;

/**
 * 引导用户授权忽略电池优化权限
 * */
public class IgnoreBatteryOptimizationGuideFragmentDialog extends BaseFragmentDialog<DialogIgnoreBatteryOptimizationGuideBinding> {

  /**
   * 忽略电池优化权限是否需要通过跳设置跳转授权的标志
   */
  public boolean permissionRequested = false;

  @Override
  public final void initViews() {
    Window window = getDialog().getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.DialogAnimationStyle);
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The transparent background and zero dim keep the screen behind undimmed, so only the
    // layout's own content shows.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setDimAmount(0);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The flag is true only after Allow was tapped, so any other resume keeps the dialog up.
    if(permissionRequested){
      permissionRequested = false;
      if (PermissionHelper.isIgnoringBatteryOptimizations(getActivity())) {
        AnalyticsTracker.logEvent("connect_success_ignore_battery_optimization", "allow_done");
      }
      // Dismisses whether the exemption was granted or refused, so the guide does not stay up
      // after the user returns.
      dismiss();
    }
  }

  @OnClick({R.id.ivClose, R.id.btnAllow})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivClose:
        AnalyticsTracker.logEvent("connect_success_ignore_battery_optimization", "close");
        dismiss();
        break;
      case R.id.btnAllow:
        // Set before the request starts, so that the resume that follows it is recognised.
        permissionRequested = true;
        AnalyticsTracker.logEvent("connect_success_ignore_battery_optimization", "allow");
        FragmentActivity activity = getActivity();
        try {
          // The battery-optimization request action exists only from Android M. On older versions
          // nothing is started.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // The activity starts this request, so the result with code 123 goes to the host
            // activity's onActivityResult. This class reacts only through onResume. Failures are
            // printed and swallowed.
            activity.startActivityForResult(intent, 123);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      default:
        break;
    }
  }
}
