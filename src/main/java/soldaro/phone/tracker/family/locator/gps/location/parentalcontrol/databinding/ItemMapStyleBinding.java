/*
 * Binds the item_map_style layout, a ConstraintLayout root holding an AppCompatImageView, a
 * ShapeableImageView and an AppCompatTextView. The inflate overloads create the root and pass it
 * to bind. bind resolves each child by ID and either returns a binding with final references to
 * all three or throws, naming the first one missing.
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

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemMapStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ShapeableImageView ivStyle;

  @NonNull
  public final AppCompatTextView tvStyle;

  private ItemMapStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull ShapeableImageView ivStyle,
      @NonNull AppCompatTextView tvStyle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivStyle = ivStyle;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent contributes only layout params. attachToParent true triggers
    // addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_map_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapStyleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivSelect, ivStyle, tvStyle. Because id is reassigned before each lookup, a break
    // leaves it at the failed view's ID; for example, a missing ivStyle gives a message ending in
    // id/ivStyle.
    missingId: {
      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      ShapeableImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      AppCompatTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMapStyleBinding((ConstraintLayout) rootView, ivSelect, ivStyle, tvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
