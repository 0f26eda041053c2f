/*
 * Lists four map styles with a check mark on the one at selectedIndex and reports taps, with the
 * tapped style, to an optional listener. The initial selection comes from the constructor. The
 * adapter never changes selectedIndex on a click, so moving the check mark needs the caller to
 * update selectedIndex and rebind the rows.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemMapStyleBinding;

public class MapStyleAdapter extends RecyclerView.Adapter {
    public final OnItemClickListener<MapStyleBean> clickListener;
    /**
     * Position of the checked style: 0 automatic, 1 original, 2 satellite, 3 terrain. A value
     * outside 0 to 3 leaves every row unchecked.
     */
    public int selectedIndex = 0;
    public final ArrayList<MapStyleBean> styles = new ArrayList<>();

    /**
     * Icon resource id and title string resource id for one style row.
     */
    public static class MapStyleBean {
        public final int iconRes;
        public final int titleRes;

        public MapStyleBean(int iconRes, int titleRes) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMapStyleBinding binding;

        public ViewHolder(@NonNull ItemMapStyleBinding itemMapStyleBinding) {
            super(itemMapStyleBinding.getRoot());
            this.binding = itemMapStyleBinding;
        }
    }

    /**
     * i is the initially checked position and is stored in selectedIndex.
     */
    public MapStyleAdapter(OnItemClickListener<MapStyleBean> onItemClickListener, int i) {
        this.styles.clear();
        this.styles.add(new MapStyleBean(R.mipmap.ic_map_style_auto, R.string.automatic));
        this.styles.add(new MapStyleBean(R.mipmap.ic_map_style_default, R.string.original));
        this.styles.add(new MapStyleBean(R.mipmap.ic_map_style_satellite, R.string.satellite));
        this.styles.add(new MapStyleBean(R.mipmap.ic_map_style_terrain, R.string.terrain));
        this.clickListener = onItemClickListener;
        this.selectedIndex = i;
    }

    @Override
    public final int getItemCount() {
        return this.styles.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final MapStyleBean mapStyleBean = this.styles.get(i);
        Context context = holder.binding.getRoot().getContext();
        ItemMapStyleBinding itemMapStyleBinding = holder.binding;
        itemMapStyleBinding.ivStyle.setImageResource(mapStyleBean.iconRes);
        itemMapStyleBinding.tvStyle.setText(context.getString(mapStyleBean.titleRes));
        // Both branches set the selected state and the check icon, so a recycled row never keeps
        // the check from the position it showed before.
        if (this.selectedIndex == i) {
            itemMapStyleBinding.tvStyle.setSelected(true);
            itemMapStyleBinding.ivSelect.setImageResource(R.mipmap.ic_setting_checked);
        } else {
            itemMapStyleBinding.tvStyle.setSelected(false);
            itemMapStyleBinding.ivSelect.setImageResource(R.mipmap.ic_setting_uncheked);
        }
        itemMapStyleBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener may be null, in which case taps are ignored. The position is read
                // at click time and passed with the bean captured at bind time.
                OnItemClickListener<MapStyleBean> onItemClickListener = clickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), mapStyleBean);
                }
            }
        });
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemMapStyleBinding itemMapStyleBinding = ItemMapStyleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(itemMapStyleBinding);
    }
}
