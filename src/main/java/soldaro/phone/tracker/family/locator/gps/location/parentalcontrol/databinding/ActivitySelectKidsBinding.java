/*
 * Keeps typed references to the views of the activity_select_kids layout, so callers do not have
 * to look each one up by id. Both inflate overloads create the layout and pass its root to bind.
 * Bind looks up five required child views and builds the immutable holder, and it can also be
 * called directly on a view that was already inflated. A missing child stops construction with an
 * exception that names its resource id, so a returned binding has every field set.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivitySelectKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAddKid;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLocationHistory;

  private ActivitySelectKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAddKid,
      @NonNull ImageView ivSettings, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLocationHistory) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAddKid = ivAddKid;
    this.ivSettings = ivSettings;
    this.recyclerView = recyclerView;
    this.tvLocationHistory = tvLocationHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving attachment to the next step; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectKidsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block is left at the first null lookup, with id still holding that view's id;
    // checks run in a fixed order, so if several views are missing only the first one checked is
    // reported.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivAddKid;
      ImageView ivAddKid = ViewBindings.findChildViewById(rootView, id);
      if (ivAddKid == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLocationHistory;
      TextView tvLocationHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHistory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivitySelectKidsBinding((ConstraintLayout) rootView, clTitle, ivAddKid,
          ivSettings, recyclerView, tvLocationHistory);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
