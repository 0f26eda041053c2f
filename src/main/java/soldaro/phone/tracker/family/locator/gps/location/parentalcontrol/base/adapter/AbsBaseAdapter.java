/*
 * Creates list rows by reading the concrete subclass's second type argument as a ViewBinding class
 * and calling that class's static inflate(LayoutInflater) through reflection. Each inflated
 * binding is given full-width layout params and wrapped in an anonymous BaseViewHolder whose bind
 * does nothing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

/**
 * The reflection in onCreateViewHolder needs a subclass that names both type arguments directly,
 * as in extends AbsBaseAdapter<User, ItemUserBinding>, which yields ItemUserBinding at index 1. If
 * the direct superclass is not parameterized, the cast to ParameterizedType throws
 * ClassCastException.
 */
public abstract class AbsBaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter {
    public interface OnItemClickListener<T> {
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        VB binding = (VB) holder.binding;
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        System.currentTimeMillis();
        // The inflater is taken from the parent's context, so inflated rows use that context's
        // theme.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The binding class is the second type argument of the concrete subclass; inflate it via its static inflate method
        Class<?> clazz = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            // invoke receives null as its target because inflate is static. The one-argument
            // overload does not attach the view to a parent, which is why layout params are set on
            // the root afterwards.
            ViewBinding viewBinding = (ViewBinding) clazz.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            System.currentTimeMillis();
            // Each row spans the width of the list.
            viewBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The anonymous holder's bind is empty, so it puts no item data into the row itself.
            return new BaseViewHolder(viewBinding) {
                @Override
                public final void bind(Context context, Object item) {

                }
            };
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }
}
