/*
 * Connects the views of the activity_app_usage_generate_report layout to typed final fields, so
 * callers reach them without doing their own id lookups. Either inflate overload builds the view
 * tree from that layout resource and passes its root to bind. bind finds eighteen child views by
 * id in a fixed order and hands them, with the root, to the private constructor. A binding is only
 * ever created after every lookup has succeeded; otherwise bind throws, naming the first id it
 * could not find. All fields are set once and never reassigned, so one binding stays tied to one
 * view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityAppUsageGenerateReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so that view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null when a binding exists, because bind returns a
   * binding only after the lookup for that view found it.
   */
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHint;

  /**
   * The four numbered ImageView fields and the four numbered LottieAnimationView fields after them
   * are each looked up on their own; nothing in this class links one to another, so any pairing is
   * up to the caller.
   */
  @NonNull
  public final ImageView ivState1;

  @NonNull
  public final ImageView ivState2;

  @NonNull
  public final ImageView ivState3;

  @NonNull
  public final ImageView ivState4;

  @NonNull
  public final LottieAnimationView lavState1;

  @NonNull
  public final LottieAnimationView lavState2;

  @NonNull
  public final LottieAnimationView lavState3;

  @NonNull
  public final LottieAnimationView lavState4;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Only bind calls this, after all lookups have succeeded, so no argument arrives null; the
   * arguments match the fields one for one, in field order.
   */
  private ActivityAppUsageGenerateReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRefresh, @NonNull ConstraintLayout clHint,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivHint,
      @NonNull ImageView ivState1, @NonNull ImageView ivState2, @NonNull ImageView ivState3,
      @NonNull ImageView ivState4, @NonNull LottieAnimationView lavState1,
      @NonNull LottieAnimationView lavState2, @NonNull LottieAnimationView lavState3,
      @NonNull LottieAnimationView lavState4, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvHint3, @NonNull TextView tvHint4, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.clHint = clHint;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivHint = ivHint;
    this.ivState1 = ivState1;
    this.ivState2 = ivState2;
    this.ivState3 = ivState3;
    this.ivState4 = ivState4;
    this.lavState1 = lavState1;
    this.lavState2 = lavState2;
    this.lavState3 = lavState3;
    this.lavState4 = lavState4;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvSearchTitle = tvSearchTitle;
  }

  /**
   * Returns the same view object that was passed to bind, so changes made through it show in the
   * live layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the root gets no
   * layout parameters from any container.
   */
  @NonNull
  public static ActivityAppUsageGenerateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUsageGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so inflate returns the layout's own
    // root rather than parent; parent, if given, is used only to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_app_usage_generate_report, parent, false);
    // Attaching is done here by hand instead, so when attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child view under rootView. The block labelled missingId is left at the
   * first lookup that returns null, which skips the return inside it and runs the throw after it.
   */
  @NonNull
  public static ActivityAppUsageGenerateReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is set before each lookup, so when break leaves the block it still holds the id that
      // was not found; for example, with btnRefresh present and clHint absent, id equals
      // R.id.clHint and no later lookup runs.
      id = R.id.btnRefresh;
      // findChildViewById is generic, so if a view with this id exists but is not a Button, this
      // assignment throws ClassCastException instead of reaching the null check.
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.clHint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivState1;
      ImageView ivState1 = ViewBindings.findChildViewById(rootView, id);
      if (ivState1 == null) {
        break missingId;
      }

      id = R.id.ivState2;
      ImageView ivState2 = ViewBindings.findChildViewById(rootView, id);
      if (ivState2 == null) {
        break missingId;
      }

      id = R.id.ivState3;
      ImageView ivState3 = ViewBindings.findChildViewById(rootView, id);
      if (ivState3 == null) {
        break missingId;
      }

      id = R.id.ivState4;
      ImageView ivState4 = ViewBindings.findChildViewById(rootView, id);
      if (ivState4 == null) {
        break missingId;
      }

      id = R.id.lavState1;
      LottieAnimationView lavState1 = ViewBindings.findChildViewById(rootView, id);
      if (lavState1 == null) {
        break missingId;
      }

      id = R.id.lavState2;
      LottieAnimationView lavState2 = ViewBindings.findChildViewById(rootView, id);
      if (lavState2 == null) {
        break missingId;
      }

      id = R.id.lavState3;
      LottieAnimationView lavState3 = ViewBindings.findChildViewById(rootView, id);
      if (lavState3 == null) {
        break missingId;
      }

      id = R.id.lavState4;
      LottieAnimationView lavState4 = ViewBindings.findChildViewById(rootView, id);
      if (lavState4 == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tvHint4;
      TextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAppUsageGenerateReportBinding((ConstraintLayout) rootView, btnRefresh,
          clHint, clTitle, ivBack, ivHint, ivState1, ivState2, ivState3, ivState4, lavState1,
          lavState2, lavState3, lavState4, tvHint1, tvHint2, tvHint3, tvHint4, tvSearchTitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even when several views are absent, because the block
    // stops at that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
