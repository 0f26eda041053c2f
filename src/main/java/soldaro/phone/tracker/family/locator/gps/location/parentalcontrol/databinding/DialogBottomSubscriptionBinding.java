/*
 * Gives typed access to the views of the dialog_bottom_subscription layout, whose root must be a
 * ScrollView. Either inflate overload inflates that layout and passes the root to bind. bind looks
 * up each of the 40 child views by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. The private constructor runs only when every
 * lookup succeeds, so every public field of a returned instance holds a non-null view from that
 * layout. The fields are final and stay fixed for the life of the instance; callers read child
 * views from them and the root from getRoot.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

/**
 * Implements ViewBinding, so code that takes any binding can still reach this layout's root
 * through getRoot.
 */
public final class DialogBottomSubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so only View methods such as background and visibility are available on
   * it without a cast.
   */
  @NonNull
  public final View bgTomorrow;

  @NonNull
  public final View bgYear;

  @NonNull
  public final View bgYellow;

  /**
   * A ConstraintLayout Guideline draws nothing itself; it only gives other views a line to
   * constrain against.
   */
  @NonNull
  public final Guideline glCenterVertical;

  /**
   * A ConstraintLayout Group passes its visibility and elevation on to the views it references in
   * the layout, so changing this one field shows or hides all of them together.
   */
  @NonNull
  public final Group groupCountDown;

  @NonNull
  public final AppCompatImageView ivColonHour;

  @NonNull
  public final AppCompatImageView ivColonMinute;

  @NonNull
  public final AppCompatImageView ivDiscount;

  @NonNull
  public final AppCompatImageView ivFeature1;

  @NonNull
  public final AppCompatImageView ivFeature2;

  @NonNull
  public final AppCompatImageView ivFeature3;

  @NonNull
  public final AppCompatImageView ivFeature4;

  @NonNull
  public final AppCompatImageView ivFeature5;

  /**
   * This field and the next three are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View ivLine1;

  @NonNull
  public final View ivLine2;

  @NonNull
  public final View ivLine3;

  @NonNull
  public final View ivLine4;

  /**
   * A material ShapeableImageView, so its corner shape can be changed in code through its shape
   * appearance model.
   */
  @NonNull
  public final ShapeableImageView ivTop;

  /**
   * A RecyclerView shows no items until a caller attaches an adapter to it.
   */
  @NonNull
  public final RecyclerView rvProductDetail;

  @NonNull
  public final AppCompatTextView tv12Month;

  @NonNull
  public final AppCompatTextView tvActivate;

  @NonNull
  public final AppCompatTextView tvActivateHalf;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * Typed as AppCompatImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final AppCompatImageView tvDiscount;

  @NonNull
  public final AppCompatTextView tvFeature1;

  @NonNull
  public final AppCompatTextView tvFeature2;

  @NonNull
  public final AppCompatTextView tvFeature3;

  @NonNull
  public final AppCompatTextView tvFeature4;

  @NonNull
  public final AppCompatTextView tvFeature5;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvLimitedTime;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvSubscribeTo;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final AppCompatTextView tvTomorrow;

  @NonNull
  public final AppCompatTextView tvTomorrowPrice;

  @NonNull
  public final AppCompatTextView tvYearPrice;

  /**
   * Private and does no checks of its own; bind is the only caller, and it first confirms that
   * every argument is non-null.
   */
  private DialogBottomSubscriptionBinding(@NonNull ScrollView rootView, @NonNull View bgTomorrow,
      @NonNull View bgYear, @NonNull View bgYellow, @NonNull Guideline glCenterVertical,
      @NonNull Group groupCountDown, @NonNull AppCompatImageView ivColonHour,
      @NonNull AppCompatImageView ivColonMinute, @NonNull AppCompatImageView ivDiscount,
      @NonNull AppCompatImageView ivFeature1, @NonNull AppCompatImageView ivFeature2,
      @NonNull AppCompatImageView ivFeature3, @NonNull AppCompatImageView ivFeature4,
      @NonNull AppCompatImageView ivFeature5, @NonNull View ivLine1, @NonNull View ivLine2,
      @NonNull View ivLine3, @NonNull View ivLine4, @NonNull ShapeableImageView ivTop,
      @NonNull RecyclerView rvProductDetail, @NonNull AppCompatTextView tv12Month,
      @NonNull AppCompatTextView tvActivate, @NonNull AppCompatTextView tvActivateHalf,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatImageView tvDiscount, @NonNull AppCompatTextView tvFeature1,
      @NonNull AppCompatTextView tvFeature2, @NonNull AppCompatTextView tvFeature3,
      @NonNull AppCompatTextView tvFeature4, @NonNull AppCompatTextView tvFeature5,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvLimitedTime,
      @NonNull AppCompatTextView tvMinute, @NonNull AppCompatTextView tvRestore,
      @NonNull AppCompatTextView tvSecond, @NonNull AppCompatTextView tvSubscribeTo,
      @NonNull AppCompatTextView tvToday, @NonNull AppCompatTextView tvTomorrow,
      @NonNull AppCompatTextView tvTomorrowPrice, @NonNull AppCompatTextView tvYearPrice) {
    this.rootView = rootView;
    this.bgTomorrow = bgTomorrow;
    this.bgYear = bgYear;
    this.bgYellow = bgYellow;
    this.glCenterVertical = glCenterVertical;
    this.groupCountDown = groupCountDown;
    this.ivColonHour = ivColonHour;
    this.ivColonMinute = ivColonMinute;
    this.ivDiscount = ivDiscount;
    this.ivFeature1 = ivFeature1;
    this.ivFeature2 = ivFeature2;
    this.ivFeature3 = ivFeature3;
    this.ivFeature4 = ivFeature4;
    this.ivFeature5 = ivFeature5;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivLine4 = ivLine4;
    this.ivTop = ivTop;
    this.rvProductDetail = rvProductDetail;
    this.tv12Month = tv12Month;
    this.tvActivate = tvActivate;
    this.tvActivateHalf = tvActivateHalf;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvDiscount = tvDiscount;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvFeature4 = tvFeature4;
    this.tvFeature5 = tvFeature5;
    this.tvHour = tvHour;
    this.tvLimitedTime = tvLimitedTime;
    this.tvMinute = tvMinute;
    this.tvRestore = tvRestore;
    this.tvSecond = tvSecond;
    this.tvSubscribeTo = tvSubscribeTo;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvTomorrowPrice = tvTomorrowPrice;
    this.tvYearPrice = tvYearPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, which is the layout's top-level view.
    return rootView;
  }

  @NonNull
  public static DialogBottomSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and no container's
    // LayoutParams are built for its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that this call returns the layout root rather
    // than the parent, while a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_bottom_subscription, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // A failed lookup in bind throws here too, so an inflated root that lacks one of the required
    // ids never yields a binding.
    return bind(root);
  }

  @NonNull
  public static DialogBottomSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if ivLine3 is absent, the first 15 lookups succeed, id is still R.id.ivLine3 at the
    // break, and the error names ivLine3 even when views later in the order are also absent.
    missingId: {
      id = R.id.bgTomorrow;
      // findChildViewById is generic and takes its type from the variable it is assigned to, so a
      // view of a different class under this id fails with a ClassCastException here instead of
      // reaching the null check.
      View bgTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (bgTomorrow == null) {
        break missingId;
      }

      id = R.id.bgYear;
      View bgYear = ViewBindings.findChildViewById(rootView, id);
      if (bgYear == null) {
        break missingId;
      }

      id = R.id.bgYellow;
      View bgYellow = ViewBindings.findChildViewById(rootView, id);
      if (bgYellow == null) {
        break missingId;
      }

      id = R.id.glCenterVertical;
      // The type for this lookup is Guideline, so the id must belong to a Guideline element or the
      // assignment fails with a ClassCastException.
      Guideline glCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (glCenterVertical == null) {
        break missingId;
      }

      id = R.id.groupCountDown;
      Group groupCountDown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountDown == null) {
        break missingId;
      }

      id = R.id.ivColonHour;
      AppCompatImageView ivColonHour = ViewBindings.findChildViewById(rootView, id);
      if (ivColonHour == null) {
        break missingId;
      }

      id = R.id.ivColonMinute;
      AppCompatImageView ivColonMinute = ViewBindings.findChildViewById(rootView, id);
      if (ivColonMinute == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      AppCompatImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.ivFeature1;
      AppCompatImageView ivFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature1 == null) {
        break missingId;
      }

      id = R.id.ivFeature2;
      AppCompatImageView ivFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature2 == null) {
        break missingId;
      }

      id = R.id.ivFeature3;
      AppCompatImageView ivFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature3 == null) {
        break missingId;
      }

      id = R.id.ivFeature4;
      AppCompatImageView ivFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature4 == null) {
        break missingId;
      }

      id = R.id.ivFeature5;
      AppCompatImageView ivFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature5 == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      View ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      View ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.ivLine3;
      View ivLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine3 == null) {
        break missingId;
      }

      id = R.id.ivLine4;
      View ivLine4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine4 == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ShapeableImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rvProductDetail;
      // The lookup requires a RecyclerView, or a subclass of it, under this id.
      RecyclerView rvProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetail == null) {
        break missingId;
      }

      id = R.id.tv12Month;
      AppCompatTextView tv12Month = ViewBindings.findChildViewById(rootView, id);
      if (tv12Month == null) {
        break missingId;
      }

      id = R.id.tvActivate;
      AppCompatTextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tvActivateHalf;
      AppCompatTextView tvActivateHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateHalf == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      // This lookup expects an AppCompatImageView, so a TextView under this id throws a
      // ClassCastException at this assignment.
      AppCompatImageView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFeature1;
      AppCompatTextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      AppCompatTextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      AppCompatTextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvFeature4;
      AppCompatTextView tvFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature4 == null) {
        break missingId;
      }

      id = R.id.tvFeature5;
      AppCompatTextView tvFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature5 == null) {
        break missingId;
      }

      id = R.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLimitedTime;
      AppCompatTextView tvLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTime == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTo;
      AppCompatTextView tvSubscribeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTo == null) {
        break missingId;
      }

      id = R.id.tvToday;
      AppCompatTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTomorrow;
      AppCompatTextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      id = R.id.tvTomorrowPrice;
      AppCompatTextView tvTomorrowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowPrice == null) {
        break missingId;
      }

      id = R.id.tvYearPrice;
      AppCompatTextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all 40 children are found; a root of any other
      // type throws a ClassCastException here, not the missing-view error.
      return new DialogBottomSubscriptionBinding((ScrollView) rootView, bgTomorrow, bgYear, bgYellow,
          glCenterVertical, groupCountDown, ivColonHour, ivColonMinute, ivDiscount, ivFeature1,
          ivFeature2, ivFeature3, ivFeature4, ivFeature5, ivLine1, ivLine2, ivLine3, ivLine4, ivTop,
          rvProductDetail, tv12Month, tvActivate, tvActivateHalf, tvCancel, tvDes, tvDiscount,
          tvFeature1, tvFeature2, tvFeature3, tvFeature4, tvFeature5, tvHour, tvLimitedTime,
          tvMinute, tvRestore, tvSecond, tvSubscribeTo, tvToday, tvTomorrow, tvTomorrowPrice,
          tvYearPrice);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form; the id
    // always comes from R, so the lookup can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the view's name, for example one ending in
    // id/ivLine3, so a caller that catches it sees which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
