/*
 * Binds the connect-successfully location marker layout: a ConstraintLayout root holding a
 * bubble-bottom image and a title text. Callers get a binding from inflate or bind. bind looks up
 * both children by ID in that order and throws a NullPointerException naming the first one
 * missing, so both public fields are non-null on any returned object.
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

public final class LayoutConnectSuccessfullyLocationMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBubbleBottom;

  @NonNull
  public final TextView tvTitle;

  private LayoutConnectSuccessfullyLocationMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBubbleBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBubbleBottom = ivBubbleBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectSuccessfullyLocationMarkerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from its layout attributes and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectSuccessfullyLocationMarkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the marker view itself rather than the parent; a
    // non-null parent still supplies LayoutParams, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.layout_connect_successfully_location_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectSuccessfullyLocationMarkerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ivBubbleBottom;
      ImageView ivBubbleBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new LayoutConnectSuccessfullyLocationMarkerBinding((ConstraintLayout) rootView,
          ivBubbleBottom, tvTitle);
    }
    // For example, if ivBubbleBottom was found but tvTitle is absent, id was last set to
    // R.id.tvTitle, and the message ends with its package:id/tvTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
