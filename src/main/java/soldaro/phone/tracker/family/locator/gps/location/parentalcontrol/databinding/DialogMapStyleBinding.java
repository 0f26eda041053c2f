package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

/**
 * Holds the views of the dialog_map_style layout, rooted in a ConstraintLayout.
 */
public final class DialogMapStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvStyle;

  private DialogMapStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvStyle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvStyle = rvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map_style, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order ivClose, rvStyle; the first one missing is reported.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvStyle;
      // The ID must name a RecyclerView; another view type throws ClassCastException on this
      // assignment.
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new DialogMapStyleBinding((ConstraintLayout) rootView, ivClose, rvStyle);
    }
    // Reached only through a break; the stored ID becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
