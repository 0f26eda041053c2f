/*
 * Binds a layout whose whole content is one ImageView, which the binding holds both as the root
 * and as ivIcon. bind does no child lookups; it only checks for a null root and casts it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemFenceIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ImageView ivIcon;

  private ItemFenceIconBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenceIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView attaches it when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fence_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenceIconBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is the only guard. Without it, a null root would
    // pass both casts and produce a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ImageView.
    ImageView ivIcon = (ImageView) rootView;

    return new ItemFenceIconBinding((ImageView) rootView, ivIcon);
  }
}
