/*
 * Links a RecyclerView row to its ViewBinding. The binding's root becomes the holder's item view,
 * and the binding is kept so subclasses can fill its views in bind.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder<T, VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    public BaseViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * AbsMultiBaseAdapter calls this with its own context and the item at the bound position.
     */
    public abstract void bind(Context context, T t);
}
