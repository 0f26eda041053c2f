/*
 * Maps the dialog_floating_window_permission_guide layout to fields: a ConstraintLayout root with
 * an allow button, a close image, and description and title text. inflate creates the view tree
 * and hands its root to bind. bind resolves btnAllow, ivClose, tvDescribe and tvTitle in order and
 * throws if any is absent, so only a complete set yields an instance.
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

public final class DialogFloatingWindowPermissionGuideBinding implements ViewBinding {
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

  private DialogFloatingWindowPermissionGuideBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogFloatingWindowPermissionGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's own layout_ attributes are not turned into layout
    // params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatingWindowPermissionGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // attach is fixed to false so that the returned view is the layout root; attachToRoot is
    // honoured below instead.
    View root = inflater.inflate(R.layout.dialog_floating_window_permission_guide, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatingWindowPermissionGuideBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // If btnAllow is found but ivClose is not, id is R.id.ivClose when the block is left, and
      // that name appears in the thrown message.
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

      // The cast needs a ConstraintLayout root; other root types throw ClassCastException.
      return new DialogFloatingWindowPermissionGuideBinding((ConstraintLayout) rootView, btnAllow,
          ivClose, tvDescribe, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
