/*
 * Shows ImageBean images as rows, loading each uri through Glide into the row's image view. A
 * failed load shows the ic_image_error drawable centered without scaling, while a successful one
 * is center-cropped; a request listener sets the scale type on each outcome. The caller assigns
 * the public beans list, and a null list means zero rows. A tap looks up the bean at the row's
 * current position and passes both to the listener.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.ImageBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemGalleryImageBinding;

public class GalleryImageAdapter extends RecyclerView.Adapter {

    public final OnItemClickListener<ImageBean> itemClickListener;

    /**
     * Read at click time as well as bind time, so a tap reports whatever bean now sits at that
     * position.
     */
    public List<ImageBean> beans;

    public GalleryImageAdapter(OnItemClickListener<ImageBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        RequestManager manager = Glide.with(viewHolder.binding.ivCategory);
        Uri coverUri = beans.get(position).uri;

        RequestBuilder<Drawable> requestBuilder = manager.as(Drawable.class);
        RequestBuilder loaded = requestBuilder.load(coverUri);

        // Resource URIs get extra request options applied.
        RequestBuilder builder = ((RequestBuilder) (coverUri != null && "android.resource".equals(coverUri.getScheme())
                ? loaded
                : loaded).error(R.mipmap.ic_image_error)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide go on to set the drawable on the view itself; the
                // listener only adjusts scaling.
                viewHolder.binding.ivCategory.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                viewHolder.binding.ivCategory.setScaleType(ImageView.ScaleType.CENTER);
                return false;
            }
        });

        // into cancels any earlier request on this view, so a recycled row does not end up showing
        // the previous image.
        builder.into(viewHolder.binding.ivCategory);
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = viewHolder.getAdapterPosition();
                // NO_POSITION (-1) is returned when the row no longer has an adapter position, for
                // example after removal; indexing beans with it would throw, so the tap is
                // dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                itemClickListener.onItemClick(adapterPosition, beans.get(adapterPosition));
            }
        });
    }

    @Override
    public final int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemGalleryImageBinding binding = ItemGalleryImageBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemGalleryImageBinding binding;

        public ViewHolder(@NonNull ItemGalleryImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
