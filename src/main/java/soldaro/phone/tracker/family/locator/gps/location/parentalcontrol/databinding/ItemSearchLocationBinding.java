/*
 * Binds the item_search_location layout by holding its ConstraintLayout root plus an ImageView,
 * iv, and a TextView, tvAddress. inflate creates the tree from the resource, optionally adds it to
 * a parent, and forwards the root to bind. bind resolves both children by id before constructing
 * the object, and throws with the missing id's resource name otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemSearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.iv; the field name matches the id as it stands.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAddress;

  private ItemSearchLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it;
    // the addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the message: if both views are absent, the error names iv, because
    // its lookup runs first.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemSearchLocationBinding((ConstraintLayout) rootView, iv, tvAddress);
    }
    // getResourceName yields a package-qualified name ending in the id, such as one ending in
    // id/tvAddress, which points straight at the view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
