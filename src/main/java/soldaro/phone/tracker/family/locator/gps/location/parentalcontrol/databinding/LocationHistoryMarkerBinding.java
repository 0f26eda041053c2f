/*
 * Binds the location history marker layout, a LinearLayout root with a dot image and a time text.
 * bind looks up ivDot and then tvTime by ID. It either returns a binding with both set or throws a
 * NullPointerException naming the first absent ID.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class LocationHistoryMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvTime;

  private LocationHistoryMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationHistoryMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no LayoutParams, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationHistoryMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root rather than the parent; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.location_history_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationHistoryMarkerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LocationHistoryMarkerBinding((LinearLayout) rootView, ivDot, tvTime);
    }
    // For example, if ivDot was found but tvTime was not, id holds R.id.tvTime, and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
