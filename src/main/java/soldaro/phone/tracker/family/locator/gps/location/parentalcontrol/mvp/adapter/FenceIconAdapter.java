/*
 * Shows every fence IconType as a selectable icon cell and keeps the current choice in
 * selectedIconType. Each bind stores the cell's Context so the two lazily built background
 * drawables can be loaded. The selected type then gets a stroked background and the others a plain
 * one. A tap runs IconTypeSelectAction, which updates selectedIconType and rebinds all cells;
 * Companion.iconResOf maps each type to its icon and is also used by FenceListAdapter.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import kotlin.NoWhenBranchMatchedException;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemFenceIconBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;

public final class FenceIconAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion();
    /**
     * Set on every bind. The background lazies read it, so it must be set before either is first
     * used; onBindViewHolder assigns it before reading them.
     */
    public Context context;
    public FenceEntity.IconType selectedIconType;

    /**
     * Loaded on first use and then cached, so every unselected cell gets the same Drawable
     * instance as its background. Reading it before any bind throws the uninitialized-property
     * exception, because context is still null then.
     */
    public final Lazy normalBackground = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            Context context = FenceIconAdapter.this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return ContextCompat.getDrawable(context, R.drawable.bg_gray_r14);
        }
    });

    /**
     * Cached the same way as normalBackground, so the selected cell reuses one stroked Drawable.
     */
    public final Lazy selectedBackground = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            Context context = FenceIconAdapter.this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return ContextCompat.getDrawable(context, R.drawable.stroke_blue_r14);
        }
    });

    public FenceIconAdapter(FenceEntity.IconType selectIconType) {
        // Throws if the initial type is null, so a selection always exists.
        Intrinsics.checkNotNullParameter(selectIconType, "selectIconType");
        this.selectedIconType = selectIconType;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemFenceIconBinding binding;

        public ViewHolder(ItemFenceIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemFenceIconBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        // Cell order follows the IconType declaration order: position i shows the i-th constant,
        // which is why getItemCount uses the same entries list.
        FenceEntity.IconType type = FenceEntity.IconType.getEntries().get(i);
        ImageView root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The action captures the type, so a tap selects the type this cell was last bound to.
        ViewExtKt.setDebouncedClickListener(root, new IconTypeSelectAction(this, type));
        // Equality with selectedIconType is the only test, so exactly one cell gets the selected
        // background.
        binding.getRoot().setBackground(type == this.selectedIconType ? (Drawable) this.selectedBackground.getValue() : (Drawable) this.normalBackground.getValue());
        ImageView imageView = binding.ivIcon;
        Companion.getClass();
        imageView.setImageResource(Companion.iconResOf(type));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemFenceIconBinding inflate = ItemFenceIconBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return FenceEntity.IconType.getEntries().size();
    }

    public static final class Companion {
        public static int iconResOf(FenceEntity.IconType iconType) {
            Intrinsics.checkNotNullParameter(iconType, "iconType");
            int iconRes;
            // Each of the ten listed types has its own mipmap. Any other constant reaches the
            // default branch and throws NoWhenBranchMatchedException instead of returning a
            // resource.
            switch (iconType) {
                case HOME:
                    iconRes = R.mipmap.ic_fence_home;
                    break;
                case SCHOOL:
                    iconRes = R.mipmap.ic_fence_school;
                    break;
                case COMPANY:
                    iconRes = R.mipmap.ic_fence_company;
                    break;
                case PARK:
                    iconRes = R.mipmap.ic_fence_park;
                    break;
                case HOTEL:
                    iconRes = R.mipmap.ic_fence_hotel;
                    break;
                case AMUSEMENT:
                    iconRes = R.mipmap.ic_fence_entertainment;
                    break;
                case MALL:
                    iconRes = R.mipmap.ic_fence_mall;
                    break;
                case GYM:
                    iconRes = R.mipmap.ic_fence_gym;
                    break;
                case SAFE:
                    iconRes = R.mipmap.ic_fence_location_safe;
                    break;
                case DANGER:
                    iconRes = R.mipmap.ic_fence_location_danger;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return iconRes;
        }
    }
}
