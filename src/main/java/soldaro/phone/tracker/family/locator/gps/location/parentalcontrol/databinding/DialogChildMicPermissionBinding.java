/*
 * Gives typed access to the views of the dialog_child_mic_permission layout. Each inflate overload
 * builds the layout and forwards its root to bind. bind locates six children in sequence and
 * constructs the binding only when every lookup returns a view. Otherwise it throws with the name
 * of the first id not found, so an instance never holds a null field.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogChildMicPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivBear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTile;

  private DialogChildMicPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull AppCompatImageView ivBear,
      @NonNull ImageView ivClose, @NonNull TextView tvDes, @NonNull TextView tvHelp,
      @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivBear = ivBear;
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvHelp = tvHelp;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildMicPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildMicPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed, so the result is the layout root and not
    // the parent; attachment happens separately below.
    View root = inflater.inflate(R.layout.dialog_child_mic_permission, parent, false);
    // Calls addView on parent, which therefore must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildMicPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // If the first lookup succeeds but ivBear is absent, id equals R.id.ivBear when the block is
      // left, and the exception reports ivBear.
      id = R.id.ivBear;
      AppCompatImageView ivBear = ViewBindings.findChildViewById(rootView, id);
      if (ivBear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvTile;
      TextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogChildMicPermissionBinding((ConstraintLayout) rootView, cl, ivBear, ivClose,
          tvDes, tvHelp, tvTile);
    }
    // The resource name comes back in package:type/entry form and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
