/*
 * Binds the location dot marker layout, a LinearLayout root holding a single dot image. inflate
 * passes the new view to bind, which either finds ivDot by ID and returns the binding or throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class LocationDotMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  private LocationDotMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot) {
    this.rootView = rootView;
    this.ivDot = ivDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDotMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDotMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the returned view the LinearLayout root rather than the parent; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.location_dot_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDotMarkerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; other roots fail with
      // ClassCastException.
      return new LocationDotMarkerBinding((LinearLayout) rootView, ivDot);
    }
    // Only one lookup exists, so id here is always R.id.ivDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
