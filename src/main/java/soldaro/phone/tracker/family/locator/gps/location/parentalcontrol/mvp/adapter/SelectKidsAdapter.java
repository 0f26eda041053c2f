/*
 * Lists children in a RecyclerView with two row layouts chosen per child: children whose entity
 * reports a location get the map row, and the rest get the not-set-up row. Item storage, binding
 * and counting come from AbsMultiBaseAdapter; this class only picks the view type and creates the
 * matching holder, so the type numbers here must match the check in onCreateViewHolder.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.adapter.AbsMultiBaseAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.adapter.BaseViewHolder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemMapKidsLayoutBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemNotSetUpKidsLayoutBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

public class SelectKidsAdapter extends AbsMultiBaseAdapter<ChildEntity, BaseViewHolder<ChildEntity, ? extends ViewBinding>> {

    /**
     * The context is only passed on to the base adapter.
     */
    public SelectKidsAdapter(Context context) {
        super(context);
    }

    // 1 = kid with a known location, 0 = kid not set up yet
    @Override
    public final int getItemViewType(int position) {
        if (items.get(position).hasLocation()) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Type 0 gets the not-set-up holder; any other value, including 1, falls through to the
        // map holder.
        if (viewType == 0) {
            return new NotSetUpKidsViewHolder(ItemNotSetUpKidsLayoutBinding.inflate(inflater, parent, false));
        }
        return new MapKidsViewHolder(ItemMapKidsLayoutBinding.inflate(inflater, parent, false));
    }
}
