package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseGoogleMapActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.DateRange;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.TrackBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityLocationHistoryBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LayoutAvatarLocationMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.LocationHistoryAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.LocationHistoryPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.CalendarDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SubscriptionBottomDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;

/**
 * Location history of the current child: the tracks of one day on the map and as a list below
 * it, a day picker, and navigation to a track. The presenter loads today first (with the range of
 * stored days); subscribers see the whole day and can pick other days, others only the latest
 * track and the subscription offer.
 */
public final class LocationHistoryActivity extends BaseGoogleMapActivity<LocationHistoryPresenter, ActivityLocationHistoryBinding> {

    /**
     * The days that can be picked, as the presenter reports them; null until then (the picker then
     * offers the last 30 days).
     */
    public DateRange dateRange;

    /**
     * All tracks of the day, for subscribers.
     */
    public LocationHistoryAdapter historyAdapter;

    /**
     * Only the newest track of the day, for users without a subscription.
     */
    public LocationHistoryAdapter latestAdapter;

    @Override
    public final void init() {
        super.init();
        ActivityLocationHistoryBinding binding = this.binding;
        // Shows today's date until a day is picked, since the presenter loads today first.
        binding.tvDate.setText(TimeUtil.toSlashDate(TimeUtil.formatDate(System.currentTimeMillis())));
        // A row click centres the map on its track; the row's navigation icon starts navigation.
        OnItemClickListener<TrackBean> clickListener = (position, item) -> showOnMap((TrackBean) item);
        OnItemClickListener<TrackBean> navigationListener = (position, item) -> navigate((TrackBean) item);
        // Both adapters share the click and navigation listeners; they differ only in the flag and
        // in which tracks they are given.
        this.historyAdapter = new LocationHistoryAdapter(new ArrayList<>(), true, clickListener, navigationListener);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHistory.setAdapter(this.historyAdapter);
        this.latestAdapter = new LocationHistoryAdapter(new ArrayList<>(), false, clickListener, navigationListener);
        binding.rvLatest.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLatest.setAdapter(this.latestAdapter);
        // Every new value goes through showTracks, which ignores null, so this observer and
        // setupMap may both draw the same tracks.
        this.presenter.tracks.observe(this, new LocationHistoryObserver((Function1) tracks -> {
            showTracks((List<TrackBean>) tracks);
            return Unit.INSTANCE;
        }));
        this.presenter.dateRangeLiveData.observe(this, new LocationHistoryObserver((Function1) range -> {
            DateRange dateRange = (DateRange) range;
            // Kept so that openCalendar can hand the same range to the dialog; setRange then
            // limits the inline calendar to the stored days.
            this.dateRange = dateRange;
            this.binding.calendarView.setRange(dateRange.getMinYear(), dateRange.getMinMonth(), dateRange.getMinDay(),
                    dateRange.getMaxYear(), dateRange.getMaxMonth(), dateRange.getMaxDay());
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void initListeners() {
        ActivityLocationHistoryBinding binding = this.binding;
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivCalendar.setOnClickListener(v -> openCalendar());
        binding.tvDate.setOnClickListener(v -> openCalendar());
        binding.tvSubscribeTo.setOnClickListener(v -> openSubscription());
        binding.tvSubscribeTo2.setOnClickListener(v -> openSubscription());
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections the calendar makes by itself (range set, month turned) load nothing.
                if (isClick) {
                    selectDay(calendar);
                }
            }
        });
    }

    /**
     * getValue() is null when nothing has loaded yet, and showTracks then returns at once.
     */
    @Override
    public final void setupMap(GoogleMap map) {
        // Tracks that arrived before the map are drawn now.
        showTracks(this.presenter.tracks.getValue());
    }

    /**
     * Both subscribe links, and any non-subscriber tap on the calendar or a day, end up here.
     */
    public final void openSubscription() {
        new SubscriptionBottomDialog(this, "location_history").loadAndShow();
    }

    /**
     * Other days are for subscribers; others are offered the subscription instead.
     */
    public final void openCalendar() {
        if (!CommonUtils.isVip()) {
            openSubscription();
            return;
        }
        CalendarDialog dialog = new CalendarDialog(this, (Function1) day -> {
            selectDay((Calendar) day);
            return Unit.INSTANCE;
        });
        // May still be null if the presenter has not reported a range yet.
        dialog.selectedRange = this.dateRange;
        dialog.show();
    }

    /**
     * Loads the tracks of day, from its local midnight.
     */
    public final void selectDay(Calendar day) {
        // Checked again because the inline calendarView also calls this, not only the dialog,
        // which openCalendar already gates.
        if (!CommonUtils.isVip()) {
            openSubscription();
            return;
        }
        java.util.Calendar midnight = java.util.Calendar.getInstance();
        // clear() zeroes every field, including hour, minute, second and millisecond, so the time
        // is local midnight. Without it, the current time of day would carry over.
        midnight.clear();
        // The picked day's month is one-based and java.util.Calendar's is zero-based. For example,
        // day.month 3 becomes 2.
        midnight.set(day.year, day.month - 1, day.day);
        long time = midnight.getTimeInMillis();
        this.binding.tvDate.setText(TimeUtil.toSlashDate(TimeUtil.formatDate(time)));
        // The result comes back through presenter.tracks, and so through showTracks.
        LocationHistoryPresenter.loadTrackHistory(this.presenter, time, false);
    }

    /**
     * Shows the parsed tracks (newest first): the empty state for a day without any, else the
     * list and, for subscribers, the whole day on the map.
     */
    public final void showTracks(List<TrackBean> tracks) {
        if (tracks == null) {
            return;
        }
        ActivityLocationHistoryBinding binding = this.binding;
        boolean vip = CommonUtils.isVip();
        boolean empty = tracks.isEmpty();
        binding.clNoLocation.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The subscription block shows for every non-subscriber, whether or not the day has
        // tracks.
        binding.clVipEmpty.setVisibility(vip ? View.GONE : View.VISIBLE);
        binding.clHistory.setVisibility(vip && !empty ? View.VISIBLE : View.GONE);
        binding.clLatestLocation.setVisibility(!vip && !empty ? View.VISIBLE : View.GONE);
        if (vip) {
            this.historyAdapter.setTracks(tracks);
            this.historyAdapter.notifyDataSetChanged();
        } else {
            // subList(0, 1) needs at least one element, which is why the empty check is here. The
            // list is newest first, so this is the latest track.
            this.latestAdapter.setTracks(empty ? tracks : tracks.subList(0, 1));
            this.latestAdapter.notifyDataSetChanged();
        }
        // googleMap is null until the map is ready. setupMap repeats this call once it is.
        GoogleMap map = this.googleMap;
        if (map != null) {
            // drawTracks needs at least one point; an empty day or a day without subscription
            // shows only where the child is now.
            if (vip && !empty) {
                this.presenter.drawTracks(map);
            } else {
                // Removes any earlier track drawing before the single avatar marker is added.
                map.clear();
                showCurrentPosition(map);
            }
        }
    }

    /**
     * Marks the current child's last known position with its avatar (the default avatar when it
     * can't be loaded) and centres the map on it. A child that never reported a position shows
     * nothing.
     */
    public final void showCurrentPosition(GoogleMap map) {
        // The static current child is the one shared with MainActivity.
        ChildEntity child = MainPresenter.currentChild.getValue();
        if (child == null || !child.hasLocation()) {
            return;
        }
        LatLng latLng = new LatLng(child.getLatitude(), child.getLongitude());
        // The camera moves at once; the marker appears later, when the avatar load ends.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
        LayoutAvatarLocationMarkerBinding markerBinding = LayoutAvatarLocationMarkerBinding.inflate(LayoutInflater.from(this));
        int avatarSize = DimenUtils.dpToPx(53.0F);
        // The marker is added on the UI thread by the load callback, once the avatar is in the
        // marker layout.
        Glide.with(this).load(child.getChildAvatar()).override(avatarSize, avatarSize).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // runOnUiThread keeps the view and map work on the main thread, whichever thread
                // the listener is called on.
                runOnUiThread(() -> {
                    markerBinding.ivAvatar.setImageDrawable(resource);
                    showAvatarMarker(latLng, markerBinding, LocationHistoryActivity.this);
                });
                // Returning true tells Glide this listener handled the result, so the target is
                // not given the drawable.
                return true;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                runOnUiThread(() -> {
                    // A failed load still adds a marker, with the default avatar.
                    markerBinding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
                    showAvatarMarker(latLng, markerBinding, LocationHistoryActivity.this);
                });
                return true;
            }
        }).submit();
    }

    /**
     * Adds the avatar marker layout, as it is now, as a marker at latLng. Anchor (0.5, 0.904) puts
     * the position at the tip of the bubble below the avatar.
     */
    public static void showAvatarMarker(LatLng latLng, LayoutAvatarLocationMarkerBinding markerBinding, LocationHistoryActivity activity) {
        // The map is read again here because the load may end long after it was started.
        GoogleMap map = activity.googleMap;
        if (map != null) {
            map.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(markerBinding.getRoot())))
                    .anchor(0.5F, 0.904F));
        }
    }

    /**
     * Centres the map on a track.
     */
    public final void showOnMap(TrackBean track) {
        GoogleMap map = this.googleMap;
        if (map != null) {
            // Zoom 17 is closer than the 15 used for the current position.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(track.getLatitude(), track.getLongitude()), 17.0F));
        }
    }

    /**
     * Starts navigation to a track: in Google Maps when it is installed, else in any map app.
     */
    public final void navigate(TrackBean track) {
        // Joined as "lat,lng", for example "51.5,-0.12", the form both URIs below take.
        String latLng = track.getLatitude() + "," + track.getLongitude();
        Intent intent;
        if (CommonUtils.isAppInstalled(this, "com.google.android.apps.maps")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latLng));
            intent.setPackage("com.google.android.apps.maps");
        } else {
            // The q parameter drops a pin at the same point the map opens on.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng + "?q=" + latLng));
        }
        startActivity(intent);
    }
}
