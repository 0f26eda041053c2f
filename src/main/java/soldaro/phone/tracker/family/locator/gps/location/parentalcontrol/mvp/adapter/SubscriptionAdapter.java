/*
 * Shows subscription products as RecyclerView rows, each with a duration, a price and a
 * struck-through original price. Only the row at index 1 also shows its discount and original
 * price; other rows hide both. A product's selected flag sets the selected state of its duration
 * and price views. Tapping a row hands its position and product to the listener through
 * SubscriptionAdapter$1. The list passed in is used directly, so the caller must notify the
 * adapter after changing it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.SubscriptionBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemSubscriptionProductBinding;

public class SubscriptionAdapter extends RecyclerView.Adapter {

    /**
     * Kept as the caller's list, not a copy; getItemCount treats null as an empty list.
     */
    public final List<SubscriptionBean> beans;
    public final OnItemClickListener<SubscriptionBean> itemClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemSubscriptionProductBinding binding;

        public ViewHolder(@NonNull ItemSubscriptionProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SubscriptionAdapter(ArrayList<SubscriptionBean> beans, OnItemClickListener<SubscriptionBean> itemClickListener) {
        this.beans = beans;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(ItemSubscriptionProductBinding.inflate(inflater, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        SubscriptionBean bean = beans.get(position);

        // Only the second product shows the discount and the original price
        if (position == 1) {
            holder.binding.tvDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvDiscount.setText(bean.getDiscount());
            holder.binding.tvOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the discount's space in the layout, while GONE takes the original
            // price out of the layout entirely.
            holder.binding.tvDiscount.setVisibility(View.INVISIBLE);
            holder.binding.tvOriginalPrice.setVisibility(View.GONE);
        }

        holder.binding.tvOriginalPrice.setText(bean.getOriginalPrice());
        holder.binding.tvPrice.setText(bean.getPrice());
        holder.binding.tvDuration.setText(bean.getDuration());

        // setFlags replaces every flag on this paint with strike-through alone rather than adding
        // to the existing flags.
        holder.binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Both states are set explicitly so a recycled row drops the selection of the product it
        // showed before.
        if (bean.isSelected()) {
            holder.binding.tvDuration.setSelected(true);
            holder.binding.tvPrice.setSelected(true);
        } else {
            holder.binding.tvDuration.setSelected(false);
            holder.binding.tvPrice.setSelected(false);
        }

        // A new listener is made on each bind, so a tap reports the product most recently bound to
        // this holder.
        holder.binding.getRoot().setOnClickListener(new SubscriptionAdapter$1(this, bean, holder));
    }

    @Override
    public final int getItemCount() {

        return (beans == null ? 0 : beans.size());
    }

}
