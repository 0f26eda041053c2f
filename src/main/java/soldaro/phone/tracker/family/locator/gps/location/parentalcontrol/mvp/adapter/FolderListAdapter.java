/*
 * Shows a list of FolderBean folders as gallery category rows, each with a cover image loaded
 * through Glide from coverUri, the folder name and its file count. The caller assigns the public
 * beans list directly, and a null list counts as zero rows. Tapping a row passes its current
 * adapter position and the bound bean to the listener given at construction, if that listener is
 * not null.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.FolderBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemGalleryCategoryBinding;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

public class FolderListAdapter extends RecyclerView.Adapter {

    public final OnItemClickListener<FolderBean> itemClickListener;

    /**
     * Assigned from outside, and this class makes no notify call; while it is null, getItemCount
     * returns 0, so no bind is attempted.
     */
    public List<FolderBean> beans;

    public FolderListAdapter(OnItemClickListener<FolderBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final FolderBean bean = beans.get(position);
        // Glide.with(view) ties the load to the lifecycle of the screen holding the image view.
        // Calling into on the same view replaces any load left over from the row's earlier use.
        RequestManager manager = Glide.with(viewHolder.binding.ivCategory);
        Uri coverUri = bean.coverUri;

        RequestBuilder<Drawable> requestBuilder = manager.as(Drawable.class);
        RequestBuilder loaded = requestBuilder.load(coverUri);

        // Resource URIs get extra request options applied.
        RequestBuilder request = coverUri != null && "android.resource".equals(coverUri.getScheme())
                ? loaded
                : loaded;

        request.into(viewHolder.binding.ivCategory);
        viewHolder.binding.tvCategoryName.setText(bean.folderName);
        // String.valueOf hands setText text, because TextView's int overload would treat a number
        // as a string resource id.
        viewHolder.binding.tvNumber.setText(String.valueOf(bean.fileNumber));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at tap time, while the bean is the one captured at bind
                    // time.
                    itemClickListener.onItemClick(viewHolder.getAdapterPosition(), bean);
                }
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
        ItemGalleryCategoryBinding binding = ItemGalleryCategoryBinding.inflate(inflater,
                parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemGalleryCategoryBinding binding;

        public ViewHolder(@NonNull ItemGalleryCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
