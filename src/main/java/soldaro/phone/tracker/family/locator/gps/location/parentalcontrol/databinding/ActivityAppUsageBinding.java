/*
 * Holds typed references to the views of the activity_app_usage layout, so callers can reach them
 * without looking them up by id. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and hand its root to bind. Callers may also call bind directly on a tree that
 * is already inflated. bind looks up each required view in a fixed order and stops at the first
 * one it cannot find, throwing with that view's resource name. Only when every lookup succeeds
 * does it call the private constructor, which stores the views in final public fields.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views.DayReportView;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views.WeekReportView;

/**
 * Meets the ViewBinding contract by returning the layout's top-level ConstraintLayout from
 * getRoot. Every field is final, so an instance never changes which views it points to after bind
 * builds it.
 */
public final class ActivityAppUsageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clAppUsageList;

  @NonNull
  public final ConstraintLayout clAppUsageReport;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clCompareTime;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clRotationLoading;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTrialExpired;

  @NonNull
  public final DayReportView dayReportView;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompareTimeState;

  @NonNull
  public final ImageView ivLeftDate;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Bound to the id iv_refresh, which is a separate resource id from ivRefresh above. The two
   * fields can point to two different views, so a change to one id does not affect the other
   * field.
   */
  @NonNull
  public final ImageView ivRefresh1;

  @NonNull
  public final ImageView ivRefreshPbBg;

  @NonNull
  public final ImageView ivRightDate;

  /**
   * Not a plain View: the included ad layout is wrapped in its own binding, so its child views are
   * reached through this object's fields.
   */
  @NonNull
  public final IncludeInAppShortAdBinding nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAppList;

  @NonNull
  public final TextView tvCompareTime;

  @NonNull
  public final TextView tvCompareTimeHint;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvReportValue;

  @NonNull
  public final TextView tvSubscribeHint;

  @NonNull
  public final TextView tvTotalUsage;

  @NonNull
  public final TextView tvTotalUsageTime;

  @NonNull
  public final TextView tvTrialExpired;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final WeekReportView weekReportView;

  /**
   * Private, so bind is the only way an instance is created. Because bind checks each lookup for
   * null first, every argument that arrives here is non-null, which is what the NonNull field
   * annotations rely on.
   */
  private ActivityAppUsageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubscribe,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clAppUsageList,
      @NonNull ConstraintLayout clAppUsageReport, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clCompareTime, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clReport,
      @NonNull ConstraintLayout clRotationLoading, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTrialExpired, @NonNull DayReportView dayReportView,
      @NonNull View grayLine, @NonNull ImageView ivBack, @NonNull ImageView ivCompareTimeState,
      @NonNull ImageView ivLeftDate, @NonNull ImageView ivRefresh, @NonNull ImageView ivRefresh1,
      @NonNull ImageView ivRefreshPbBg, @NonNull ImageView ivRightDate,
      @NonNull IncludeInAppShortAdBinding nativeAdView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAppList, @NonNull TextView tvCompareTime,
      @NonNull TextView tvCompareTimeHint, @NonNull TextView tvDaily, @NonNull TextView tvDate,
      @NonNull TextView tvEmpty, @NonNull TextView tvLoading, @NonNull TextView tvOff,
      @NonNull TextView tvReportTitle, @NonNull TextView tvReportValue,
      @NonNull TextView tvSubscribeHint, @NonNull TextView tvTotalUsage,
      @NonNull TextView tvTotalUsageTime, @NonNull TextView tvTrialExpired,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvWeekly,
      @NonNull WeekReportView weekReportView) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.clAd = clAd;
    this.clAppUsageList = clAppUsageList;
    this.clAppUsageReport = clAppUsageReport;
    this.clBanner = clBanner;
    this.clCompareTime = clCompareTime;
    this.clEmpty = clEmpty;
    this.clLoading = clLoading;
    this.clReport = clReport;
    this.clRotationLoading = clRotationLoading;
    this.clTitle = clTitle;
    this.clTrialExpired = clTrialExpired;
    this.dayReportView = dayReportView;
    this.grayLine = grayLine;
    this.ivBack = ivBack;
    this.ivCompareTimeState = ivCompareTimeState;
    this.ivLeftDate = ivLeftDate;
    this.ivRefresh = ivRefresh;
    this.ivRefresh1 = ivRefresh1;
    this.ivRefreshPbBg = ivRefreshPbBg;
    this.ivRightDate = ivRightDate;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.tvAppList = tvAppList;
    this.tvCompareTime = tvCompareTime;
    this.tvCompareTimeHint = tvCompareTimeHint;
    this.tvDaily = tvDaily;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvLoading = tvLoading;
    this.tvOff = tvOff;
    this.tvReportTitle = tvReportTitle;
    this.tvReportValue = tvReportValue;
    this.tvSubscribeHint = tvSubscribeHint;
    this.tvTotalUsage = tvTotalUsage;
    this.tvTotalUsageTime = tvTotalUsageTime;
    this.tvTrialExpired = tvTrialExpired;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWeekly = tvWeekly;
    this.weekReportView = weekReportView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind. When the no-parent inflate overload is used,
    // this is the view a caller must place on screen itself, for example with setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a parent. This suits a root
    // that will become a whole activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards. This way the call
    // returns the layout's own root rather than the parent, and bind receives the view whose
    // children it must search. The parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_app_usage, parent, false);
    // A true flag requires a non-null parent, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root must be a ConstraintLayout, because bind casts it to that type when
    // building the instance.
    return bind(root);
  }

  @NonNull
  public static ActivityAppUsageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error code below. The id variable keeps the value of the lookup that failed.
    missingId: {
      // id is assigned before each lookup, not after, so a break leaves id naming the view that
      // was not found.
      id = R.id.btnSubscribe;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // If a view with the id exists but is a different class, the generic cast fails with a
      // ClassCastException instead of reaching the null check.
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clAppUsageList;
      ConstraintLayout clAppUsageList = ViewBindings.findChildViewById(rootView, id);
      if (clAppUsageList == null) {
        break missingId;
      }

      id = R.id.clAppUsageReport;
      ConstraintLayout clAppUsageReport = ViewBindings.findChildViewById(rootView, id);
      if (clAppUsageReport == null) {
        break missingId;
      }

      // The id names here mix styles, such as cl_banner and clBanner. Each field name is derived
      // from its id, so renaming an id in the layout changes which field holds the view.
      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.clCompareTime;
      ConstraintLayout clCompareTime = ViewBindings.findChildViewById(rootView, id);
      if (clCompareTime == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clReport;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.clRotationLoading;
      ConstraintLayout clRotationLoading = ViewBindings.findChildViewById(rootView, id);
      if (clRotationLoading == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTrialExpired;
      ConstraintLayout clTrialExpired = ViewBindings.findChildViewById(rootView, id);
      if (clTrialExpired == null) {
        break missingId;
      }

      id = R.id.dayReportView;
      DayReportView dayReportView = ViewBindings.findChildViewById(rootView, id);
      if (dayReportView == null) {
        break missingId;
      }

      id = R.id.grayLine;
      // Typed as plain View, so any view class with this id is accepted.
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCompareTimeState;
      ImageView ivCompareTimeState = ViewBindings.findChildViewById(rootView, id);
      if (ivCompareTimeState == null) {
        break missingId;
      }

      id = R.id.ivLeftDate;
      ImageView ivLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDate == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh1 == null) {
        break missingId;
      }

      id = R.id.iv_refresh_pb_bg;
      ImageView ivRefreshPbBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshPbBg == null) {
        break missingId;
      }

      id = R.id.ivRightDate;
      ImageView ivRightDate = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDate == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      // Looked up as a plain View first, then handed to the included layout's own bind below,
      // which builds the nested binding from it.
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any failure inside the nested bind surfaces from that
      // call, before tvDate and the views after it are checked.
      IncludeInAppShortAdBinding binding_nativeAdView = IncludeInAppShortAdBinding.bind(nativeAdView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAppList;
      TextView tvAppList = ViewBindings.findChildViewById(rootView, id);
      if (tvAppList == null) {
        break missingId;
      }

      id = R.id.tvCompareTime;
      TextView tvCompareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareTime == null) {
        break missingId;
      }

      id = R.id.tvCompareTimeHint;
      TextView tvCompareTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareTimeHint == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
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

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvReportValue;
      TextView tvReportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportValue == null) {
        break missingId;
      }

      id = R.id.tvSubscribeHint;
      TextView tvSubscribeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeHint == null) {
        break missingId;
      }

      id = R.id.tvTotalUsage;
      TextView tvTotalUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsage == null) {
        break missingId;
      }

      id = R.id.tvTotalUsageTime;
      TextView tvTotalUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsageTime == null) {
        break missingId;
      }

      id = R.id.tvTrialExpired;
      TextView tvTrialExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialExpired == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.weekReportView;
      WeekReportView weekReportView = ViewBindings.findChildViewById(rootView, id);
      if (weekReportView == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position only. Swapping two of the same
      // type, such as two TextViews, would still compile but would store the wrong view in a
      // field. The cast succeeds only if the root passed in really is a ConstraintLayout.
      return new ActivityAppUsageBinding((ConstraintLayout) rootView, btnSubscribe, clAd,
          clAppUsageList, clAppUsageReport, clBanner, clCompareTime, clEmpty, clLoading, clReport,
          clRotationLoading, clTitle, clTrialExpired, dayReportView, grayLine, ivBack,
          ivCompareTimeState, ivLeftDate, ivRefresh, ivRefresh1, ivRefreshPbBg, ivRightDate,
          binding_nativeAdView, recyclerView, tvAppList, tvCompareTime, tvCompareTimeHint, tvDaily,
          tvDate, tvEmpty, tvLoading, tvOff, tvReportTitle, tvReportValue, tvSubscribeHint,
          tvTotalUsage, tvTotalUsageTime, tvTrialExpired, tvUpdateTime, tvWeekly, weekReportView);
    }
    // Reached only through a break, so id holds the first missing view. For example, if every view
    // up to tvDaily is found but tvDate is absent, id equals R.id.tvDate. getResourceName then
    // returns the full package:id/tvDate name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with that resource name, so the log
    // shows which view is missing. Nothing is returned, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
