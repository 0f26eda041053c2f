/*
 * Holds typed references to the views of the child permission settings guide layout: a
 * ConstraintLayout root with four step containers, four step texts, four step number labels, a
 * title, a description, a close icon and a background image. Callers get an instance from inflate,
 * which builds the layout and passes its root to bind, or call bind on a root they inflated
 * themselves. bind finds every required view by ID before the private constructor runs, so every
 * public field is non-null on any instance that exists. The binding holds only these view
 * references and no other state.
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

public final class DialogChildPermissionSettingsGuideBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final ConstraintLayout clStep4;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivInvitationCodeBg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStepNumber1;

  @NonNull
  public final TextView tvStepNumber2;

  @NonNull
  public final TextView tvStepNumber3;

  @NonNull
  public final TextView tvStepNumber4;

  @NonNull
  public final TextView tvTitle;

  private DialogChildPermissionSettingsGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStep1, @NonNull ConstraintLayout clStep2,
      @NonNull ConstraintLayout clStep3, @NonNull ConstraintLayout clStep4,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivInvitationCodeBg,
      @NonNull TextView tvDes, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvStep4, @NonNull TextView tvStepNumber1,
      @NonNull TextView tvStepNumber2, @NonNull TextView tvStepNumber3,
      @NonNull TextView tvStepNumber4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3 = clStep3;
    this.clStep4 = clStep4;
    this.ivClose = ivClose;
    this.ivInvitationCodeBg = ivInvitationCodeBg;
    this.tvDes = tvDes;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStepNumber1 = tvStepNumber1;
    this.tvStepNumber2 = tvStepNumber2;
    this.tvStepNumber3 = tvStepNumber3;
    this.tvStepNumber4 = tvStepNumber4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no parent layout params and is not attached to
   * anything; the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static DialogChildPermissionSettingsGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView runs unguarded
   * when it is true.
   */
  @NonNull
  public static DialogChildPermissionSettingsGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent instead
    // of the new layout when it is true. Passing parent still lets its layout params apply to the
    // root, and the addView below does the attaching, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_child_permission_settings_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is resolved with ViewBindings.findChildViewById, which searches the root's descendants
   * and returns null when nothing matches. The labeled block lets the first missing view break out
   * with id still holding that view's ID, so one error path serves every lookup. Example: if
   * clStep1 and clStep2 are found but clStep3 is not, the break leaves id = R.id.clStep3, the
   * exception names clStep3, and the later views are never looked up.
   */
  @NonNull
  public static DialogChildPermissionSettingsGuideBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read which lookup failed.
    int id;
    missingId: {
      id = R.id.clStep1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.clStep2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.clStep3;
      ConstraintLayout clStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clStep3 == null) {
        break missingId;
      }

      id = R.id.clStep4;
      ConstraintLayout clStep4 = ViewBindings.findChildViewById(rootView, id);
      if (clStep4 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInvitationCodeBg;
      ImageView ivInvitationCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationCodeBg == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tvStepNumber1;
      TextView tvStepNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber1 == null) {
        break missingId;
      }

      id = R.id.tvStepNumber2;
      TextView tvStepNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber2 == null) {
        break missingId;
      }

      id = R.id.tvStepNumber3;
      TextView tvStepNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber3 == null) {
        break missingId;
      }

      id = R.id.tvStepNumber4;
      TextView tvStepNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, even after all the children were found.
      return new DialogChildPermissionSettingsGuideBinding((ConstraintLayout) rootView, clStep1,
          clStep2, clStep3, clStep4, ivClose, ivInvitationCodeBg, tvDes, tvStep1, tvStep2, tvStep3,
          tvStep4, tvStepNumber1, tvStepNumber2, tvStepNumber3, tvStepNumber4, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in id/tvTitle
    // when that lookup failed; it throws Resources.NotFoundException for an ID these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partly filled binding: a layout that lacks any required view
    // ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
