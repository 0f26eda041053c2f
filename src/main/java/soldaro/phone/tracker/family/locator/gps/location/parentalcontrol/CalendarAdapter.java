/*
 * Adapter over CalendarItem entries built on the calendarview library's base class, holding a
 * config, a selected index and an item count; each nested holder wraps one CalendarItemView and
 * hands it the delegate as the holder is built.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class CalendarAdapter extends com.haibin.calendarview.b<CalendarItem> {
    public com.haibin.calendarview.i config;
    public int selectedIndex;
    public int itemCount;

    public CalendarAdapter(Context context) {
        super(context);
    }

    public static final class CalendarViewHolder extends RecyclerView.ViewHolder {

        public final CalendarItemView view;

        public CalendarViewHolder(CalendarItemView v, com.haibin.calendarview.i delegate) {
            super(v);
            this.view = v;
            view.setup(delegate);
        }

    }

}
