/*
 * Binds the item_role layout, whose root is itself a TextView, so there are no child lookups and
 * the binding only wraps and returns that root.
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

public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRoleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    // Null is the only check; a root that is not a TextView fails at the cast below with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRoleBinding((TextView) rootView);
  }
}
