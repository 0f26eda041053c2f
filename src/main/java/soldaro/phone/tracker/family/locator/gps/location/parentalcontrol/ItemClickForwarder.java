/*
 * Click listener bound to one adapter position that hands the item there to the adapter's
 * item-click listener.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.adapter.AbsMultiBaseAdapter;

public final class ItemClickForwarder implements View.OnClickListener {
    public final AbsMultiBaseAdapter adapter;
    public final int position;

    public ItemClickForwarder(AbsMultiBaseAdapter absMultiBaseAdapter, int i) {
        this.adapter = absMultiBaseAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AbsMultiBaseAdapter absMultiBaseAdapter = this.adapter;
        // The listener is read at click time, so one set after binding still gets events; with
        // none set, the click does nothing.
        AbsMultiBaseAdapter.OnItemClickListener onItemClickListener = absMultiBaseAdapter.onItemClickListener;
        if (onItemClickListener == null) {
            return;
        }
        // The item is looked up when the click happens, so it is whatever the list holds at that
        // index then.
        onItemClickListener.onItemClick(absMultiBaseAdapter.items.get(this.position));
    }
}
