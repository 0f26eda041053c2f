/*
 * Debounced listener on the dialog's btnSave view that passes the clicked view to
 * EditKidsInfoDialog.onViewClicked.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClick extends DebouncingOnClickListener {
  public final EditKidsInfoDialog dialog;

  public SaveClick(EditKidsInfoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View p0) {
    // Debouncing drops a second tap that arrives before the first one has settled.
    dialog.onViewClicked(p0);
  }
}
