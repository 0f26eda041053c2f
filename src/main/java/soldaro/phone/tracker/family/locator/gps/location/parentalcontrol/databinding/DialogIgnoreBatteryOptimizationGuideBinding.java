/*
 * Binds the required child views of the dialog_ignore_battery_optimization_guide layout, whose
 * root must be a ConstraintLayout, to final fields. inflate creates the layout and delegates to
 * bind. bind finds btnAllow, ivClose, tvDescribe and tvTitle in that order and builds the binding
 * only when all four exist. Otherwise it throws, naming the first one that is missing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogIgnoreBatteryOptimizationGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private DialogIgnoreBatteryOptimizationGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAllow, @NonNull ImageView ivClose, @NonNull TextView tvDescribe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.ivClose = ivClose;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIgnoreBatteryOptimizationGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIgnoreBatteryOptimizationGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes LayoutParams; attachToParent true
    // needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_ignore_battery_optimization_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIgnoreBatteryOptimizationGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if only tvDescribe is missing, btnAllow and ivClose are found, id is set to
    // R.id.tvDescribe, and the break skips the constructor, so the message ends in id/tvDescribe.
    missingId: {
      id = R.id.btnAllow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even though all four children were found.
      return new DialogIgnoreBatteryOptimizationGuideBinding((ConstraintLayout) rootView, btnAllow,
          ivClose, tvDescribe, tvTitle);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
