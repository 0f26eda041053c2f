/*
 * Debounced listener on the overlay-permission guide's ivClose view. It passes the clicked view to
 * FloatingWindowPermissionGuideFragmentDialog.onViewClicked.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FloatingCloseClick extends DebouncingOnClickListener {
  public final FloatingWindowPermissionGuideFragmentDialog dialog;

  public FloatingCloseClick(FloatingWindowPermissionGuideFragmentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View p0) {
    // onViewClicked handles the close id by logging a close event and dismissing the dialog.
    dialog.onViewClicked(p0);
  }
}
