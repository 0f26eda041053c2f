/*
 * Lists saved fences, showing each one's type icon, name and address, and reports a tap on a row
 * to the listener given at construction. Callers replace the public entities list, which both
 * getItemCount and onBindViewHolder read. Each bind attaches a FenceItemClickAction holding that
 * row's entity and index.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.FenceActionListener;
import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemCreatedFenceBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;

public final class FenceListAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so the adapter shows no rows and runs no bind before fences are
     * assigned. Assigning a new list does not by itself notify the RecyclerView.
     */
    public List<FenceEntity> entities = CollectionsKt.emptyList();
    public final OnItemClickListener<FenceEntity> listener;

    /**
     * A FenceActionListener is stored in the OnItemClickListener<FenceEntity> field, so it must be
     * a subtype of that interface.
     */
    public FenceListAdapter(FenceActionListener listener) {
        this.listener = listener;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCreatedFenceBinding binding;

        public ViewHolder(ItemCreatedFenceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        FenceEntity entity = this.entities.get(i);
        ItemCreatedFenceBinding binding = holder.binding;
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtKt.setDebouncedClickListener(root, new FenceItemClickAction(this, entity, i));
        ImageView imageView = binding.ivIcon;
        FenceIconAdapter.Companion.getClass();
        // The icon comes from the shared mapping in FenceIconAdapter, so a fence and the matching
        // cell in the icon picker show the same image.
        imageView.setImageResource(FenceIconAdapter.Companion.iconResOf(entity.getIconTypeEnum()));
        binding.tvName.setText(entity.getFenceName());
        binding.tvAddress.setText(entity.displayAddress());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemCreatedFenceBinding inflate = ItemCreatedFenceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.entities.size();
    }
}
