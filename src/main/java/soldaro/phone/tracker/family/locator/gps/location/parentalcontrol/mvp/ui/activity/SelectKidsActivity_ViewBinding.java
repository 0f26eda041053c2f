/*
 * Wires the settings icon in the SelectKidsActivity layout to the activity's onViewClicked
 * handler. The constructor does this once, through a debounced click listener.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectKidsActivity_ViewBinding implements Unbinder {
  public final View settingsView;

  @UiThread
  public SelectKidsActivity_ViewBinding(final SelectKidsActivity target, View source) {
    settingsView = Utils.findRequiredView(source, R.id.ivSettings, "method 'onViewClicked'");
    settingsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Unbinding does nothing here, so the click listener keeps its reference to the activity.
   */
  @Override
  public void unbind() {
  }
}
