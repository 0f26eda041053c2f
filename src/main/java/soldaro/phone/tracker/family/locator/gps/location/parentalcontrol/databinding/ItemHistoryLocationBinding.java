/*
 * Binds the item_history_location layout, a ConstraintLayout root with three ImageViews and four
 * TextViews. inflate builds the view tree from the layout resource and passes its root to bind,
 * which resolves all seven children by ID in a fixed order. If any child is missing, no binding is
 * built and a NullPointerException names the missing ID. Otherwise the returned object holds final
 * references to the root and every child.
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

public final class ItemHistoryLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSOS;

  @NonNull
  public final TextView tvTime;

  private ItemHistoryLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull ImageView ivNavigation, @NonNull ImageView line,
      @NonNull TextView tvAddress, @NonNull TextView tvDuration, @NonNull TextView tvSOS,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivNavigation = ivNavigation;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvDuration = tvDuration;
    this.tvSOS = tvSOS;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds only layout params here; attachment happens below when requested, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLocationBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order ivLocation, ivNavigation, line, tvAddress, tvDuration,
    // tvSOS, tvTime. A miss at any step skips the rest. For example, if tvDuration is absent,
    // tvSOS and tvTime are never searched and the message names id/tvDuration.
    missingId: {
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivNavigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSOS;
      TextView tvSOS = ViewBindings.findChildViewById(rootView, id);
      if (tvSOS == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException rather than a missing-ID message.
      return new ItemHistoryLocationBinding((ConstraintLayout) rootView, ivLocation, ivNavigation,
          line, tvAddress, tvDuration, tvSOS, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
