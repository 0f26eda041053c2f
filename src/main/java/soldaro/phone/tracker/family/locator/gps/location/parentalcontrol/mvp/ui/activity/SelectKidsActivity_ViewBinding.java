package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DebouncingClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ViewFinder;

/**
 * Finds the settings view and sends its clicks to the activity. unbind has an empty body, so the
 * listener and its reference to the activity stay attached.
 */
public class SelectKidsActivity_ViewBinding implements Unbinder {
  public final View settingsView;

  @UiThread
  public SelectKidsActivity_ViewBinding(final SelectKidsActivity target, View source) {
    settingsView = ViewFinder.findView(source, R.id.ivSettings);
    settingsView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
