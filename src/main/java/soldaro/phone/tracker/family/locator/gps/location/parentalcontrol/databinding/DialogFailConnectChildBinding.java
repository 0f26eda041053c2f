/*
 * Exposes the views of the dialog_fail_connect_child layout: a FrameLayout root with an
 * AppCompatImageView and three TextViews. The two inflate methods inflate the layout and delegate
 * to bind. bind fetches ivFail, tvFail, tvFailDes and tvOk in that order, throws on the first
 * missing one, and otherwise returns a binding that holds all four plus the root.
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

public final class DialogFailConnectChildBinding implements ViewBinding {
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

  private DialogFailConnectChildBinding(@NonNull FrameLayout rootView,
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
  public static DialogFailConnectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailConnectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating without attaching keeps root as the layout's own root. If the inflater were told
    // to attach, it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_fail_connect_child, parent, false);
    if (attachToRoot) {
      // A true attachToRoot needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailConnectChildBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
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

      // This is reached only once all four lookups have succeeded. The cast assumes a FrameLayout
      // root and throws ClassCastException for any other root passed to bind.
      return new DialogFailConnectChildBinding((FrameLayout) rootView, ivFail, tvFail, tvFailDes,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
