/*
 * Drives the location history screen. It works out the selectable date range from the child's
 * stored records, requests one day's history from the server with local storage as fallback,
 * groups raw location points into tracks, and draws them on a Google map. loadHistory builds a
 * parse callback and a local-load callback and gives both to HistoryResponseCallback, so server
 * data and stored data pass through the same grouping. Each grouping replaces trackBeans and is
 * published through the tracks LiveData, and drawTracks renders whatever trackBeans holds.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.LocationHistoryDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.LocationHistoryDB;
import java.util.Date;
import java.util.Calendar;
import java.util.Locale;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.IView;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.DateRange;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.TrackBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LocationHistoryAvatarMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LocationHistoryMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.LocationEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageUtils;
import com.bumptech.glide.RequestBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.LocationHistoryModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.LocationHistoryActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ShowTracksRunnable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.LocationHistoryDrawer;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.HistoryAvatarMarkerLoadListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.ReverseGeocodingUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class LocationHistoryPresenter
extends BasePresenter<LocationHistoryModel, LocationHistoryActivity> {

    /**
     * Records the refresh argument of the most recent loadHistory call.
     */
    public boolean refreshing;

    /**
     * Receives the grouped track list after each parse, in reversed build order.
     */
    public final MutableLiveData<List<TrackBean>> tracks = new MutableLiveData<>();

    /**
     * Posted once per loadDateRange run, with start and end given as year, one-based month and
     * day.
     */
    public final MutableLiveData<DateRange> dateRangeLiveData = new MutableLiveData<>();

    public final ReverseGeocodingUtils reverseGeocoding = new ReverseGeocodingUtils();

    /**
     * Formats SOS times as 24-hour hour and minute.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Replaced by a fresh list at the end of every parse; showTracks and drawTracks both read it.
     */
    public ArrayList<TrackBean> trackBeans = new ArrayList<>();

    /**
     * Turns a requested time into the eight-digit year, month, day string that is sent to the
     * server and passed along when saving.
     */
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Stays true until the first load that reports events, which then logs the first-load variant
     * of the analytics event.
     */
    public boolean firstLoad = true;

    /**
     * Resolves the child id and name from the model and starts a reporting load for the given
     * time, with the view serving as the Context. The name prefers the model's childName, then the
     * current child's display name, then a fixed default; with no model, both id and name stay
     * null.
     */
    public static void loadTrackHistory(LocationHistoryPresenter presenter, long time, boolean refresh) {
        Context context = presenter.view;
        LocationHistoryModel model = presenter.model;
        String displayName = null;
        String childId = model != null ? model.getChildId() : null;
        LocationHistoryModel model1 = presenter.model;
        String childName;
        if (model1 != null) {
            childName = model1.childName;
            if (childName == null) {
                ChildEntity child = MainPresenter.currentChild.getValue();
                if (child != null) {
                    displayName = child.getDisplayName();
                }
                if (displayName != null) {
                    childName = displayName;
                } else {
                    childName = "Saber";
                }
            }
        } else {
            childName = displayName;
        }
        presenter.loadHistory(time, refresh, true, context, childId, childName);
    }

    @Override
    public final void initFenceState() {
        LocationHistoryActivity activity = this.view;
        if (activity != null) {
            // The date range reads the database, so it runs on the application executor; it also
            // starts today's load.
            MyApplication.getExecutor().execute(() -> loadDateRange(activity, this));
        }
        Context context = this.view;
        Object child = MainPresenter.currentChild.getValue();
        // Throws if no child is currently selected; otherwise a location request is sent for that
        // child through FcmMessageUtils.
        Intrinsics.checkNotNull(child);
        FcmMessageUtils.requestLocation(context, ((ChildEntity) child).getChildId());
    }

    /**
     * Off the main thread: the picker's range runs from the child's earliest stored record (or 30
     * days back), and today's history starts loading.
     */
    private static void loadDateRange(LocationHistoryActivity locationHistoryActivity, LocationHistoryPresenter locationHistoryPresenter) {
        LocationHistoryDB companion = LocationHistoryDB.getInstance(locationHistoryActivity);
        if (companion != null) {
            LocationHistoryDao locationHistoryDao = companion.getLocationHistoryDao();
            if (locationHistoryDao != null) {
                LocationEntity findLatest = locationHistoryDao.findLatest(locationHistoryPresenter.model.getChildId());
                LocationEntity findEarliest = locationHistoryDao.findEarliest(locationHistoryPresenter.model.getChildId());
                Calendar instance = Calendar.getInstance();
                long j;
                // Uses the earliest record first, the latest one when there is no earliest, and
                // the current time when the table is empty.
                if (findEarliest != null) {
                    j = findEarliest.getStartTime();
                } else if (findLatest != null) {
                    j = findLatest.getStartTime();
                } else {
                    j = System.currentTimeMillis();
                }
                instance.setTime(new Date(j));
                // 2592000000 ms is 30 days. With no earliest record or one under 30 days old, the
                // start moves back 30 days.
                if (findEarliest == null || System.currentTimeMillis() - findEarliest.getStartTime() < 2592000000L) {
                    // Calendar is lenient by default, so a day below 1 rolls into the previous
                    // month: day 5 minus 30 gives -25, which resolves to a day near the end of the
                    // month before. Worked case: an earliest record 10 days old gives a start 40
                    // days back, while one 45 days old is used as it is.
                    instance.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DAY_OF_MONTH) - 30);
                }
                int startYear = instance.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so one is added for the DateRange.
                int startMonth = instance.get(Calendar.MONTH) + 1;
                int startDay = instance.get(Calendar.DAY_OF_MONTH);
                instance.setTime(new Date(System.currentTimeMillis()));
                int endYear = instance.get(Calendar.YEAR);
                int endMonth = instance.get(Calendar.MONTH) + 1;
                int endDay = instance.get(Calendar.DAY_OF_MONTH);
                // Loading starts at today's local midnight.
                instance.set(Calendar.HOUR_OF_DAY, 0);
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                instance.set(Calendar.MILLISECOND, 0);
                // Loads with both refresh and event reporting on, so the first run logs a
                // first-load event.
                LocationHistoryPresenter.loadTrackHistory(locationHistoryPresenter, instance.getTimeInMillis(), true);
                // Posted rather than set because this runs off the main thread.
                locationHistoryPresenter.dateRangeLiveData.postValue(new DateRange(startYear, startMonth, startDay, endYear, endMonth, endDay));
            }
        }
    }

    public final void showTracks() {
        Activity activity = this.view;
        // Does nothing without a view. On the main thread the list is posted to tracks directly;
        // on other threads a ShowTracksRunnable carrying this presenter and the activity is run on
        // the UI thread.
        if (activity != null) {
            if (CommonUtils.isMainThread()) {
                this.tracks.postValue(this.trackBeans);
            } else {
                activity.runOnUiThread(new ShowTracksRunnable(23, this, activity));
            }
        }
    }

    public final void drawTracks(GoogleMap googleMap) {
        if (googleMap != null) {
            LocationHistoryDrawer locationHistoryDrawer = LocationHistoryDrawer.INSTANCE;
            IView view = this.view;
            // Throws when no view is attached, before the map is touched.
            Intrinsics.checkNotNullExpressionValue(view, "getMvpView(...)");
            Activity activity = (Activity) view;
            List beans = this.trackBeans;
            ChildEntity childEntity = MainPresenter.currentChild.getValue();
            String childAvatar = childEntity != null ? childEntity.getChildAvatar() : null;
            locationHistoryDrawer.getClass();
            Intrinsics.checkNotNullParameter(beans, "trackBeans");
            // Clears earlier markers and lines, so each call redraws from trackBeans alone.
            googleMap.clear();
            // This one marker layout is reused for every point except the first, and each marker's
            // icon is rendered from it right after its text is set.
            LocationHistoryMarkerBinding markerBinding = LocationHistoryMarkerBinding.inflate(LayoutInflater.from(activity));
            Intrinsics.checkNotNullExpressionValue(markerBinding, "inflate(...)");
            ArrayList<LatLng> points = new ArrayList<>();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // getLastIndex is -1 for an empty list, so the loop is skipped.
            int lastIndex = CollectionsKt.getLastIndex(beans);
            if (lastIndex >= 0) {
                int index = 0;
                while (true) {
                    LatLng point = new LatLng(((TrackBean) beans.get(index)).getLatitude(), ((TrackBean) beans.get(index)).getLongitude());
                    points.add(point);
                    builder.include(point);
                    if (index == 0) {
                        // The newest track is shown with the child's avatar.
                        LocationHistoryAvatarMarkerBinding avatarBinding = LocationHistoryAvatarMarkerBinding.inflate(LayoutInflater.from(activity));
                        Intrinsics.checkNotNullExpressionValue(avatarBinding, "inflate(...)");
                        avatarBinding.tvTitle.setText(((TrackBean) beans.get(index)).getDisplayTime());
                        // The avatar is fetched by Glide at 53 dp square.
                        // HistoryAvatarMarkerLoadListener receives the map, point and binding, so
                        // the first point's marker is not added by this loop itself.
                        RequestBuilder request = com.bumptech.glide.Glide.with(avatarBinding.getRoot()).load(childAvatar);
                        int avatarSize = DimenUtils.dpToPx(53.0F);
                        ((RequestBuilder) request.override(avatarSize, avatarSize)).listener(new HistoryAvatarMarkerLoadListener(activity, googleMap, point, avatarBinding))
                                .submit();
                    } else {
                        // Only the text before the first '-' is shown, so a display time of
                        // '08:15-09:40' shows '08:15'.
                        markerBinding.tvTime.setText((CharSequence) StringsKt.split(((TrackBean) beans.get(index)).getDisplayTime(),
                                new String[]{"-"}, false, 0).get(0));
                        googleMap.addMarker(new MarkerOptions().position(point)
                                .icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(markerBinding.getRoot())))
                                .anchor(0.5F, 0.75F));
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            // The wider dark line is drawn first and the narrower light one on top, which gives an
            // outlined path; geodesic lines follow the earth's curvature.
            googleMap.addPolyline(new PolylineOptions().addAll(points).color(Color.parseColor("#1D58F0")).width(DimenUtils.dpToPx(6.0F))
                    .geodesic(true));
            googleMap.addPolyline(new PolylineOptions().addAll(points).color(Color.parseColor("#80A3FF")).width(DimenUtils.dpToPx(4.0F))
                    .geodesic(true));
            // With no points, both polylines are empty and the camera stays where it was.
            if (points.isEmpty()) {
                return;
            }
            if (points.size() < 2) {
                // A single point gets a fixed zoom of 15 and then a 20 dp scroll up, which places
                // the point lower on screen.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), 15.0F));
                googleMap.moveCamera(CameraUpdateFactory.scrollBy(0.0F, DimenUtils.dpToPx(-20.0F)));
            } else {
                // Two or more points are fitted into view with 100 dp padding and then scrolled 50
                // dp down, which moves the tracks up on screen.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), DimenUtils.dpToPx(100.0F)));
                googleMap.moveCamera(CameraUpdateFactory.scrollBy(0.0F, DimenUtils.dpToPx(50.0F)));
            }
        }
    }

    public final void loadHistory(long time, boolean refresh, boolean reportEvent, Context context, String childId, String childName) {
        this.refreshing = refresh;
        // Without a context nothing loads and no callback ever fires, though refreshing has
        // already been updated.
        if (context != null) {
            // Turns a list of LocationEntity into tracks: each point within 100 m of the current
            // track's first point joins that track, and any other point starts a new track.
            final class ParseHistory extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object locations) {
                    List locationList = (List) locations;
                    Intrinsics.checkNotNullParameter(locationList, "locations");
                    LocationHistoryPresenter locationHistoryPresenter = LocationHistoryPresenter.this;
                    ArrayList arrayList = new ArrayList<>();
                    Iterator iterator = locationList.iterator();
                    long trackStart = 0L;
                    TrackBean trackBean = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        LocationEntity locationEntity = (LocationEntity) iterator.next();
                        if (trackBean == null) {
                            // A blank stored address is filled by reverse geocoding; checkNotNull
                            // then throws if that also yields null.
                            String address = TextUtils.isEmpty(locationEntity.getAddress()) ? locationHistoryPresenter.reverseGeocoding.reverseGeocode(context, locationEntity.getLatitude(), locationEntity.getLongitude()) : locationEntity.getAddress();
                            Intrinsics.checkNotNull(address);
                            trackStart = locationEntity.getStartTime();
                            // A new track starts with end time 0 and no duration; both are set
                            // only when a later point joins it.
                            TrackBean firstBean = new TrackBean(childName == null ? "" : childName, locationEntity.getLatitude(), locationEntity.getLongitude(), address, locationEntity.getStartTime(), 0L, null, null, false, false);
                            if (locationEntity.getLocationType() == LocationEntity.LocationType.SOS) {
                                firstBean.setSosTime(locationHistoryPresenter.timeFormat.format(Long.valueOf(locationEntity.getStartTime())));
                            }
                            arrayList.add(firstBean);
                            trackBean = firstBean;
                        } else {
                            double latitude = locationEntity.getLatitude();
                            double longitude = locationEntity.getLongitude();
                            locationHistoryPresenter.getClass();
                            float[] distance = new float[1];
                            // Distance is measured from the track's first point, not from the
                            // previous point, so drifting more than 100 m from the start opens a
                            // new track.
                            Location.distanceBetween(trackBean.getLatitude(), trackBean.getLongitude(), latitude, longitude, distance);
                            // Points closer than 100 m extend the current track.
                            if (distance[0] < 100.0f) {
                                trackBean.setEndTime(locationEntity.getEndTime());
                                // Duration runs from the track's first start to this point's end,
                                // in whole minutes. Worked case: start 08:00 and end 09:25 give 85
                                // minutes, so hours is 1 and minutes is 25, formatted as 01, the
                                // hour_small string, 25, then the min string.
                                long totalMinutes = (locationEntity.getEndTime() - trackStart) / 60000;
                                long minutesPerHour = 60;
                                long hours = totalMinutes / minutesPerHour;
                                long minutes = totalMinutes % minutesPerHour;
                                String duration;
                                if (hours > 0L) {
                                    duration = String.format(new StringBuilder("%02d")
                                            .append(context != null
                                            ? context.getString(soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R.string.hour_small)
                                            : null).append("%02d")
                                            .append(context != null
                                            ? context.getString(soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R.string.min)
                                            : null).toString(),
                                            Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes)}, 2));
                                    Intrinsics.checkNotNullExpressionValue(duration, "format(format, *args)");
                                } else {
                                    // Under an hour only minutes appear, without padding: 42
                                    // minutes gives 42 followed by the min string.
                                    duration = String.format("%d"
                                            + context.getString(soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R.string.min),
                                            Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(duration, "format(format, *args)");
                                }
                                trackBean.setDuration(duration);
                                if (locationEntity.getLocationType() == LocationEntity.LocationType.SOS) {
                                    // A later SOS point in the same track replaces the earlier SOS
                                    // time.
                                    trackBean.setSosTime(locationHistoryPresenter.timeFormat.format(Long.valueOf(locationEntity.getStartTime())));
                                }
                                trackBean.setLatest(false);
                            } else {
                                trackStart = locationEntity.getStartTime();
                                String address = TextUtils.isEmpty(locationEntity.getAddress()) ? locationHistoryPresenter.reverseGeocoding.reverseGeocode(context, locationEntity.getLatitude(), locationEntity.getLongitude()) : locationEntity.getAddress();
                                Intrinsics.checkNotNull(address);
                                TrackBean nextBean = new TrackBean(childName == null ? "" : childName, locationEntity.getLatitude(), locationEntity.getLongitude(), address, locationEntity.getStartTime(), 0L, null, null, false, false);
                                if (locationEntity.getLocationType() == LocationEntity.LocationType.SOS) {
                                    nextBean.setSosTime(locationHistoryPresenter.timeFormat.format(Long.valueOf(locationEntity.getStartTime())));
                                }
                                nextBean.setLatest(false);
                                arrayList.add(nextBean);
                                trackBean = nextBean;
                            }
                        }
                    }
                    List sorted;
                    // Reversal puts the last-built track at index 0, which is the one drawTracks
                    // gives the avatar; a list of zero or one track is just copied.
                    if (arrayList.size() <= 1) {
                        sorted = CollectionsKt.toList(arrayList);
                    } else {
                        sorted = CollectionsKt.toMutableList(arrayList);
                        Collections.reverse(sorted);
                    }
                    // Connect a track to the previous one when they are less than five minutes apart.
                    int lastIndex = CollectionsKt.getLastIndex(sorted);
                    int next;
                    // Every track except the last gets hasLine set; the last keeps its constructor
                    // value. Negative differences also count as under the limit. Worked case: a
                    // track starting 10:03, after one that ended 09:59, is 4 minutes (under 300000
                    // ms) apart, so it is linked.
                    for (int index = 0; index < lastIndex; index = next) {
                        TrackBean current = (TrackBean) sorted.get(index);
                        long startTime = ((TrackBean) sorted.get(index)).getStartTime();
                        next = index + 1;
                        current.setHasLine(startTime - ((TrackBean) sorted.get(next)).getEndTime() < 300000L
                                || ((TrackBean) sorted.get(index)).getStartTime()
                                - ((TrackBean) sorted.get(next)).getStartTime() < 300000L);
                    }
                    Collection collection = (Collection) sorted;
                    if (!collection.isEmpty()) {
                        TrackBean latestBean = (TrackBean) sorted.get(0);
                        long startTime = ((TrackBean) sorted.get(0)).getStartTime();
                        locationHistoryPresenter.getClass();
                        // Only the first track can be flagged latest, and only when it started
                        // within 5 minutes of now.
                        latestBean.setLatest(System.currentTimeMillis() - startTime < 300000L);
                    }
                    locationHistoryPresenter.trackBeans = new ArrayList<>(collection);
                    if (locationHistoryPresenter.trackBeans.isEmpty()) {
                        ChildEntity childEntity = MainPresenter.currentChild.getValue();
                        if (childEntity != null) {
                            TimeUtil timeUtil = TimeUtil.INSTANCE;
                            long submitTime = childEntity.getSubmitTime();
                            timeUtil.getClass();
                            // Without history, fall back to the child's latest location of the same day.
                            if (TimeUtil.dayOf(submitTime) == TimeUtil.dayOf(time)) {
                                ArrayList<TrackBean> beans = locationHistoryPresenter.trackBeans;
                                String name = childName == null ? "" : childName;
                                double latitude = childEntity.getLatitude();
                                double longitude = childEntity.getLongitude();
                                String address = childEntity.getAddress();
                                Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                                beans.add(new TrackBean(name, latitude, longitude, address, childEntity.getSubmitTime(), 0L, null, null, false, false));
                            }
                        }
                    }
                    // A reporting load logs first-load or date-change analytics and publishes
                    // through showTracks; a non-reporting load only posts the list.
                    if (reportEvent) {
                        if (locationHistoryPresenter.firstLoad) {
                            // Cleared only by reporting loads, so every later reporting load
                            // counts as a date change.
                            locationHistoryPresenter.firstLoad = false;
                            if (locationHistoryPresenter.trackBeans.isEmpty()) {
                                AnalyticsTracker.logEvent("location_history_page_data", "without_data");
                            } else {
                                AnalyticsTracker.logEvent("location_history_page_data", "with_data");
                            }
                        } else if (locationHistoryPresenter.trackBeans.isEmpty()) {
                            AnalyticsTracker.logEvent("location_history_page_data", "change_date_without_data");
                        } else {
                            AnalyticsTracker.logEvent("location_history_page_data", "change_date_with_data");
                        }
                        locationHistoryPresenter.showTracks();
                    } else {
                        locationHistoryPresenter.tracks.postValue(locationHistoryPresenter.trackBeans);
                    }
                    return Unit.INSTANCE;
                }

                public ParseHistory() {
                    super(1);
                }
            }
            ParseHistory parseHistory = new ParseHistory();
            // Both paths share one ParseHistory instance, so server data and local data are
            // grouped the same way.
            LoadFromLocal loadFromLocal = new LoadFromLocal(context, childId, time, parseHistory);
            // Any time on a given calendar day maps to that day's eight-digit string, computed in
            // the device's time zone.
            String day = this.dayFormat.format(Long.valueOf(time));
            // The callback either parses and saves the server list, or runs loadFromLocal on an
            // error or a null list.
            ApiManager.getLocationHistory(childId, day, new HistoryResponseCallback(loadFromLocal, parseHistory, this, context, day));
        }
    }
}
