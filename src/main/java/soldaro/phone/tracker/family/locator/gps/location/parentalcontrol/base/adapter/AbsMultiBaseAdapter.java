/*
 * Holds a context and a mutable list of items and binds each item into a subclass-chosen holder
 * type through BaseViewHolder.bind. It then sets the row root's click listener to an
 * ItemClickForwarder built from this adapter and the row position. Subclasses still supply
 * onCreateViewHolder, and getItemCount follows the current size of items.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ItemClickForwarder;

public abstract class AbsMultiBaseAdapter<T, VH extends BaseViewHolder<T, ? extends ViewBinding>> extends RecyclerView.Adapter {
    public interface OnItemClickListener<T> {
        void onItemClick(Object item);
    }

    public final Context context;
    /**
     * The list is public and may be replaced outright. Whatever list is held when RecyclerView
     * asks for counts and bindings is the one that gets read.
     */
    public List<T> items = new ArrayList<>();
    public OnItemClickListener<T> onItemClickListener;

    public AbsMultiBaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH viewHolder = (VH) holder;
        // position must lie within items; otherwise get throws IndexOutOfBoundsException.
        T item = items.get(position);
        viewHolder.bind(context, item);
        // A new forwarder is attached on every bind, so a recycled row's old handler is replaced
        // with one built for the current position.
        viewHolder.binding.getRoot().setOnClickListener(new ItemClickForwarder(this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
