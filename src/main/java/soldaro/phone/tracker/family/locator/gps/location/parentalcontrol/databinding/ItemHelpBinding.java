/*
 * Binds the item_help layout, a ConstraintLayout root with a ShapeableImageView, an
 * AppCompatImageView and an AppCompatTextView, bound from the IDs iv, ivNumber and tv. The inflate
 * overloads create the root and hand it to bind. bind checks every child and returns a binding
 * whose final fields keep those references for the life of the object.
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

public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final AppCompatImageView ivNumber;

  @NonNull
  public final AppCompatTextView tv;

  private ItemHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull AppCompatImageView ivNumber, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivNumber = ivNumber;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout params while
    // leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv, ivNumber, tv. The first miss breaks out with id still set to
    // that view's ID, which the throw below turns into a resource name.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivNumber;
      AppCompatImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemHelpBinding((ConstraintLayout) rootView, iv, ivNumber, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
