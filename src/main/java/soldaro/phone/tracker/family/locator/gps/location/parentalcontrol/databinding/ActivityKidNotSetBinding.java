/*
 * Binds the activity_kid_not_set layout, keeping eight of its child views in final fields for
 * direct use. inflate creates the view tree from the layout and hands the root to bind. bind looks
 * up each child by ID in order and builds the binding, or throws a NullPointerException naming the
 * first ID it cannot resolve. After construction no field changes, and getRoot returns the
 * layout's ConstraintLayout root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityKidNotSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so any view type in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View bg;

  /**
   * A ConstraintLayout Guideline, a helper that other views can be constrained to. It is still a
   * required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCaution;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvKidNotSet;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ActivityKidNotSetBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull Guideline glBottom, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivCaution, @NonNull AppCompatImageView ivTriangle,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvKidNotSet,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.glBottom = glBottom;
    this.ivAvatar = ivAvatar;
    this.ivCaution = ivCaution;
    this.ivTriangle = ivTriangle;
    this.tvDes = tvDes;
    this.tvKidNotSet = tvKidNotSet;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidNotSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidNotSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is supplied, so inflate returns the layout root for bind
    // rather than returning parent.
    View root = inflater.inflate(R.layout.activity_kid_not_set, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidNotSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup means a break out of this block leaves id equal to the first
    // unresolved ID. For example, a missing ivCaution stops the search after bg, glBottom and
    // ivAvatar resolve, and the exception names ivCaution.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCaution;
      AppCompatImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
      if (ivCaution == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvKidNotSet;
      AppCompatTextView tvKidNotSet = ViewBindings.findChildViewById(rootView, id);
      if (tvKidNotSet == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All eight lookups returned non-null by this point; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityKidNotSetBinding((ConstraintLayout) rootView, bg, glBottom, ivAvatar,
          ivCaution, ivTriangle, tvDes, tvKidNotSet, tvName);
    }
    // The resource name, in package:type/entry form, makes the message readable. An ID with no
    // resource makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
