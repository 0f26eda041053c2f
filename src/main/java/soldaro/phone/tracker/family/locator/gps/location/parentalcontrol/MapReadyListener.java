package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.MarkerKidsListBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.MapKidsViewHolder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;

/**
 * Map callback of a child row in the child list: puts the child's marker (with the time of its
 * last position) on the row's small map and centres the map on it.
 */
public final class MapReadyListener implements OnMapReadyCallback {
    public final MapKidsViewHolder holder;
    public final Context context;
    public final MapView mapView;
    public final ChildEntity entity;

    public MapReadyListener(MapKidsViewHolder holder, Context context, MapView mapView, ChildEntity entity) {
        this.holder = holder;
        this.context = context;
        this.mapView = mapView;
        this.entity = entity;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A recycled row keeps its map, so the previous child's marker goes first.
        googleMap.clear();
        // The position comes from the entity given when this listener was made.
        LatLng latLng = new LatLng(entity.getLatitude(), entity.getLongitude());
        MarkerKidsListBinding markerBinding = MarkerKidsListBinding.inflate(LayoutInflater.from(context));
        // The holder keeps the newest marker binding; each map-ready call replaces it.
        holder.kidsListBinding = markerBinding;
        markerBinding.tvTime.setText(TimeUtil.formatRelativeTime(context, entity.getSubmitTime()));
        // The marker view is drawn into a bitmap because a marker icon is an image; later changes
        // to markerBinding do not change the marker on the map.
        googleMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(markerBinding.getRoot()))));
        // Zoom 15 shows street level; moveCamera jumps there without animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
    }
}
