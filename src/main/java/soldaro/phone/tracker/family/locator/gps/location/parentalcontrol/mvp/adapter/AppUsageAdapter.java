/*
 * Lists per-app usage records in a RecyclerView, showing each app's icon, name, a time or
 * percentage text, and a bar whose width comes from the record. The constructor's usageTimeMode
 * chooses between a plain time view and a mode where the public showUsageTime and blurred flags
 * decide what text appears and whether it is covered. onBindViewHolder reads those flags on each
 * bind, so changing them affects only rows bound afterwards. Taps go to the listener with the
 * current adapter position.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.RequestBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemAppUsageBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;

public class AppUsageAdapter extends RecyclerView.Adapter {
    public boolean usageTimeMode;

    public final OnItemClickListener<AppUsageEntity> listener;

    public AppUsageAdapter(boolean usageTimeMode, OnItemClickListener<AppUsageEntity> listener) {
        this.usageTimeMode = usageTimeMode;
        this.listener = listener;
    }

    /**
     * May stay null; getItemCount then reports zero, so no bind runs against it.
     */
    public List<AppUsageEntity> entities;

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ItemAppUsageBinding binding = ItemAppUsageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    public boolean blurred = false;
    public boolean showUsageTime = false;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AppUsageEntity entity = entities.get(position);
        // Glide shows the default app icon while the entity's icon loads. Loading into the view
        // replaces any earlier request still aimed at this recycled ImageView.
        RequestBuilder<Drawable> request = Glide.with(viewHolder.binding.ivAppIcon)
                .load(entity.getIcon())
                .placeholder(R.mipmap.ic_app_default);

        request.into(viewHolder.binding.ivAppIcon);
        // A null name and an empty name both fall back to the unknown string, since
        // TextUtils.isEmpty covers both.
        if (TextUtils.isEmpty(entity.getName())) {
            viewHolder.binding.tvAppName.setText(R.string.unknown);
        } else {
            viewHolder.binding.tvAppName.setText(entity.getName());
        }
        // Usage-time mode always uses usageTimeS and hides the ivGaussian overlay. The other mode
        // shows either usageTimeS or the percentage, depending on showUsageTime.
        if (usageTimeMode) {
            viewHolder.binding.tvTime.setText(entity.usageTimeS);
            viewHolder.binding.ivGaussian.setVisibility(View.GONE);
        } else {
            if (showUsageTime) {
                viewHolder.binding.tvTime.setText(entity.usageTimeS);
            } else {
                viewHolder.binding.tvTime.setText(entity.getPercentS());
            }
            // Blurring hides the text with INVISIBLE, which keeps its space so the row does not
            // shift, and shows ivGaussian over it.
            if (blurred) {
                viewHolder.binding.tvTime.setVisibility(View.INVISIBLE);
                viewHolder.binding.ivGaussian.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.tvTime.setVisibility(View.VISIBLE);
                viewHolder.binding.ivGaussian.setVisibility(View.GONE);
            }
        }
        // Resize the usage bar only when its width changed.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.binding.progress.getLayoutParams();
        // For example, if the bar already has width 120 and usageTimeWidth is 120, the call to
        // setLayoutParams is skipped, and so is the new layout pass it would request.
        if (params.width != entity.usageTimeWidth) {
            params.width = entity.usageTimeWidth;
            viewHolder.binding.progress.setLayoutParams(params);
        }
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(viewHolder.getAdapterPosition(), entity);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemAppUsageBinding binding;

        public ViewHolder(@NonNull ItemAppUsageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
