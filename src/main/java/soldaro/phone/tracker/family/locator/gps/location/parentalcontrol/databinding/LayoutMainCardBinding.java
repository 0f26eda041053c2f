/*
 * Holds typed references to the views of one inflated card layout whose root is a
 * ConstraintLayout, so callers reach each child through a field instead of repeated id lookups.
 * Callers get an instance from inflate, which inflates R.layout.layout_main_card and hands the
 * result to bind, or they call bind directly on a view tree they already have. bind resolves every
 * required id beneath the root and stops at the first one it cannot find, throwing with that id's
 * resource name. Only when all ids are present does it pass them to the private constructor. The
 * object keeps no other state: its fields are final and point into the same tree that getRoot
 * returns.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

/**
 * Each field is assigned once in the constructor and never changes, so a binding stays tied to the
 * one view tree it was built from; a new inflate or bind is needed for another tree.
 */
public final class LayoutMainCardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout whose root is any other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast. The same holds for
   * clActivateApp, clActivateHistory, mapFg, topLeftCorner, topRightCorner and viewDrag, even
   * though the cl fields of other names are ConstraintLayouts.
   */
  @NonNull
  public final View bgAppUsageTitle;

  @NonNull
  public final Button btnFix;

  @NonNull
  public final Button btnGoThere;

  @NonNull
  public final View clActivateApp;

  @NonNull
  public final View clActivateHistory;

  @NonNull
  public final ConstraintLayout clAppUsage;

  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final ConstraintLayout clChildState;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clLocationHistory;

  @NonNull
  public final ConstraintLayout clRingtoneState;

  @NonNull
  public final ConstraintLayout clWifi;

  /**
   * In a ConstraintLayout, a Group's visibility is applied to every view it references at layout
   * time. Setting visibility on one referenced child directly can be overridden by the Group on
   * the next layout pass, so visibility changes for grouped views go through these fields.
   */
  @NonNull
  public final Group groupAppActivate;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupHistoryActivate;

  @NonNull
  public final Group groupMap;

  @NonNull
  public final Group groupVipHistoryEmpty;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyHistory;

  @NonNull
  public final AppCompatImageView ivEmptyMask;

  @NonNull
  public final ImageView ivHistoryEmptyBear;

  @NonNull
  public final ImageView ivRingtoneState;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final AppCompatImageView ivStreetView;

  @NonNull
  public final ImageView ivVipEmptyHistory;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final View mapFg;

  /**
   * This class creates the MapView reference but calls none of its lifecycle methods. The owner
   * must forward onCreate, onResume, onPause, onDestroy and the rest to it before any map content
   * is shown.
   */
  @NonNull
  public final MapView mapView;

  /**
   * This class sets no adapter on recyclerView or rvEntrance, and a RecyclerView displays no items
   * without one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvEntrance;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topLeftCorner;

  @NonNull
  public final View topRightCorner;

  /**
   * tvActivateApp, tvActivateHistory and tvEmpty are declared as AppCompatTextView while the other
   * text fields are TextView. A field's declared class must be the inflated view's class or a
   * superclass of it, because bind's typed assignment checks this at run time.
   */
  @NonNull
  public final AppCompatTextView tvActivateApp;

  @NonNull
  public final AppCompatTextView tvActivateHistory;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppUsageTime;

  @NonNull
  public final TextView tvAppUsageTime2;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvChangeDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountApp;

  @NonNull
  public final TextView tvDiscountHistory;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvHistoryDate;

  @NonNull
  public final TextView tvLocationHistory;

  @NonNull
  public final TextView tvNoLocationToday;

  @NonNull
  public final TextView tvPriceApp;

  @NonNull
  public final TextView tvPriceHistory;

  @NonNull
  public final TextView tvRingtoneState;

  @NonNull
  public final TextView tvSeeAnother;

  @NonNull
  public final TextView tvSeeMoreDetail;

  @NonNull
  public final TextView tvSeeMoreLocation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeSpentOnPhone;

  @NonNull
  public final TextView tvWifiName;

  /**
   * The fields, the constructor parameters and bind's lookups all follow the same alphabetical
   * order by name. Keeping a new view in that order in all three places makes the long positional
   * call at the end of bind easy to check.
   */
  @NonNull
  public final View viewDrag;

  private LayoutMainCardBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAppUsageTitle,
      @NonNull Button btnFix, @NonNull Button btnGoThere, @NonNull View clActivateApp,
      @NonNull View clActivateHistory, @NonNull ConstraintLayout clAppUsage,
      @NonNull ConstraintLayout clBattery, @NonNull ConstraintLayout clChildState,
      @NonNull ConstraintLayout clFunction, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clLocationHistory, @NonNull ConstraintLayout clRingtoneState,
      @NonNull ConstraintLayout clWifi, @NonNull Group groupAppActivate, @NonNull Group groupEmpty,
      @NonNull Group groupHistoryActivate, @NonNull Group groupMap,
      @NonNull Group groupVipHistoryEmpty, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull ImageView ivBattery, @NonNull AppCompatImageView ivEmpty,
      @NonNull ImageView ivEmptyHistory, @NonNull AppCompatImageView ivEmptyMask,
      @NonNull ImageView ivHistoryEmptyBear, @NonNull ImageView ivRingtoneState,
      @NonNull AppCompatImageView ivShare, @NonNull ImageView ivState,
      @NonNull AppCompatImageView ivStreetView, @NonNull ImageView ivVipEmptyHistory,
      @NonNull ImageView ivWifi, @NonNull View mapFg, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvEntrance,
      @NonNull NestedScrollView scrollView, @NonNull View topLeftCorner,
      @NonNull View topRightCorner, @NonNull AppCompatTextView tvActivateApp,
      @NonNull AppCompatTextView tvActivateHistory, @NonNull TextView tvAddress,
      @NonNull TextView tvAppUsageTime, @NonNull TextView tvAppUsageTime2,
      @NonNull TextView tvBattery, @NonNull TextView tvChangeDate, @NonNull TextView tvDate,
      @NonNull TextView tvDiscountApp, @NonNull TextView tvDiscountHistory,
      @NonNull AppCompatTextView tvEmpty, @NonNull TextView tvHistoryDate,
      @NonNull TextView tvLocationHistory, @NonNull TextView tvNoLocationToday,
      @NonNull TextView tvPriceApp, @NonNull TextView tvPriceHistory,
      @NonNull TextView tvRingtoneState, @NonNull TextView tvSeeAnother,
      @NonNull TextView tvSeeMoreDetail, @NonNull TextView tvSeeMoreLocation,
      @NonNull TextView tvState, @NonNull TextView tvTimeSpentOnPhone, @NonNull TextView tvWifiName,
      @NonNull View viewDrag) {
    // These are plain reference copies with no checks or side effects. The binding shares its
    // views with the live tree, so a change made through any field shows on screen.
    this.rootView = rootView;
    this.bgAppUsageTitle = bgAppUsageTitle;
    this.btnFix = btnFix;
    this.btnGoThere = btnGoThere;
    this.clActivateApp = clActivateApp;
    this.clActivateHistory = clActivateHistory;
    this.clAppUsage = clAppUsage;
    this.clBattery = clBattery;
    this.clChildState = clChildState;
    this.clFunction = clFunction;
    this.clInfo = clInfo;
    this.clLocationHistory = clLocationHistory;
    this.clRingtoneState = clRingtoneState;
    this.clWifi = clWifi;
    this.groupAppActivate = groupAppActivate;
    this.groupEmpty = groupEmpty;
    this.groupHistoryActivate = groupHistoryActivate;
    this.groupMap = groupMap;
    this.groupVipHistoryEmpty = groupVipHistoryEmpty;
    this.horizontalScroll = horizontalScroll;
    this.ivBattery = ivBattery;
    this.ivEmpty = ivEmpty;
    this.ivEmptyHistory = ivEmptyHistory;
    this.ivEmptyMask = ivEmptyMask;
    this.ivHistoryEmptyBear = ivHistoryEmptyBear;
    this.ivRingtoneState = ivRingtoneState;
    this.ivShare = ivShare;
    this.ivState = ivState;
    this.ivStreetView = ivStreetView;
    this.ivVipEmptyHistory = ivVipEmptyHistory;
    this.ivWifi = ivWifi;
    this.mapFg = mapFg;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.rvEntrance = rvEntrance;
    this.scrollView = scrollView;
    this.topLeftCorner = topLeftCorner;
    this.topRightCorner = topRightCorner;
    this.tvActivateApp = tvActivateApp;
    this.tvActivateHistory = tvActivateHistory;
    this.tvAddress = tvAddress;
    this.tvAppUsageTime = tvAppUsageTime;
    this.tvAppUsageTime2 = tvAppUsageTime2;
    this.tvBattery = tvBattery;
    this.tvChangeDate = tvChangeDate;
    this.tvDate = tvDate;
    this.tvDiscountApp = tvDiscountApp;
    this.tvDiscountHistory = tvDiscountHistory;
    this.tvEmpty = tvEmpty;
    this.tvHistoryDate = tvHistoryDate;
    this.tvLocationHistory = tvLocationHistory;
    this.tvNoLocationToday = tvNoLocationToday;
    this.tvPriceApp = tvPriceApp;
    this.tvPriceHistory = tvPriceHistory;
    this.tvRingtoneState = tvRingtoneState;
    this.tvSeeAnother = tvSeeAnother;
    this.tvSeeMoreDetail = tvSeeMoreDetail;
    this.tvSeeMoreLocation = tvSeeMoreLocation;
    this.tvState = tvState;
    this.tvTimeSpentOnPhone = tvTimeSpentOnPhone;
    this.tvWifiName = tvWifiName;
    this.viewDrag = viewDrag;
  }

  /**
   * Returns the same ConstraintLayout that bind received, with a return type narrower than the
   * View the ViewBinding interface declares. After an inflate without attaching, this root has no
   * parent until the caller adds it, for example by returning it from onCreateView or passing it
   * to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. With no parent the inflater has
   * nothing to build LayoutParams from, so the root's own layout_width and layout_height
   * attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static LayoutMainCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. A non-null parent still
    // lets the inflater turn the root's layout attributes into LayoutParams. Attaching by hand
    // below keeps the returned view as the inflated root itself, whereas attaching through inflate
    // would return parent.
    View root = inflater.inflate(R.layout.layout_main_card, parent, false);
    // attachToParent true requires a non-null parent: with parent null, this branch calls addView
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs. If bind then throws for a missing id, the
    // inflated root stays attached to parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view tree, such as one a fragment inflated itself or one from an include, as long
   * as its root is a ConstraintLayout and every id below exists beneath it.
   */
  @NonNull
  public static LayoutMainCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed check leaves this labeled block with break. The block's last statement returns,
    // so control only reaches the code after the block when a lookup came back null.
    missingId: {
      id = R.id.bgAppUsageTitle;
      View bgAppUsageTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgAppUsageTitle == null) {
        // Lookups run in field order and stop at the first null. If both btnFix and tvDate were
        // absent, only btnFix would be reported, and tvDate would not be checked at all.
        break missingId;
      }

      id = R.id.btnFix;
      // findChildViewById returns a generic type, so the compiler inserts a cast to Button on this
      // assignment. A view with this id but an incompatible class throws ClassCastException here
      // instead of being treated as missing.
      Button btnFix = ViewBindings.findChildViewById(rootView, id);
      if (btnFix == null) {
        break missingId;
      }

      id = R.id.btnGoThere;
      Button btnGoThere = ViewBindings.findChildViewById(rootView, id);
      if (btnGoThere == null) {
        break missingId;
      }

      id = R.id.clActivateApp;
      View clActivateApp = ViewBindings.findChildViewById(rootView, id);
      if (clActivateApp == null) {
        break missingId;
      }

      id = R.id.clActivateHistory;
      View clActivateHistory = ViewBindings.findChildViewById(rootView, id);
      if (clActivateHistory == null) {
        break missingId;
      }

      id = R.id.clAppUsage;
      ConstraintLayout clAppUsage = ViewBindings.findChildViewById(rootView, id);
      if (clAppUsage == null) {
        break missingId;
      }

      id = R.id.clBattery;
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = R.id.clChildState;
      ConstraintLayout clChildState = ViewBindings.findChildViewById(rootView, id);
      if (clChildState == null) {
        break missingId;
      }

      id = R.id.clFunction;
      ConstraintLayout clFunction = ViewBindings.findChildViewById(rootView, id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clLocationHistory;
      ConstraintLayout clLocationHistory = ViewBindings.findChildViewById(rootView, id);
      if (clLocationHistory == null) {
        break missingId;
      }

      id = R.id.clRingtoneState;
      ConstraintLayout clRingtoneState = ViewBindings.findChildViewById(rootView, id);
      if (clRingtoneState == null) {
        break missingId;
      }

      id = R.id.clWifi;
      ConstraintLayout clWifi = ViewBindings.findChildViewById(rootView, id);
      if (clWifi == null) {
        break missingId;
      }

      id = R.id.groupAppActivate;
      Group groupAppActivate = ViewBindings.findChildViewById(rootView, id);
      if (groupAppActivate == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupHistoryActivate;
      Group groupHistoryActivate = ViewBindings.findChildViewById(rootView, id);
      if (groupHistoryActivate == null) {
        break missingId;
      }

      id = R.id.groupMap;
      Group groupMap = ViewBindings.findChildViewById(rootView, id);
      if (groupMap == null) {
        break missingId;
      }

      id = R.id.groupVipHistoryEmpty;
      Group groupVipHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupVipHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      // ivEmpty, ivEmptyMask, ivShare and ivStreetView are looked up as AppCompatImageView, so the
      // views with these ids must be that class or a subclass. A plain ImageView under one of
      // these ids fails the cast.
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmptyHistory;
      ImageView ivEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHistory == null) {
        break missingId;
      }

      id = R.id.ivEmptyMask;
      AppCompatImageView ivEmptyMask = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyMask == null) {
        break missingId;
      }

      id = R.id.ivHistoryEmptyBear;
      ImageView ivHistoryEmptyBear = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryEmptyBear == null) {
        break missingId;
      }

      id = R.id.ivRingtoneState;
      ImageView ivRingtoneState = ViewBindings.findChildViewById(rootView, id);
      if (ivRingtoneState == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivStreetView;
      AppCompatImageView ivStreetView = ViewBindings.findChildViewById(rootView, id);
      if (ivStreetView == null) {
        break missingId;
      }

      id = R.id.ivVipEmptyHistory;
      ImageView ivVipEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivVipEmptyHistory == null) {
        break missingId;
      }

      id = R.id.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.mapFg;
      View mapFg = ViewBindings.findChildViewById(rootView, id);
      if (mapFg == null) {
        break missingId;
      }

      id = R.id.mapView;
      // A missing or mistyped MapView is caught here like any other view, but finding it does not
      // start the map; the owner's lifecycle calls still decide when content appears.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvEntrance;
      RecyclerView rvEntrance = ViewBindings.findChildViewById(rootView, id);
      if (rvEntrance == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topLeftCorner;
      View topLeftCorner = ViewBindings.findChildViewById(rootView, id);
      if (topLeftCorner == null) {
        break missingId;
      }

      id = R.id.topRightCorner;
      View topRightCorner = ViewBindings.findChildViewById(rootView, id);
      if (topRightCorner == null) {
        break missingId;
      }

      id = R.id.tvActivateApp;
      AppCompatTextView tvActivateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateApp == null) {
        break missingId;
      }

      id = R.id.tvActivateHistory;
      AppCompatTextView tvActivateHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateHistory == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAppUsageTime;
      TextView tvAppUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUsageTime == null) {
        break missingId;
      }

      id = R.id.tvAppUsageTime2;
      TextView tvAppUsageTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUsageTime2 == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvChangeDate;
      TextView tvChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiscountApp;
      TextView tvDiscountApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountApp == null) {
        break missingId;
      }

      id = R.id.tvDiscountHistory;
      TextView tvDiscountHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHistory == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvHistoryDate;
      TextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvLocationHistory;
      TextView tvLocationHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHistory == null) {
        break missingId;
      }

      id = R.id.tvNoLocationToday;
      TextView tvNoLocationToday = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLocationToday == null) {
        break missingId;
      }

      id = R.id.tvPriceApp;
      TextView tvPriceApp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceApp == null) {
        break missingId;
      }

      id = R.id.tvPriceHistory;
      TextView tvPriceHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHistory == null) {
        break missingId;
      }

      id = R.id.tvRingtoneState;
      TextView tvRingtoneState = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneState == null) {
        break missingId;
      }

      id = R.id.tvSeeAnother;
      TextView tvSeeAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAnother == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreDetail;
      TextView tvSeeMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreDetail == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreLocation;
      TextView tvSeeMoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreLocation == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTimeSpentOnPhone;
      TextView tvTimeSpentOnPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpentOnPhone == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // This is the last required lookup. Adding a view to the layout without adding a lookup,
      // field and constructor argument leaves it unreachable through the binding; it does not
      // cause an error.
      id = R.id.viewDrag;
      View viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is checked last, after all
      // children were found, so a root that is not a ConstraintLayout throws ClassCastException
      // only once every id is present.
      return new LayoutMainCardBinding((ConstraintLayout) rootView, bgAppUsageTitle, btnFix,
          btnGoThere, clActivateApp, clActivateHistory, clAppUsage, clBattery, clChildState,
          clFunction, clInfo, clLocationHistory, clRingtoneState, clWifi, groupAppActivate,
          groupEmpty, groupHistoryActivate, groupMap, groupVipHistoryEmpty, horizontalScroll,
          ivBattery, ivEmpty, ivEmptyHistory, ivEmptyMask, ivHistoryEmptyBear, ivRingtoneState,
          ivShare, ivState, ivStreetView, ivVipEmptyHistory, ivWifi, mapFg, mapView, recyclerView,
          rvEntrance, scrollView, topLeftCorner, topRightCorner, tvActivateApp, tvActivateHistory,
          tvAddress, tvAppUsageTime, tvAppUsageTime2, tvBattery, tvChangeDate, tvDate,
          tvDiscountApp, tvDiscountHistory, tvEmpty, tvHistoryDate, tvLocationHistory,
          tvNoLocationToday, tvPriceApp, tvPriceHistory, tvRingtoneState, tvSeeAnother,
          tvSeeMoreDetail, tvSeeMoreLocation, tvState, tvTimeSpentOnPhone, tvWifiName, viewDrag);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing btnFix
    // is reported with an entry of id/btnFix. If the id cannot be resolved, getResourceName throws
    // Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here means the layout given to bind lacks one of the required ids, for
    // example a layout variant that omits one. The message carries the resource name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
