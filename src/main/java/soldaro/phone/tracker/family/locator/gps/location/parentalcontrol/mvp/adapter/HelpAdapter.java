/*
 * Lists help steps, each row showing a step number icon, formatted text and an illustration icon
 * taken from a HelpBean. The list passed to the constructor replaces the initial empty one and is
 * read directly for the count and for binding.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemHelpBinding;

public class HelpAdapter extends RecyclerView.Adapter {

    public List<HelpBean> helpItems = new ArrayList<>();

    public HelpAdapter(ArrayList helpItems) {
        this.helpItems = helpItems;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final HelpBean bean = helpItems.get(position);
        // Both image fields are resource ids passed to setImageResource, so they must name
        // drawables.
        viewHolder.binding.ivNumber.setImageResource(bean.numberIconResId);
        viewHolder.binding.tv.setText(bean.text);
        viewHolder.binding.iv.setImageResource(bean.iconResId);
    }

    @Override
    public final int getItemCount() {
        return helpItems.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemHelpBinding binding = ItemHelpBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemHelpBinding binding;

        public ViewHolder(@NonNull ItemHelpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class HelpBean {

        public final int iconResId;
        /**
         * Kept as a CharSequence so that spans in the SpannableString, such as styling, survive
         * into setText.
         */
        public final CharSequence text;
        public final int numberIconResId;

        /**
         * The argument order is icon, number icon, then text, which differs from the field order;
         * swapping the two ints would swap the pictures without any error.
         */
        public HelpBean(int iconResId, int numberIconResId, SpannableString spannableString) {
            this.iconResId = iconResId;
            this.text = spannableString;
            this.numberIconResId = numberIconResId;
        }
    }
}
