/*
 * Gives typed access to the dialog_buys_line_child layout, which is rooted at a FrameLayout and
 * holds one image view and three TextViews. inflate passes the root to bind, which finds each
 * child by id in a fixed order and throws a NullPointerException naming the first one missing.
 * Only a complete set reaches the private constructor.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogBuysLineChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFail;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFailDes;

  @NonNull
  public final TextView tvOk;

  private DialogBuysLineChildBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFail, @NonNull TextView tvFail, @NonNull TextView tvFailDes,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivFail = ivFail;
    this.tvFail = tvFail;
    this.tvFailDes = tvFailDes;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuysLineChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuysLineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached and adds it by hand only when attachToParent is true, in which
    // case the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_buys_line_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuysLineChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is ivFail, tvFail, tvFailDes, tvOk; if both tvFailDes and tvOk are absent, the
    // error names tvFailDes.
    missingId: {
      id = R.id.ivFail;
      AppCompatImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.tvFail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tvFailDes;
      TextView tvFailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFailDes == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, so a root of another type throws a ClassCastException
      // only after all four children are found.
      return new DialogBuysLineChildBinding((FrameLayout) rootView, ivFail, tvFail, tvFailDes,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
