/*
 * Handles item clicks in a duration dialog's list by marking the clicked position as selected and
 * redrawing the list.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.DurationAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.DurationDialog;

public final class DurationItemClickListener implements OnItemClickListener {
    public final DurationDialog dialog;

    public DurationItemClickListener(DurationDialog durationDialog) {
        this.dialog = durationDialog;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        DurationAdapter.Bean bean = (DurationAdapter.Bean) item;
        int defaultIndex = DurationDialog.DEFAULT_INDEX;
        DurationDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "");
        DurationAdapter durationAdapter = dialog.durationAdapter;
        // If the dialog has no adapter yet, the click is ignored.
        if (durationAdapter != null) {
            // Selection is tracked only by position. notifyDataSetChanged redraws every row so
            // both the old and the new selected row update.
            durationAdapter.selectedIndex = position;
            durationAdapter.notifyDataSetChanged();
        }
    }
}
