/*
 * Binds every child of the activity_location_history layout to a typed public field, so callers
 * reach each view without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, which hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up all 27 child ids in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Only when every lookup succeeds does it
 * build an instance through the private constructor, so a returned binding never holds a null
 * view.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityLocationHistoryBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind supplies it by casting the view it was given, so it is the
   * same object the caller inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View bgEmpty;

  @NonNull
  public final View bgLatestLocation;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clLatestLocation;

  @NonNull
  public final ConstraintLayout clNoLocation;

  @NonNull
  public final ConstraintLayout clVipEmpty;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View drag;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackBg;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final ImageView ivDiamondBig;

  @NonNull
  public final ImageView ivDiamondSmall;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final View mask;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvLatest;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSubscribe1;

  @NonNull
  public final TextView tvSubscribe2;

  @NonNull
  public final TextView tvSubscribeTo;

  @NonNull
  public final TextView tvSubscribeTo2;

  /**
   * Private so bind is the only way to create an instance, which guarantees that every argument
   * has already passed its null check; the parameter order must match the argument order of the
   * call at the end of bind.
   */
  private ActivityLocationHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bgEmpty, @NonNull View bgLatestLocation, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clLatestLocation, @NonNull ConstraintLayout clNoLocation,
      @NonNull ConstraintLayout clVipEmpty, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View drag, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackBg,
      @NonNull AppCompatImageView ivCalendar, @NonNull ImageView ivDiamondBig,
      @NonNull ImageView ivDiamondSmall, @NonNull ImageView ivEmpty, @NonNull View mask,
      @NonNull RelativeLayout rlWeek, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvLatest,
      @NonNull TextView tvDate, @NonNull TextView tvEmpty, @NonNull TextView tvSubscribe1,
      @NonNull TextView tvSubscribe2, @NonNull TextView tvSubscribeTo,
      @NonNull TextView tvSubscribeTo2) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgEmpty = bgEmpty;
    this.bgLatestLocation = bgLatestLocation;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clHistory = clHistory;
    this.clLatestLocation = clLatestLocation;
    this.clNoLocation = clNoLocation;
    this.clVipEmpty = clVipEmpty;
    this.coordinatorLayout = coordinatorLayout;
    this.drag = drag;
    this.ivBack = ivBack;
    this.ivBackBg = ivBackBg;
    this.ivCalendar = ivCalendar;
    this.ivDiamondBig = ivDiamondBig;
    this.ivDiamondSmall = ivDiamondSmall;
    this.ivEmpty = ivEmpty;
    this.mask = mask;
    this.rlWeek = rlWeek;
    this.rvHistory = rvHistory;
    this.rvLatest = rvLatest;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvSubscribe1 = tvSubscribe1;
    this.tvSubscribe2 = tvSubscribe2;
    this.tvSubscribeTo = tvSubscribeTo;
    this.tvSubscribeTo2 = tvSubscribeTo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the layout root, typed as ConstraintLayout because bind
    // casts it to that type.
    return rootView;
  }

  @NonNull
  public static ActivityLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to resolve the root's layout parameters
    // against and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because LayoutInflater.inflate would otherwise
    // return the parent rather than the layout root and bind would search the wrong view; the
    // parent is still passed so the root's layout parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_location_history, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to the parent when attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static ActivityLocationHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break the code below the block
    // knows which one failed.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the exception at its end.
    missingId: {
      id = R.id.bg;
      // Searches the views under rootView for the id and yields null when no match exists; that
      // null is the signal every check below tests.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgEmpty;
      View bgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bgEmpty == null) {
        break missingId;
      }

      id = R.id.bgLatestLocation;
      View bgLatestLocation = ViewBindings.findChildViewById(rootView, id);
      if (bgLatestLocation == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      // The generic return type is inferred from the declared local, so a view of another class
      // under this id fails with a ClassCastException at this assignment rather than with the
      // missing-view exception.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clLatestLocation;
      ConstraintLayout clLatestLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLatestLocation == null) {
        break missingId;
      }

      id = R.id.clNoLocation;
      ConstraintLayout clNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (clNoLocation == null) {
        break missingId;
      }

      id = R.id.clVipEmpty;
      ConstraintLayout clVipEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clVipEmpty == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.drag;
      View drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackBg;
      AppCompatImageView ivBackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBg == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivDiamondBig;
      ImageView ivDiamondBig = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondBig == null) {
        break missingId;
      }

      id = R.id.ivDiamondSmall;
      ImageView ivDiamondSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondSmall == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rlWeek;
      RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvLatest;
      RecyclerView rvLatest = ViewBindings.findChildViewById(rootView, id);
      if (rvLatest == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSubscribe1;
      TextView tvSubscribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe1 == null) {
        break missingId;
      }

      id = R.id.tvSubscribe2;
      TextView tvSubscribe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe2 == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTo;
      TextView tvSubscribeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTo == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTo2;
      TextView tvSubscribeTo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTo2 == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 27 lookups succeed, so a root that is not a
      // ConstraintLayout throws a ClassCastException here instead of being reported as a missing
      // view.
      return new ActivityLocationHistoryBinding((ConstraintLayout) rootView, bg, bgEmpty,
          bgLatestLocation, calendarLayout, calendarView, clHistory, clLatestLocation, clNoLocation,
          clVipEmpty, coordinatorLayout, drag, ivBack, ivBackBg, ivCalendar, ivDiamondBig,
          ivDiamondSmall, ivEmpty, mask, rlWeek, rvHistory, rvLatest, tvDate, tvEmpty, tvSubscribe1,
          tvSubscribe2, tvSubscribeTo, tvSubscribeTo2);
    }
    // Turns the failed int id back into its full resource name; if the tvDate lookup were the
    // first to fail, the name would end in id/tvDate and the message would read Missing required
    // view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
