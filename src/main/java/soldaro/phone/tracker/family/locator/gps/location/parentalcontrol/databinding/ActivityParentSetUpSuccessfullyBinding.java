/*
 * Binds the set-up-successfully layout to a set of typed final fields: a ConstraintLayout root and
 * sixteen children. Inflation goes through the two inflate overloads, which both end in bind, and
 * bind can also wrap a tree inflated elsewhere. bind fetches each child by id in a fixed order and
 * builds the instance through the private constructor only after every lookup succeeds. The first
 * id with no matching view ends the search with a NullPointerException carrying that id's resource
 * name. There is no other state and no further checking of the views, so one instance is simply a
 * set of references into one inflated tree.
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

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityParentSetUpSuccessfullyBinding implements ViewBinding {
  /**
   * Same object as the view bind received, narrowed to ConstraintLayout; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final CardView cvChildAppIcon;

  @NonNull
  public final CardView cvParentAppIcon;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivChildAppIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ShapeableImageView ivParentAppIcon;

  @NonNull
  public final ImageView ivStepComplete;

  @NonNull
  public final ImageView ivStepNotCompleted;

  @NonNull
  public final View signBearView;

  @NonNull
  public final TextView tvChildAppName;

  @NonNull
  public final TextView tvForParents;

  @NonNull
  public final TextView tvParentAppName;

  @NonNull
  public final TextView tvSetUpSuccessfully;

  @NonNull
  public final TextView tvSetUpYourKids;

  /**
   * The sixteen children arrive in the same order bind looks them up; the body only stores the
   * references.
   */
  private ActivityParentSetUpSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSet, @NonNull ConstraintLayout clFunction, @NonNull CardView cvChildAppIcon,
      @NonNull CardView cvParentAppIcon, @NonNull ImageView ivAdd,
      @NonNull ShapeableImageView ivChildAppIcon, @NonNull ImageView ivLine,
      @NonNull ShapeableImageView ivParentAppIcon, @NonNull ImageView ivStepComplete,
      @NonNull ImageView ivStepNotCompleted, @NonNull View signBearView,
      @NonNull TextView tvChildAppName, @NonNull TextView tvForParents,
      @NonNull TextView tvParentAppName, @NonNull TextView tvSetUpSuccessfully,
      @NonNull TextView tvSetUpYourKids) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.clFunction = clFunction;
    this.cvChildAppIcon = cvChildAppIcon;
    this.cvParentAppIcon = cvParentAppIcon;
    this.ivAdd = ivAdd;
    this.ivChildAppIcon = ivChildAppIcon;
    this.ivLine = ivLine;
    this.ivParentAppIcon = ivParentAppIcon;
    this.ivStepComplete = ivStepComplete;
    this.ivStepNotCompleted = ivStepNotCompleted;
    this.signBearView = signBearView;
    this.tvChildAppName = tvChildAppName;
    this.tvForParents = tvForParents;
    this.tvParentAppName = tvParentAppName;
    this.tvSetUpSuccessfully = tvSetUpSuccessfully;
    this.tvSetUpYourKids = tvSetUpYourKids;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the returned root to a
   * container or set it on screen.
   */
  @NonNull
  public static ActivityParentSetUpSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the real parent but attachToParent false keeps the inflater from attaching the
   * view itself. addView then attaches it when asked, which means a null parent combined with true
   * fails at that call.
   */
  @NonNull
  public static ActivityParentSetUpSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parent_set_up_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view with the right id but the wrong class fails here too. The lookup returns a generic View
   * type, so assigning it to a local such as Button throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public static ActivityParentSetUpSuccessfullyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block stands in for sixteen separate throw statements; each failed check jumps
    // to the one shared error path below.
    missingId: {
      id = R.id.btnSet;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.clFunction;
      ConstraintLayout clFunction = ViewBindings.findChildViewById(rootView, id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.cvChildAppIcon;
      CardView cvChildAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvChildAppIcon == null) {
        break missingId;
      }

      id = R.id.cvParentAppIcon;
      CardView cvParentAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvParentAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivChildAppIcon;
      ShapeableImageView ivChildAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChildAppIcon == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivParentAppIcon;
      ShapeableImageView ivParentAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParentAppIcon == null) {
        break missingId;
      }

      // Both step indicators are required at once; bind does not check which one is visible, only
      // that each exists in the tree.
      id = R.id.ivStepComplete;
      ImageView ivStepComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivStepComplete == null) {
        break missingId;
      }

      id = R.id.ivStepNotCompleted;
      ImageView ivStepNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivStepNotCompleted == null) {
        break missingId;
      }

      // Declared as plain View, so whatever class the layout uses for this id passes the lookup
      // without a cast failure.
      id = R.id.signBearView;
      View signBearView = ViewBindings.findChildViewById(rootView, id);
      if (signBearView == null) {
        break missingId;
      }

      id = R.id.tvChildAppName;
      TextView tvChildAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildAppName == null) {
        break missingId;
      }

      id = R.id.tvForParents;
      TextView tvForParents = ViewBindings.findChildViewById(rootView, id);
      if (tvForParents == null) {
        break missingId;
      }

      id = R.id.tvParentAppName;
      TextView tvParentAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentAppName == null) {
        break missingId;
      }

      id = R.id.tvSetUpSuccessfully;
      TextView tvSetUpSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUpSuccessfully == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, control falls through to construction instead of reaching
      // the throw.
      id = R.id.tvSetUpYourKids;
      TextView tvSetUpYourKids = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUpYourKids == null) {
        break missingId;
      }

      // The root cast is the one check left: a layout whose top view is not a ConstraintLayout
      // gets past every lookup above and fails here.
      return new ActivityParentSetUpSuccessfullyBinding((ConstraintLayout) rootView, btnSet,
          clFunction, cvChildAppIcon, cvParentAppIcon, ivAdd, ivChildAppIcon, ivLine,
          ivParentAppIcon, ivStepComplete, ivStepNotCompleted, signBearView, tvChildAppName,
          tvForParents, tvParentAppName, tvSetUpSuccessfully, tvSetUpYourKids);
    }
    // Only the first absent view is reported. If, say, both btnSet and tvSetUpYourKids are
    // missing, the message names only id/btnSet, because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
