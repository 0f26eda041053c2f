/*
 * Binds the add-minute item layout to typed fields: a background view, two images and three text
 * views. The inflate methods end in bind, which resolves the six children in a fixed order and
 * throws if any is absent, so a binding that exists always holds all of them. The root is cast to
 * ConstraintLayout, so the layout must have that type at its top.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemAddMinuteBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller places into a list or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView ivHot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProduct;

  private ItemAddMinuteBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClock, @NonNull TextView ivHot,
      @NonNull TextView tvPrice, @NonNull AppCompatTextView tvProduct) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivArrow = ivArrow;
    this.ivClock = ivClock;
    this.ivHot = ivHot;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than through the inflater, so the returned view is the item
    // root that bind needs. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_add_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMinuteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order. The first null breaks out with id still set to that step's
    // ID, which becomes the name in the thrown message.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivHot;
      TextView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      // The view with this ID must be an AppCompatTextView or a subclass; a plain TextView would
      // fail the assignment with ClassCastException before the null check.
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      return new ItemAddMinuteBinding((ConstraintLayout) rootView, bg, ivArrow, ivClock, ivHot,
          tvPrice, tvProduct);
    }
    // Converts the ID into its resource name, so the failure names the absent view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
