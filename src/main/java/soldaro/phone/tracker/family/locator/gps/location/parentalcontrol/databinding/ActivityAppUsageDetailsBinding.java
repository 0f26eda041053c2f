/*
 * Gives typed, non-null access to every view on the app usage details screen, so callers never
 * look views up by id themselves. Callers start with either inflate, which builds the view tree
 * from the activity_app_usage_details layout, or bind, for a tree that already exists; inflate
 * always ends by calling bind. bind finds each required child by id in a fixed order and wraps the
 * nativeAdView include in its own IncludeInAppShortAdBinding. It returns one immutable instance,
 * or throws naming the first id it could not find. getRoot then hands back the top
 * ConstraintLayout, for example to install as the activity's content.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views.DayReportView;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views.WeekReportView;

/**
 * Every public field is final and set once in the private constructor, so a holder of an instance
 * can use any view without null checks for as long as that view tree lives.
 */
public final class ActivityAppUsageDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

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
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clRotationLoading;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CardView cvAppIcon;

  /**
   * Declared with the screen's own view classes, so the layout must use DayReportView and
   * WeekReportView at these ids; an element of another class fails the typed assignment in bind
   * with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final DayReportView dayReportView;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompareTimeState;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Bound to R.id.iv_refresh, which is a different id from R.id.ivRefresh used for the field
   * above, so the two fields point at two separate views.
   */
  @NonNull
  public final ImageView ivRefresh1;

  @NonNull
  public final ImageView ivRefreshPbBg;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Held as a nested binding rather than a View, so callers reach the ad include's children
   * through nativeAdView's own fields, and the include's root through its getRoot.
   */
  @NonNull
  public final IncludeInAppShortAdBinding nativeAdView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppNameTitle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCompareTime;

  @NonNull
  public final TextView tvCompareTimeHint;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInstallTime;

  @NonNull
  public final TextView tvInstallTimeTitle;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvReportValue;

  @NonNull
  public final TextView tvTotalUsage;

  @NonNull
  public final TextView tvTotalUsageTime;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final WeekReportView weekReportView;

  private ActivityAppUsageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownload, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clAppUsageList, @NonNull ConstraintLayout clAppUsageReport,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clCompareTime,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clReport,
      @NonNull ConstraintLayout clRotationLoading, @NonNull ConstraintLayout clTitle,
      @NonNull CardView cvAppIcon, @NonNull DayReportView dayReportView, @NonNull View grayLine,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivBack, @NonNull ImageView ivCompareTimeState,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivRefresh1, @NonNull ImageView ivRefreshPbBg,
      @NonNull View line1, @NonNull View line2, @NonNull IncludeInAppShortAdBinding nativeAdView,
      @NonNull TextView tvAppName, @NonNull TextView tvAppNameTitle, @NonNull TextView tvCategory,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvCompareTime,
      @NonNull TextView tvCompareTimeHint, @NonNull TextView tvDate,
      @NonNull TextView tvInstallTime, @NonNull TextView tvInstallTimeTitle,
      @NonNull TextView tvLoading, @NonNull TextView tvReportTitle, @NonNull TextView tvReportValue,
      @NonNull TextView tvTotalUsage, @NonNull TextView tvTotalUsageTime,
      @NonNull TextView tvUpdateTime, @NonNull WeekReportView weekReportView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.clAd = clAd;
    this.clAppUsageList = clAppUsageList;
    this.clAppUsageReport = clAppUsageReport;
    this.clBanner = clBanner;
    this.clCompareTime = clCompareTime;
    this.clLoading = clLoading;
    this.clReport = clReport;
    this.clRotationLoading = clRotationLoading;
    this.clTitle = clTitle;
    this.cvAppIcon = cvAppIcon;
    this.dayReportView = dayReportView;
    this.grayLine = grayLine;
    this.ivAppIcon = ivAppIcon;
    this.ivBack = ivBack;
    this.ivCompareTimeState = ivCompareTimeState;
    this.ivRefresh = ivRefresh;
    this.ivRefresh1 = ivRefresh1;
    this.ivRefreshPbBg = ivRefreshPbBg;
    this.line1 = line1;
    this.line2 = line2;
    this.nativeAdView = nativeAdView;
    this.tvAppName = tvAppName;
    this.tvAppNameTitle = tvAppNameTitle;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCompareTime = tvCompareTime;
    this.tvCompareTimeHint = tvCompareTimeHint;
    this.tvDate = tvDate;
    this.tvInstallTime = tvInstallTime;
    this.tvInstallTimeTitle = tvInstallTimeTitle;
    this.tvLoading = tvLoading;
    this.tvReportTitle = tvReportTitle;
    this.tvReportValue = tvReportValue;
    this.tvTotalUsage = tvTotalUsage;
    this.tvTotalUsageTime = tvTotalUsageTime;
    this.tvUpdateTime = tvUpdateTime;
    this.weekReportView = weekReportView;
  }

  /**
   * Returns the view that bind received, not a copy, so changes made through it show on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUsageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's own layout_ attributes get no parent to be resolved
    // against, and nothing is attached; the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUsageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand on the next lines, because inflating with attach
    // set to true would return the parent instead of the layout root, and bind needs the layout
    // root. The parent is still passed so that the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_app_usage_details, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here fails at addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the freshly inflated root, so the result covers this layout only and
    // nothing else already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAppUsageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is the only exit path for a failed lookup. A break skips the constructor
    // call, and id still holds the id that failed. For example, if tvDate is absent, every earlier
    // lookup has already passed, id equals R.id.tvDate, and control drops to the throw below.
    missingId: {
      // Lookups run in field order and stop at the first null. When several views are missing,
      // only the earliest one in this sequence is reported.
      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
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

      // The field is named clBanner, but the layout id is cl_banner; renaming either side requires
      // changing this constant.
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

      id = R.id.cvAppIcon;
      CardView cvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvAppIcon == null) {
        break missingId;
      }

      id = R.id.dayReportView;
      DayReportView dayReportView = ViewBindings.findChildViewById(rootView, id);
      if (dayReportView == null) {
        break missingId;
      }

      id = R.id.grayLine;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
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

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // Same pattern as cl_banner: the snake_case ids iv_refresh and iv_refresh_pb_bg feed the
      // fields ivRefresh1 and ivRefreshPbBg.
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Only the include's root is looked up here, as a plain View; its children are checked by
      // the nested bind call below.
      id = R.id.nativeAdView;
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // If the include lacks one of its own required views, the nested bind throws its own
      // exception from here, and this method's missing-id message is never built.
      IncludeInAppShortAdBinding binding_nativeAdView = IncludeInAppShortAdBinding.bind(nativeAdView);

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppNameTitle;
      TextView tvAppNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameTitle == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInstallTime;
      TextView tvInstallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTime == null) {
        break missingId;
      }

      id = R.id.tvInstallTimeTitle;
      TextView tvInstallTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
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

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every local is non-null and construction cannot fail
      // except on the root cast below.
      id = R.id.weekReportView;
      WeekReportView weekReportView = ViewBindings.findChildViewById(rootView, id);
      if (weekReportView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new ActivityAppUsageDetailsBinding((ConstraintLayout) rootView, btnDownload, clAd,
          clAppUsageList, clAppUsageReport, clBanner, clCompareTime, clLoading, clReport,
          clRotationLoading, clTitle, cvAppIcon, dayReportView, grayLine, ivAppIcon, ivBack,
          ivCompareTimeState, ivRefresh, ivRefresh1, ivRefreshPbBg, line1, line2,
          binding_nativeAdView, tvAppName, tvAppNameTitle, tvCategory, tvCategoryTitle,
          tvCompareTime, tvCompareTimeHint, tvDate, tvInstallTime, tvInstallTimeTitle, tvLoading,
          tvReportTitle, tvReportValue, tvTotalUsage, tvTotalUsageTime, tvUpdateTime,
          weekReportView);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so a missing
    // tvUpdateTime is reported with a name ending in id/tvUpdateTime rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout and binding mismatch at bind time as a NullPointerException, instead of
    // leaving a null field to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
