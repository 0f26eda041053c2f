/*
 * Shows a fixed list of six main-screen entries, each an icon and a title string resource, and
 * forwards taps to an OnItemClickListener. The constructor fills the list once. A tap reports the
 * row's adapter position, not either resource id.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.core.util.Pair;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemMainEntranceBinding;

public class MainEntranceAdapter extends RecyclerView.Adapter {
    /**
     * Each Pair holds an icon resource as first and a title string resource as second. The
     * insertion order fixes each entry's position, and that position is what the click listener
     * receives; for example, a tap on the settings entry reports 5.
     */
    public final ArrayList<Pair<Integer, Integer>> items = new ArrayList<>();
    public final OnItemClickListener<Integer> clickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMainEntranceBinding binding;

        public ViewHolder(@NonNull ItemMainEntranceBinding itemMainEntranceBinding) {
            super(itemMainEntranceBinding.getRoot());
            this.binding = itemMainEntranceBinding;
        }
    }

    public MainEntranceAdapter(OnItemClickListener<Integer> onItemClickListener) {
        this.clickListener = onItemClickListener;
        // Each entry pairs an icon resource with its title string resource
        this.items.add(new Pair<>(Integer.valueOf(R.mipmap.ic_main_monitor), Integer.valueOf(R.string.sound_arround)));
        this.items.add(new Pair<>(Integer.valueOf(R.mipmap.ic_main_history), Integer.valueOf(R.string.location_history)));
        this.items.add(new Pair<>(Integer.valueOf(R.mipmap.ic_main_fence), Integer.valueOf(R.string.place_and_notification)));
        this.items.add(new Pair<>(Integer.valueOf(R.mipmap.ic_app_usage), Integer.valueOf(R.string.time_spent)));
        this.items.add(new Pair<>(Integer.valueOf(R.mipmap.ic_loud_signal), Integer.valueOf(R.string.send_a_loud_signal)));
        this.items.add(new Pair<>(Integer.valueOf(R.mipmap.ic_home_add), Integer.valueOf(R.string.settings)));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        Pair<Integer, Integer> pair2 = this.items.get(i);
        // first goes to setImageResource and second to setText(int), so both must be resource ids
        // rather than raw values.
        holder.binding.iv.setImageResource(pair2.first.intValue());
        holder.binding.tv.setText(pair2.second.intValue());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Read at click time instead of captured from i, so the index stays correct after
                // items move. It can be RecyclerView.NO_POSITION (-1) while the holder is being
                // removed.
                int adapterPosition = holder.getAdapterPosition();
                // The position is passed as both the index and the item value. clickListener is
                // called without a null check, so the constructor needs a non-null listener.
                clickListener.onItemClick(adapterPosition, adapterPosition);
            }
        });
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemMainEntranceBinding inflate = ItemMainEntranceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(inflate);
    }
}
