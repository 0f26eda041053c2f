/*
 * Shows a list of AddMinuteBean offers as cards in a RecyclerView and reports taps to an
 * OnItemClickListener. The caller fills the public beans list, and getItemCount reads its size.
 * onCreateViewHolder inflates one ItemAddMinuteBinding per cell. onBindViewHolder copies a bean's
 * image, product name and price into that cell and styles it by its position.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.AddMinuteBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemAddMinuteBinding;

public class AddMinuteAdapter extends RecyclerView.Adapter{
    /**
     * Starts empty, so the list shows no rows until items are added. Nothing in this class
     * notifies the RecyclerView, so changes here appear only after the owner calls a notify
     * method.
     */
    public List<AddMinuteBean> beans = new ArrayList<>();

    public final OnItemClickListener<AddMinuteBean> listener;

    public AddMinuteAdapter(OnItemClickListener<AddMinuteBean> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ItemAddMinuteBinding binding = ItemAddMinuteBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AddMinuteBean bean = beans.get(position);
        // The bean is captured at bind time, but the position is read from getAdapterPosition when
        // the tap happens, so it reflects moves since binding. A null listener makes taps do
        // nothing.
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(viewHolder.getAdapterPosition(), bean);
                }
            }
        });
        ItemAddMinuteBinding binding = viewHolder.binding;
        Context context = binding.getRoot().getContext();

        // The third item gets the highlighted background and the hot badge.
        if (position == 2) {
            binding.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_yellow_r10));
            binding.ivHot.setVisibility(View.VISIBLE);
        } else {
            binding.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_white_r10));
            binding.ivHot.setVisibility(View.INVISIBLE);
        }

        binding.ivClock.setImageResource(bean.getImageRes());
        binding.tvProduct.setText(bean.getProductName());
        binding.tvPrice.setText(bean.getPrice());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemAddMinuteBinding binding;

        public ViewHolder(@NonNull ItemAddMinuteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
