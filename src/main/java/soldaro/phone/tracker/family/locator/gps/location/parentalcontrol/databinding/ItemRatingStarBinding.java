/*
 * Binds the item_rating_star layout, whose ConstraintLayout root holds one AppCompatImageView,
 * ivStar. The inflate overloads create the view tree from the resource and pass its root to bind,
 * which looks the star up by id and wraps both views.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemRatingStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.ivStar among the views below the root, not the root itself.
   */
  @NonNull
  public final AppCompatImageView ivStar;

  private ItemRatingStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStar) {
    this.rootView = rootView;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_rating_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingStarBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns the binding or falls through to the
    // error with id equal to R.id.ivStar.
    missingId: {
      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      return new ItemRatingStarBinding((ConstraintLayout) rootView, ivStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the missing view's full resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
