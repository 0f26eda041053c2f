/*
 * Binds the custom_dim_background layout. Its root is kept as a plain View with no cast and no
 * child fields, so getRoot is the only way to reach it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class CustomDimBackgroundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomDimBackgroundBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDimBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDimBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; attachment to a
    // non-null parent happens on the next line when requested.
    View root = inflater.inflate(R.layout.custom_dim_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDimBackgroundBinding bind(@NonNull View rootView) {
    // The only failure case of bind: a null root throws NullPointerException with the message
    // "rootView", and any view type is accepted otherwise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomDimBackgroundBinding(rootView);
  }
}
