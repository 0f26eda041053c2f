/*
 * One Runnable class that carries a target and two arguments; its kind picks which of thirteen
 * actions run performs, casting those fields to the types that action needs. Kinds 0 to 5 and 7 to
 * 10 hand the fields to static methods of other classes, kind 6 posts work to a background
 * executor, and kind 11 and the default build map markers for the location history screen. A kind
 * outside 0 to 11 falls to the default, and a mismatch between kind and argument types fails with
 * ClassCastException.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.vungle.ads.internal.load.c$b;

import java.io.File;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LayoutAvatarLocationMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LocationHistoryAvatarMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.LocationHistoryActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the switch branch; the constructor takes it as its last argument.
     */
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.target, (String) this.arg1, (Object[]) this.arg2);
                return;
            case 1:
                com.applovin.impl.h4.d((com.applovin.impl.h4) this.target, (Activity) this.arg1,
                        (com.applovin.impl.h4.c) this.arg2);
                return;
            case 2:
                com.applovin.impl.mediation.g.e((com.applovin.impl.mediation.g) this.target,
                        (MaxAdapterResponseParameters) this.arg1, (Activity) this.arg2);
                return;
            case 3:
                com.applovin.impl.mg.a((com.applovin.impl.mg) this.target, (View) this.arg1, (List) this.arg2);
                return;
            case 4:
                com.applovin.impl.n4.b((com.applovin.impl.n4) this.target, (com.applovin.impl.j4) this.arg1,
                        (Activity) this.arg2);
                return;
            case 5:
                com.applovin.impl.qr.d((com.applovin.impl.qr) this.target,
                        (com.applovin.impl.sdk.network.e) this.arg1, (AppLovinPostbackListener) this.arg2);
                return;
            case 6:
                BackgroundDispatcher dispatcher = (BackgroundDispatcher) this.target;
                Runnable runnable = (Runnable) this.arg1;
                DispatchQueue.Completion callback = (DispatchQueue.Completion) this.arg2;
                // The runnable and its completion are wrapped together so the executor runs them
                // as one task.
                CallbackRunnable2 getBatchRequestRunnable = new CallbackRunnable2(runnable, callback);
                dispatcher.executor.execute(getBatchRequestRunnable);
                return;
            case 7:
                com.inmobi.media.g6.a((com.inmobi.media.g6) this.target, (String) this.arg1, (String) this.arg2);
                return;
            case 8:
                com.inmobi.media.o8.a((com.inmobi.media.o8) this.target, (com.inmobi.media.w8) this.arg1,
                        (ViewGroup) this.arg2);
                return;
            case 9:
                com.vungle.ads.internal.downloader.b.a((com.vungle.ads.internal.downloader.b) this.target,
                        (DownloadRequestItem) this.arg1, (com.vungle.ads.internal.downloader.a_2) this.arg2);
                return;
            case 10:
                c$b.b((File) this.target, (File) this.arg1, (File) this.arg2);
                return;
            case 11:
                LayoutAvatarLocationMarkerBinding markerBinding = (LayoutAvatarLocationMarkerBinding) this.target;
                LocationHistoryActivity activity = (LocationHistoryActivity) this.arg1;
                LatLng latLng = (LatLng) this.arg2;
                // Intrinsics.e receives each value with its parameter name before the value is
                // used.
                Intrinsics.e(markerBinding, "$markerBinding");
                Intrinsics.e(activity, "this$0");
                // The avatar view gets the default image first, then the activity shows the marker
                // for that position with this binding.
                markerBinding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
                LocationHistoryActivity.showAvatarMarker(latLng, markerBinding, activity);
                return;
            default:
                // Any kind other than 0 to 11 lands here and adds one marker to the map.
                GoogleMap googleMap = (GoogleMap) this.target;
                LatLng latLng1 = (LatLng) this.arg1;
                LocationHistoryAvatarMarkerBinding avatarBinding = (LocationHistoryAvatarMarkerBinding) this.arg2;
                Intrinsics.e(googleMap, "$googleMap");
                Intrinsics.e(latLng1, "$latLng");
                Intrinsics.e(avatarBinding, "$avatarBinding");
                // The icon is a bitmap of the avatar layout's root view; anchor (0.5, 0.904) puts
                // the map point at the horizontal centre, 90.4 percent of the way down the image,
                // and zIndex 1 draws it above markers left at the default 0.
                MarkerOptions anchor = new MarkerOptions()
                        .position(latLng1)
                        .icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(avatarBinding.getRoot()))).anchor(0.5f, 0.904f)
                        .zIndex(1.0f);
                googleMap.addMarker(anchor);
                return;
        }
    }

    public DispatchRunnable2(Object target, Object arg1, Object arg2, int kind) {
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }
}
