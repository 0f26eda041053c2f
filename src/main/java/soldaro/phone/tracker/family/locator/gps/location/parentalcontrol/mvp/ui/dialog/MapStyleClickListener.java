/*
 * Turns a tap on a map style item into an event-bus message with code 87 that carries the tapped
 * position, while the item's data argument goes unused.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.MapStyleAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;

class MapStyleClickListener implements OnItemClickListener<MapStyleAdapter.MapStyleBean> {
    public MapStyleClickListener() {
    }

    @Override
    public final void onItemClick(int position, Object data) {
        // The position is boxed as an Integer, and a receiver must match code 87 to read it back
        // as the chosen style index.
        EventBusManager.getInstance().post(new MessageEvent<>(87, Integer.valueOf(position)));
    }
}
