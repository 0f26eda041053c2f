/*
 * Binds the item_subscription_product layout: its ConstraintLayout root and four
 * AppCompatTextViews named tvDiscount, tvDuration, tvOriginalPrice and tvPrice. The inflate
 * overloads build the tree from the resource and hand the root to bind. bind resolves the four
 * text views in that order and constructs the binding only when all are present. The binding holds
 * no data besides the view references, so callers set text on the public fields directly.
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

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemSubscriptionProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four text fields are final and set once in the private constructor, so they keep pointing
   * at the same views for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemSubscriptionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvDuration = tvDuration;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so adding goes through the explicit
    // addView; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_subscription_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in the order tvDiscount, tvDuration, tvOriginalPrice, tvPrice; for
    // instance, if only tvPrice is missing, the first three succeed and the error names tvPrice.
    missingId: {
      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new ItemSubscriptionProductBinding((ConstraintLayout) rootView, tvDiscount, tvDuration,
          tvOriginalPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
