/*
 * Shows a list of selectable roles and keeps a single selection. selectedPosition holds the index
 * of the selected Bean, and setData seeds it from the first Bean marked selected. A tap clears the
 * old Bean's flag, sets the tapped one, rebinds both rows, and passes the tapped Bean to the
 * listener from the base adapter.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseViewHolder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.SingleViewHolderAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemRoleBinding;

public final class RoleAdapter extends SingleViewHolderAdapter<RoleAdapter.Bean, ItemRoleBinding> {
    public int selectedPosition;

    /**
     * One role option; selected is its only mutable field, and taps flip it in place.
     */
    public static final class Bean {
        public final int role;
        public final String roleString;
        public boolean selected;

        public Bean(int role, String roleString, boolean selected) {
            this.role = role;
            this.roleString = roleString;
            this.selected = selected;
        }

        @Override
        public final int hashCode() {
            // Example: role 2 gives 62, then the result is (roleString hash + 62) * 31, plus 1
            // when selected. Because selected is included, a Bean's hash changes whenever a tap
            // flips it.
            int result = this.role * 31;
            int combined = (roleString.hashCode() + result) * 31;
            int selectedFlag = this.selected ? 1 : 0;
            return combined + (selectedFlag != 0 ? 1 : selectedFlag);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Bean(role=").append(role).append(", roleString=").append(roleString)
                    .append(", isSelected=").append(selected).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Bean)) {
                return false;
            }
            Bean bean = (Bean) o;
            if (this.role != bean.role) {
                return false;
            }
            // Intrinsics.areEqual treats two null strings as equal.
            if (!Intrinsics.areEqual(roleString, bean.roleString)) {
                return false;
            }
            return selected == bean.selected;
        }
    }

    @Override
    public final void bindItem(BaseViewHolder<ItemRoleBinding> viewHolder, int i) {
        // The root of the item layout is itself the TextView.
        TextView tvType = viewHolder.binding.getRoot();
        tvType.setText(getItems().get(i).roleString);
        tvType.setSelected(getItems().get(i).selected);
        // Move the selection to the tapped role and report it to the listener
        ViewExtKt.setDebouncedClickListener(tvType, () -> {
            // The old flag is cleared and both rows are notified before selectedPosition is
            // reassigned, so the first notifyItemChanged uses the previous index. Tapping the
            // already selected row sets its flag false and then true, and notifies it twice.
            getItems().get(selectedPosition).selected = false;
            // i is the position captured when the row was bound, not read at tap time.
            getItems().get(i).selected = true;
            notifyItemChanged(selectedPosition);
            notifyItemChanged(i);
            selectedPosition = i;
            OnItemClickListener<Bean> listener = getOnItemClickListener();
            if (listener != null) {
                listener.onItemClick(i, getItems().get(i));
            }
            // The lambda is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    public final void setData(List<Bean> items) {
        // Scans for the first Bean with selected true and ignores any later selected ones. If none
        // is selected, selectedPosition keeps its previous value, which is 0 before any tap or
        // earlier call sets it.
        int size = items.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            } else if (items.get(i).selected) {
                this.selectedPosition = i;
                break;
            } else {
                i++;
            }
        }
        setItems(items);
        notifyDataSetChanged();
    }
}
