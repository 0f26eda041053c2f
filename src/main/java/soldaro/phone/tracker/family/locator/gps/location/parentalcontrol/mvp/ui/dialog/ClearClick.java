/*
 * Debounced listener on the dialog's ivClear view that passes the clicked view to
 * EditKidsInfoDialog.onViewClicked.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClick extends DebouncingOnClickListener {
  public final EditKidsInfoDialog dialog;

  public ClearClick(EditKidsInfoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View p0) {
    // The view is passed through unchanged, so onViewClicked can tell this click apart by id.
    dialog.onViewClicked(p0);
  }
}
