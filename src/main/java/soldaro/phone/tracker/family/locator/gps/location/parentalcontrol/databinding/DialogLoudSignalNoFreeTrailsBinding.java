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

/**
 * Holds the views of the dialog_loud_signal_no_free_trails layout (the loud signal upsell).
 */
public final class DialogLoudSignalNoFreeTrailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogLoudSignalNoFreeTrailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSend, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoudSignalNoFreeTrailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoudSignalNoFreeTrailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loud_signal_no_free_trails, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoudSignalNoFreeTrailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order btnSend, ivClose, tvTitle; the first one missing is reported.
      id = R.id.btnSend;
      // The ID must name a TextView or subclass; another view type throws ClassCastException on
      // this assignment.
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new DialogLoudSignalNoFreeTrailsBinding((ConstraintLayout) rootView, btnSend, ivClose,
          tvTitle);
    }
    // Reached only through a break; the stored ID becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
