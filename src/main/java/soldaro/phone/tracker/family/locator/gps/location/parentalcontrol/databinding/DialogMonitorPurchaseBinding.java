package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

/**
 * Holds the views of the dialog_monitor_purchase layout (the offer of more listening minutes).
 */
public final class DialogMonitorPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchase;

  private DialogMonitorPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDuration, @NonNull TextView tvPrice, @NonNull TextView tvPurchase) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.tvPurchase = tvPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonitorPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_monitor_purchase, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order tvDuration, tvPrice, tvPurchase; the first one missing is reported.
      id = R.id.tvDuration;
      // Each ID must name a TextView or subclass; another view type throws ClassCastException on
      // assignment.
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new DialogMonitorPurchaseBinding((ConstraintLayout) rootView, tvDuration, tvPrice,
          tvPurchase);
    }
    // Reached only through a break; the stored ID becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
