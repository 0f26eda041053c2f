/*
 * Binds the SOS floating window layout: a ConstraintLayout holding cancel and show buttons, an
 * avatar card, a head-portrait image, and hint, name and title texts. inflate builds the view tree
 * and hands it to bind. bind checks the seven children one by one in field order and throws a
 * NullPointerException naming the first one absent, so a returned binding has every field
 * non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class LayoutSosFloatingWindowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No listeners, text or images are set here; the binding only exposes these views to its caller.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private LayoutSosFloatingWindowsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnShow, @NonNull CardView cvAvatar,
      @NonNull ImageView ivHeadPortrait, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShow = btnShow;
    this.cvAvatar = cvAvatar;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSosFloatingWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no LayoutParams, and the returned
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSosFloatingWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root instead of the parent; a non-null parent
    // still supplies LayoutParams, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.layout_sos_floating_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSosFloatingWindowsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShow;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      // This lookup uses the snake_case ID iv_head_portrait although the field is ivHeadPortrait,
      // so a missing-view message for this child names iv_head_portrait.
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutSosFloatingWindowsBinding((ConstraintLayout) rootView, btnCancel, btnShow,
          cvAvatar, ivHeadPortrait, tvHint, tvName, tvTitle);
    }
    // id is overwritten before each lookup, so it names exactly the view that failed; for example,
    // tvHint is named when the four lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
