/*
 * Gives typed access to the views of the dialog_child_not_latest layout. Both inflate overloads
 * create the layout and send its root into bind. bind looks up six children in declaration order
 * and passes them to the private constructor only when all six exist. Any absence ends in a
 * NullPointerException naming the first missing id, so public fields are never null.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogChildNotLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBear;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTile;

  private DialogChildNotLatestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBear, @NonNull TextView tvDes, @NonNull TextView tvHelp,
      @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivBack = ivBack;
    this.ivBear = ivBear;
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
  public static DialogChildNotLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which leaves the root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildNotLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, so bind searches the right tree
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.dialog_child_not_latest, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildNotLatestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // ivBack is checked before ivBear, so a layout lacking both reports ivBack.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBear;
      AppCompatImageView ivBear = ViewBindings.findChildViewById(rootView, id);
      if (ivBear == null) {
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

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout uses a
      // different root type.
      return new DialogChildNotLatestBinding((ConstraintLayout) rootView, cl, ivBack, ivBear, tvDes,
          tvHelp, tvTile);
    }
    // id still holds the value from the failed lookup, so the resource name retrieved here
    // identifies exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
