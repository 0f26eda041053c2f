/*
 * Turns the activity_main layout into one object with a typed field per required view. inflate
 * builds the view tree and hands its root to bind. bind looks up each child by id and passes them
 * all to the private constructor, which only stores them. The card area is kept as its own
 * LayoutMainCardBinding rather than a plain view. If any required view is absent, bind throws
 * rather than returning a partly filled binding.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views.MapImageView;

/**
 * Instances come only from inflate or bind, because the constructor is private, and every field is
 * final, so a binding stays tied to the one tree it was built from.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as clRoot, so the two always refer to one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatTextView btnActivate;

  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Holds a binding built from the view with id include, so the card's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutMainCardBinding include;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivBear;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivRefreshBg;

  /**
   * Declared as the app's MapImageView, so the layout must use that class at this id, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MapImageView mapImageView;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final TextView tvHint;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatTextView btnActivate, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitle,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flRoot,
      @NonNull LayoutMainCardBinding include, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivBear, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivRefreshBg,
      @NonNull MapImageView mapImageView, @NonNull AppCompatTextView tvDescribe,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnActivate = btnActivate;
    this.clBanner = clBanner;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.flRoot = flRoot;
    this.include = include;
    this.ivBack = ivBack;
    this.ivBear = ivBear;
    this.ivCallPhone = ivCallPhone;
    this.ivRefresh = ivRefresh;
    this.ivRefreshBg = ivRefreshBg;
    this.mapImageView = mapImageView;
    this.tvDescribe = tvDescribe;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent, yet
    // still return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out to the exception below the block, while success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnActivate;
      AppCompatTextView btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      // This cast also requires the passed view to be a ConstraintLayout; any other root throws
      // ClassCastException here, after the first three lookups have passed.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Checks on the card's own children are left to LayoutMainCardBinding.bind.
      LayoutMainCardBinding binding_include = LayoutMainCardBinding.bind(include);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBear;
      ShapeableImageView ivBear = ViewBindings.findChildViewById(rootView, id);
      if (ivBear == null) {
        break missingId;
      }

      id = R.id.ivCallPhone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivRefreshBg;
      ImageView ivRefreshBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshBg == null) {
        break missingId;
      }

      id = R.id.mapImageView;
      MapImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; same-typed views, such as the
      // three ConstraintLayouts, would still compile if swapped and would then be bound to the
      // wrong fields.
      return new ActivityMainBinding((ConstraintLayout) rootView, bg, btnActivate, clBanner,
          clRoot, clTitle, coordinatorLayout, flRoot, binding_include, ivBack, ivBear, ivCallPhone,
          ivRefresh, ivRefreshBg, mapImageView, tvDescribe, tvHint);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
