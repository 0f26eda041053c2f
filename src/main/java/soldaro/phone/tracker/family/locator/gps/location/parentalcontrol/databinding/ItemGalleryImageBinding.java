/*
 * Binds the item_gallery_image layout, whose ConstraintLayout root holds a single required
 * ShapeableImageView, exposed as ivCategory. Both inflate overloads funnel into bind, which also
 * works on an already inflated root.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemGalleryImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCategory;

  private ItemGalleryImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCategory) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below, and only when
    // attachToParent is true; parent must then not be null.
    View root = inflater.inflate(R.layout.item_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryImageBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: a failed lookup throws at once. The
    // message names the ID through getResources().getResourceName, which gives a string of the
    // form package:id/ivCategory.
    int id = R.id.ivCategory;
    ShapeableImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
    if (ivCategory == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ItemGalleryImageBinding((ConstraintLayout) rootView, ivCategory);
  }
}
