/*
 * Binds the item_gallery_category layout, a ConstraintLayout root holding one ShapeableImageView
 * and two AppCompatTextViews. Both inflate overloads end in bind, which can also be called on an
 * already inflated root. bind looks up each required child by ID. It either returns a binding with
 * final references to all of them or throws, naming the first child that is missing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemGalleryCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCategory;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ItemGalleryCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCategory, @NonNull AppCompatTextView tvCategoryName,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps it from
    // attaching the view. Attaching happens below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below. id keeps the ID
    // of the lookup that failed, so the message names the first missing view in lookup order. For
    // example, with ivCategory found but tvCategoryName absent, the message ends in
    // id/tvCategoryName.
    missingId: {
      id = R.id.ivCategory;
      ShapeableImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemGalleryCategoryBinding((ConstraintLayout) rootView, ivCategory,
          tvCategoryName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
