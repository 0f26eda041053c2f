/*
 * Connects the continue view of MonitorFreeTrailActivity to its handler. The constructor looks up
 * tvContinue in the source view, keeps it in a field and attaches a FreeTrailContinueClick
 * listener aimed at the activity.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import butterknife.internal.Utils;

public class MonitorFreeTrailActivity_ViewBinding implements Unbinder {
  public final View viewTvContinue;

  @UiThread
  public MonitorFreeTrailActivity_ViewBinding(final MonitorFreeTrailActivity target, View source) {
    View view;
    // Butter Knife's findRequiredView fails if the layout has no tvContinue; the text names the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tvContinue, "method 'onViewClicked'");
    viewTvContinue = view;
    view.setOnClickListener(new FreeTrailContinueClick(target));
  }

  @Override
  public void unbind() {
  }
}
