/*
 * Binds a layout made of a single TextView root. The binding exposes that view only through
 * getRoot, since it has no child fields.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemFenceNotificationDateBinding implements ViewBinding {
  /**
   * The only view held; getRoot returns it.
   */
  @NonNull
  private final TextView rootView;

  private ItemFenceNotificationDateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenceNotificationDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenceNotificationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is explicit and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_fence_notification_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenceNotificationDateBinding bind(@NonNull View rootView) {
    // bind does no lookups that could fail, so this check is what stops a null root from producing
    // a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new ItemFenceNotificationDateBinding((TextView) rootView);
  }
}
