/*
 * Binds each parent entry to a row that shows the display name and a line built from the
 * the_binding_date_is string, filled with the entry's add time.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.widget.TextView;

import java.util.Arrays;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseViewHolder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.SingleViewHolderAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemParentBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ParentEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;

public final class ParentAdapter extends SingleViewHolderAdapter<ParentEntity, ItemParentBinding> {
    @Override
    public final void bindItem(BaseViewHolder<ItemParentBinding> viewHolder, int i) {
        ItemParentBinding binding = viewHolder.binding;
        TextView textView = binding.tvName;
        textView.setText(getItems().get(i).getDisplayName());
        TextView infoView = binding.tvInfo;
        // The resource is used as a format string; its single placeholder receives the date text
        // from TimeUtil.formatDate.
        String string = binding.getRoot().getContext().getString(R.string.the_binding_date_is);
        Object[] args = new Object[1];
        long addTime = getItems().get(i).getAddTime();
        args[0] = TimeUtil.formatDate(addTime);
        // Arrays.copyOf yields a one-element array, so exactly one argument reaches String.format.
        // A format string with more placeholders would throw MissingFormatArgumentException.
        String info = String.format(string, Arrays.copyOf(args, 1));
        infoView.setText(info);
    }
}
