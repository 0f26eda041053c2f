/*
 * Offers four fixed time spans (15 minutes, 1 hour, 3 hours and 24 hours) as a single-choice list,
 * with a check icon on the selected row. The constructor builds the labels from string resources,
 * pairs each with its millisecond value, and takes the starting selection. onBindViewHolder marks
 * the row whose position equals selectedIndex and forwards taps, with their Bean, to the listener.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DurationItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemDurationBinding;

public class DurationAdapter extends RecyclerView.Adapter {
    /**
     * Pairs the displayed label with the span's length in milliseconds.
     */
    public static class Bean {
        public final String label;
        public final long durationMillis;

        public Bean(String label, long durationMillis) {
            this.label = label;
            this.durationMillis = durationMillis;
        }
    }

    public final ArrayList<Bean> durations = new ArrayList<>();

    public final int selectedColor = Color.parseColor("#1D58F0");
    public final int unselectedColor = Color.parseColor("#172B3E");

    /**
     * Index of the checked row. Nothing in this class changes it after construction, so the check
     * mark moves only when it is assigned from outside and the rows are rebound. A value outside 0
     * to 3 leaves every row unchecked.
     */
    public int selectedIndex = 0;

    public final OnItemClickListener<Bean> listener;

    public DurationAdapter(Context context, DurationItemClickListener listener, int selectIndex) {
        durations.clear();
        // Values are minutes times 60000, so 15 × 60000 = 900000. Hours are times 3600000, so the
        // last row is 24 × 3600000 = 86400000.
        durations.add(new DurationAdapter.Bean("15 " + context.getString(R.string.minutes), 900000L));
        durations.add(new DurationAdapter.Bean("1 " + context.getString(R.string.hour_big), 3600000L));
        durations.add(new DurationAdapter.Bean("3 " + context.getString(R.string.hours), 10800000L));
        durations.add(new DurationAdapter.Bean("24 " + context.getString(R.string.hours), 86400000L));
        this.listener = listener;
        selectedIndex = selectIndex;
    }

    @Override
    public int getItemCount() {
        // Fixed at four to match the entries the constructor adds; durations.get in
        // onBindViewHolder relies on the list holding at least that many.
        return 4;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ItemDurationBinding binding = ItemDurationBinding.inflate(LayoutInflater.from(context), parent, false);

        return new DurationAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DurationAdapter.ViewHolder viewHolder = (DurationAdapter.ViewHolder) holder;

        Bean bean = durations.get(position);
        viewHolder.binding.tvDuration.setText(bean.label);

        // Both branches set the icon and the color, so a recycled row does not keep the previous
        // row's checked look.
        if (selectedIndex == position) {
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.ic_circle_checked);
            viewHolder.binding.tvDuration.setTextColor(selectedColor);
        } else {
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.ic_circle_normal);
            viewHolder.binding.tvDuration.setTextColor(unselectedColor);
        }
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(viewHolder.getAdapterPosition(), bean);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemDurationBinding binding;

        public ViewHolder(@NonNull ItemDurationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
