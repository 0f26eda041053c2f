/*
 * Shows a fragment dialog at the bottom of the screen that sends the user to the system screen for
 * drawing over other apps. Allow logs an event, sets permissionRequested and opens that settings
 * screen. When the fragment next resumes, onResume clears the flag and logs allow_done only if
 * overlay permission is now held. It then dismisses whether or not permission was granted. Close
 * logs its own event and dismisses at once.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseFragmentDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogFloatingWindowPermissionGuideBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission.PermissionHelper;

/**
 * 引导用户授权悬浮窗权限
 * */
public class FloatingWindowPermissionGuideFragmentDialog extends BaseFragmentDialog<DialogFloatingWindowPermissionGuideBinding> {

  /**
   * 悬浮窗权限是否需要通过跳设置跳转授权的标志
   */
  public boolean permissionRequested;

  @Override
  public final void initViews() {
    Window window = getDialog().getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.DialogAnimationStyle);
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The transparent background and zero dim leave the screen behind fully visible, so only the
    // layout's own content is drawn.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setDimAmount(0);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The flag limits this to the first resume after Allow. Ordinary resumes leave the dialog
    // open.
    if(permissionRequested){
      permissionRequested = false;
      if (PermissionHelper.hasOverlayPermission(getActivity())) {
        AnalyticsTracker.logEvent("connect_success_display_over_other_apps", "allow_done");
      }
      dismiss();
    }
  }

  @OnClick({R.id.ivClose, R.id.btnAllow})
  public void onViewClicked(View view) {
    // ivClose and btnAllow share this handler. Any other id falls to default and does nothing.
    switch (view.getId()) {
      case R.id.ivClose:
        AnalyticsTracker.logEvent("connect_success_display_over_other_apps", "close");
        dismiss();
        break;
      case R.id.btnAllow:
        AnalyticsTracker.logEvent("connect_success_display_over_other_apps", "allow");
        // Set before leaving for settings, so that the resume on return can be recognised.
        permissionRequested = true;
        Context activity = getActivity();
        try {
          // The overlay settings action exists only from Android M. On older versions no screen is
          // opened.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            // The package: URI opens settings at this app's own entry. Any exception from starting
            // it is printed and swallowed.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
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
