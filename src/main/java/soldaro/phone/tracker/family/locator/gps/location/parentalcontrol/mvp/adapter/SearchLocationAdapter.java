/*
 * Shows search results as RecyclerView rows, each with a place's address in which the first
 * occurrence of the current keyword is drawn in blue. The caller replaces places and keyword
 * together through updateItems, which redraws every row; before that call the list is empty. A tap
 * on a row goes, debounced, through SearchResultClick to the listener given at construction, with
 * that row's position and place.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemSearchLocationBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.PlaceEntity;

public final class SearchLocationAdapter extends RecyclerView.Adapter {

    /**
     * Read by SearchResultClick whenever a row is tapped.
     */
    public final OnItemClickListener<PlaceEntity> itemClickListener;

    public List<PlaceEntity> items;
    /**
     * Null turns highlighting off, and rows then show the plain address.
     */
    public String keyword;

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemSearchLocationBinding binding;

        public ViewHolder(ItemSearchLocationBinding itemSearchLocationBinding) {
            super(itemSearchLocationBinding.getRoot());
            this.binding = itemSearchLocationBinding;
        }
    }

    public SearchLocationAdapter(OnItemClickListener<PlaceEntity> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
        // Starts empty so getItemCount returns 0 before the first updateItems call.
        this.items = CollectionsKt.emptyList();
    }

    /**
     * Shows items, with keyword highlighted in their addresses.
     */
    public final void updateItems(List<PlaceEntity> items, String keyword) {
        // The list is kept as passed, not copied; notifyDataSetChanged then rebinds every row so
        // visible rows pick up the new keyword.
        this.items = items;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        PlaceEntity placeEntity = this.items.get(i);
        ItemSearchLocationBinding binding = holder.binding;
        ConstraintLayout root = binding.getRoot();
        ViewExtKt.setDebouncedClickListener(root, new SearchResultClick(this, placeEntity, i));
        // Stays null until some text is set, and so selects the fallbacks below: the plain address
        // when there is no keyword, empty text when there is no address.
        Unit tvAddress = null;
        String formattedAddress = placeEntity.getAddress();
        if (formattedAddress != null) {
            String str = this.keyword;
            if (str != null) {
                // Highlight the first occurrence of the keyword in the address
                SpannableStringBuilder builder = new SpannableStringBuilder(formattedAddress);
                Locale locale = Locale.getDefault();
                String lowerCase = formattedAddress.toLowerCase(locale);
                // Case-sensitive search of the lowercased address with the keyword as passed, so
                // "main" matches "12 Main St" while "Main" does not.
                int start = StringsKt.indexOf(lowerCase, str, 0, false);
                if (start != -1) {
                    // The span covers start to start plus keyword length, e.g. "12 main st" with
                    // "main" gives 3 to 7.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#497CFF")), start, str.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Set even without a match, which shows the address unhighlighted.
                binding.tvAddress.setText(builder);
                tvAddress = Unit.INSTANCE;
            }
            if (tvAddress == null) {
                binding.tvAddress.setText(formattedAddress);
            }
            tvAddress = Unit.INSTANCE;
        }
        if (tvAddress == null) {
            // Clears text that a recycled row may still hold from an earlier place.
            binding.tvAddress.setText("");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemSearchLocationBinding inflate = ItemSearchLocationBinding.inflate(from, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
