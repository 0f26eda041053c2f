/*
 * Binds a child entry that includes an embedded map. It starts the item's MapView, hands map setup
 * to a MapReadyListener along with this holder and the child, and fills in the child's name and
 * avatar.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.MapView;

import com.bumptech.glide.RequestBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MapReadyListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.adapter.BaseViewHolder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemMapKidsLayoutBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.MarkerKidsListBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

public class MapKidsViewHolder extends BaseViewHolder {
    public static final int INITIAL_VALUE = 0;
    public MarkerKidsListBinding kidsListBinding;

    public MapKidsViewHolder(@NonNull ItemMapKidsLayoutBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object obj) {
        // obj must be a ChildEntity, and this.binding must be the ItemMapKidsLayoutBinding passed
        // to the constructor; other types throw ClassCastException.
        ChildEntity entity = (ChildEntity) obj;
        ItemMapKidsLayoutBinding itemMapKidsLayoutBinding = (ItemMapKidsLayoutBinding) this.binding;
        MapView mapView = itemMapKidsLayoutBinding.mapView;
        // The embedded map is driven manually since it lives inside a list item
        mapView.onCreate(null);
        mapView.onResume();
        // Map configuration waits for MapReadyListener, which runs once the GoogleMap is ready, so
        // nothing on the map can be set here.
        mapView.getMapAsync(new MapReadyListener(this, context, mapView, entity));
        // Passing false lets parent views keep intercepting touch events, and setClickable(false)
        // stops the map view from taking clicks.
        mapView.requestDisallowInterceptTouchEvent(false);
        mapView.setClickable(false);
        itemMapKidsLayoutBinding.tvTitle.setText(entity.getDisplayName());
        ((RequestBuilder) Glide.with(itemMapKidsLayoutBinding.ivAvatar).load(entity.getChildAvatar()).placeholder(R.mipmap.ic_default_avatar)).into(itemMapKidsLayoutBinding.ivAvatar);
    }
}
