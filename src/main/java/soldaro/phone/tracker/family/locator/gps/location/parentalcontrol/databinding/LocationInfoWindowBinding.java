/*
 * Binds the location info window layout, whose root is itself a single TextView, so rootView and
 * tvTime refer to the same object.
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

public final class LocationInfoWindowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the root view under another name; text set here is text set on getRoot's view.
   */
  @NonNull
  public final TextView tvTime;

  private LocationInfoWindowBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationInfoWindowBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of child lookups, since there is no child to find.
    // Its message is the literal "rootView", not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a TextView.
    TextView tvTime = (TextView) rootView;

    return new LocationInfoWindowBinding((TextView) rootView, tvTime);
  }
}
