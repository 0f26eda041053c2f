/*
 * RecyclerView view holder that keeps a view binding and uses the binding's root as the item view.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    public BaseViewHolder(@NonNull VB binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
