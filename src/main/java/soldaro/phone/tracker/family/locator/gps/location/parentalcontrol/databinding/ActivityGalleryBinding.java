/*
 * Gives typed access to the views of the activity_gallery layout. Either inflate overload builds
 * the layout and passes its root to bind, which looks up seven required child views by id and
 * stores them, along with the root, in final fields of a new instance. Callers read the public
 * fields afterwards. Nothing changes once bind returns. A layout that lacks any of the seven ids
 * makes bind throw rather than return a partial binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCategory;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Private, so bind is the only way to create an instance, and every field is set exactly once
   * here.
   */
  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCategory,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivClose, @NonNull View mask,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGallery,
      @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.groupCategory = groupCategory;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.mask = mask;
    this.rvCategory = rvCategory;
    this.rvGallery = rvGallery;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the returned
    // view is the layout's own root rather than the parent. addView below then attaches it when
    // asked. Passing attachToParent true with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, then breaks out of this labeled block if the result is
    // null. After the block, id therefore names the first missing view. Lookups run in field order
    // and stop at the first gap.
    missingId: {
      id = R.id.groupCategory;
      Group groupCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupCategory == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ActivityGalleryBinding((ConstraintLayout) rootView, groupCategory, ivArrow,
          ivClose, mask, rvCategory, rvGallery, tvCategory);
    }
    // Worked case: if ivArrow is absent, id still holds R.id.ivArrow, getResourceName returns the
    // package:id/ivArrow form, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
