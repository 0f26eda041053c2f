/*
 * Binds an entry for a child not yet set up. It shows the child's display name and has Glide load
 * the avatar into the head-portrait image, with the default avatar shown until the load completes.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.adapter.BaseViewHolder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemNotSetUpKidsLayoutBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

public class NotSetUpKidsViewHolder extends BaseViewHolder {
    public NotSetUpKidsViewHolder(@NonNull ItemNotSetUpKidsLayoutBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object obj) {
        // obj must be a ChildEntity, and this.binding must be the ItemNotSetUpKidsLayoutBinding
        // from the constructor; other types throw ClassCastException.
        ChildEntity entity = (ChildEntity) obj;
        ItemNotSetUpKidsLayoutBinding itemNotSetUpKidsLayoutBinding = (ItemNotSetUpKidsLayoutBinding) this.binding;
        itemNotSetUpKidsLayoutBinding.tvTitle.setText(entity.getDisplayName());
        ((RequestBuilder) Glide.with(itemNotSetUpKidsLayoutBinding.ivHeadPortrait).load(entity.getChildAvatar()).placeholder(R.mipmap.ic_default_avatar)).into(itemNotSetUpKidsLayoutBinding.ivHeadPortrait);
    }
}
