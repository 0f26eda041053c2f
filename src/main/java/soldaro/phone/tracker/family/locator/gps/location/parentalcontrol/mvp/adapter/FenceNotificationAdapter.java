/*
 * Renders a list of geofence notification records in a RecyclerView with three row kinds: a
 * closing "no more" row, a date header row and a notification row. Each entity's view type enum
 * ordinal is the integer RecyclerView passes back to onCreateViewHolder, which picks the holder.
 * onBindViewHolder then dispatches on the holder class to that holder's bindData. Notification
 * rows show a colored leave or enter label with the fence name, the time, battery, ringer mode and
 * network, and send taps to NotificationClickHandler.instance. The list is read directly on every
 * call, so its contents must stay in step with the notify calls made by its owner.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemFenceNotificationBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemFenceNotificationDateBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemNoMoreNotificationBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceNotificationEntity;
import kotlin.text.StringsKt;

public final class FenceNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the constructor, not copied; getItemCount, getItemViewType and
     * binding all index straight into it.
     */
    public final List<FenceNotificationEntity> notifications;

    public FenceNotificationAdapter(@NonNull List<FenceNotificationEntity> notifications) {
        this.notifications = notifications;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal ties the integer type to enum order, and onCreateViewHolder compares against
        // the same ordinals, so the two stay consistent if the enum is reordered.
        return notifications.get(position).getViewType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // NO_MORE and DATE get their own layouts; any other ordinal falls through to the full
        // notification layout.
        if (viewType == FenceNotificationEntity.ViewType.NO_MORE.ordinal()) {
            ItemNoMoreNotificationBinding binding =
                    ItemNoMoreNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new NoMoreViewHolder(binding);
        } else if (viewType == FenceNotificationEntity.ViewType.DATE.ordinal()) {
            ItemFenceNotificationDateBinding binding =
                    ItemFenceNotificationDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new DateViewHolder(binding);
        } else {
            ItemFenceNotificationBinding binding =
                    ItemFenceNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new NotificationViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by view type, which lines up because each holder
        // class comes from exactly one branch of onCreateViewHolder.
        if (holder instanceof NoMoreViewHolder) {
            NoMoreViewHolder viewHolder = (NoMoreViewHolder) holder;
            FenceNotificationEntity entity = notifications.get(position);

            viewHolder.bindData(entity);
        } else if (holder instanceof DateViewHolder) {
            DateViewHolder viewHolder = (DateViewHolder) holder;
            FenceNotificationEntity entity = notifications.get(position);

            viewHolder.bindData(entity);
        } else if (holder instanceof NotificationViewHolder) {
            NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
            FenceNotificationEntity entity = notifications.get(position);

            viewHolder.bindData(entity);
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static final class NoMoreViewHolder extends RecyclerView.ViewHolder {

        public NoMoreViewHolder(ItemNoMoreNotificationBinding binding) {
            super(binding.getRoot());
        }

        /**
         * The no-more row is a fixed layout, so the entity is not used.
         */
        public void bindData(FenceNotificationEntity entity) {
            // Do nothing.
        }
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {

        public final ItemFenceNotificationDateBinding binding;

        public DateViewHolder(ItemFenceNotificationDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(@NonNull FenceNotificationEntity entity) {
            // The date row's root is itself the text view, so the display time goes straight onto
            // it.
            binding.getRoot().setText(entity.getDisplayTime());
        }
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {

        public final ItemFenceNotificationBinding binding;

        /**
         * Both spans are created once per holder and reused on every bind, each time applied to a
         * new SpannableStringBuilder.
         */
        public final ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#E54949"));
        public final ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#31C073"));

        // Labels are resolved lazily and cached per holder.
        public String leftLabel;
        public String enterLabel;
        public String mobileDataLabel;

        public NotificationViewHolder(ItemFenceNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(@NonNull FenceNotificationEntity entity) {
            // Set again on every bind; all notification rows share one handler instance, which
            // logs an analytics event and does not look at which row was tapped.
            ViewExtKt.setDebouncedClickListener(binding.getRoot(), NotificationClickHandler.instance);

            String label;

            // Type 2 is shown as leaving the fence, anything else as entering it.
            if (entity.getType() == 2) {
                Context context = binding.getRoot().getContext();

                if (leftLabel == null) {
                    leftLabel = context.getString(R.string.left);
                }

                label = leftLabel;
            } else {
                Context context = binding.getRoot().getContext();

                if (enterLabel == null) {
                    enterLabel = context.getString(R.string.enter);
                }

                label = enterLabel;
            }

            // Uses the same type test as the label choice: type 2 colors the label red, and any
            // other type colors it green.
            ForegroundColorSpan span = (entity.getType() == 2) ? redSpan : greenSpan;
            // Two spaces separate the label and the fence name; for a 4-character label, the span
            // below covers indices 0 to 4 and leaves the spaces and name uncolored.
            String content = label + "  " + entity.getFenceName();
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // content begins with label, so the search finds it at index 0 and only the label part
            // is colored.
            int start = StringsKt.indexOf(content, label, 0, false);

            if (start != -1) {
                int end = start + label.length();

                builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            binding.tvAction.setText(builder);
            binding.tvTime.setText(entity.getDisplayTime());
            // The battery value is followed by a percent sign, so 57 shows as 57%.
            binding.tvPower.setText(entity.getChildPhoneBattery() + "%");

            Context ctx = binding.getRoot().getContext();
            AppCompatTextView textView = binding.tvPhoneMode;
            int mode = entity.getChildPhoneModel();

            // Ringer mode 1 shows vibrate and mode 2 shows normal with the ring icon; any other
            // value shows silent. When a context is present, each branch sets both the text and
            // the start-side drawable, so a recycled row does not keep the previous row's icon.
            if (ctx != null) {
                if (mode == 1) {
                    textView.setText(ctx.getString(R.string.vibrate));
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(ctx, R.mipmap.ic_home_vibration),
                            null, null, null);
                } else if (mode == 2) {
                    textView.setText(ctx.getString(R.string.normal));
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(ctx, R.mipmap.ic_home_ring),
                            null, null, null);
                } else {
                    textView.setText(ctx.getString(R.string.silent));
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(ctx, R.mipmap.ic_home_mute),
                            null, null, null);
                }
            }

            TextView textNet = binding.tvNet;
            String net;

            // TextUtils.isEmpty treats null and empty alike, so a missing Wi-Fi name shows the
            // cached mobile data label; otherwise the Wi-Fi name is shown as it is.
            if (TextUtils.isEmpty(entity.getChildWifiName())) {
                Context context = binding.getRoot().getContext();

                if (mobileDataLabel == null) {
                    mobileDataLabel = context.getString(R.string.mobile_data);
                }

                net = mobileDataLabel;
            } else {
                net = entity.getChildWifiName();
            }

            textNet.setText(net);
        }
    }
}
