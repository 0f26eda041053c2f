/*
 * Holds typed references to the views of the dialog_subscription layout, whose root must be a
 * ConstraintLayout. Both inflate overloads create the tree and pass it to bind. bind resolves
 * eleven children by ID in field order: two plain views, two image views and seven text views. It
 * hands them with the root to the private constructor, so an instance exists only when every child
 * was found. The first missing ID stops bind with a NullPointerException that names it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so bind accepts any widget class with this ID.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgPrice;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvActivate;

  @NonNull
  public final AppCompatTextView tvCancelAnyTime;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvPopular;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvSubscribeTo;

  /**
   * Only bind calls this, after all eleven lookups return non-null, so callers can use every field
   * without null checks.
   */
  private DialogSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgPrice, @NonNull AppCompatImageView ivDiamond,
      @NonNull AppCompatImageView ivTop, @NonNull AppCompatTextView tvActivate,
      @NonNull AppCompatTextView tvCancelAnyTime, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvPopular, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRestore, @NonNull AppCompatTextView tvSubscribeTo) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgPrice = bgPrice;
    this.ivDiamond = ivDiamond;
    this.ivTop = ivTop;
    this.tvActivate = tvActivate;
    this.tvCancelAnyTime = tvCancelAnyTime;
    this.tvDiscount = tvDiscount;
    this.tvPopular = tvPopular;
    this.tvPrice = tvPrice;
    this.tvRestore = tvRestore;
    this.tvSubscribeTo = tvSubscribeTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the view detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The view is attached by addView
    // below and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block. Because id is assigned just before
    // each lookup, it holds the first missing ID when that code runs. Later IDs are not checked,
    // so a layout missing several views reports only the earliest one.
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgPrice;
      View bgPrice = ViewBindings.findChildViewById(rootView, id);
      if (bgPrice == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      // The lookup's generic result is cast to AppCompatImageView at this assignment, so a view
      // with this ID of an unrelated class throws ClassCastException instead of the missing-view
      // error.
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvActivate;
      AppCompatTextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tvCancelAnyTime;
      AppCompatTextView tvCancelAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnyTime == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      AppCompatTextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTo;
      AppCompatTextView tvSubscribeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the bound tree has a
      // different root class.
      return new DialogSubscriptionBinding((ConstraintLayout) rootView, bgBottom, bgPrice,
          ivDiamond, ivTop, tvActivate, tvCancelAnyTime, tvDiscount, tvPopular, tvPrice, tvRestore,
          tvSubscribeTo);
    }
    // Example: if bgBottom through tvPopular are all found but tvPrice is not, id is R.id.tvPrice
    // here, and the message ends with its package:id/tvPrice name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
