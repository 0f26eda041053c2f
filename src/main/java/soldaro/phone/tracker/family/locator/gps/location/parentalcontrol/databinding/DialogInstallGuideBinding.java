/*
 * Binds the dialog_install_guide layout, a ConstraintLayout root holding four numbered step rows,
 * an invitation code area and a title, to sixteen final fields. inflate creates the layout
 * detached, attaches it only on request, and passes its root to bind. bind checks all sixteen ids
 * in declaration order and builds the binding only if none is missing; otherwise it throws with
 * the name of the first absent id.
 */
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

public final class DialogInstallGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each step N has three parallel fields, clStepN, tvStepN and tvStepNumberN, with no array or
   * list over them, so code that touches one step must use the matching suffix on all three.
   */
  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final ConstraintLayout clStep4;

  /**
   * Required like the rest, so a layout without this image fails to bind even when
   * tvInvitationCode exists.
   */
  @NonNull
  public final ImageView ivInvitationCodeBg;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvitationCode;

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

  /**
   * Arguments are positional and many share the type TextView, so swapping two of them in the call
   * from bind would still compile but bind the wrong views.
   */
  private DialogInstallGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStep1, @NonNull ConstraintLayout clStep2,
      @NonNull ConstraintLayout clStep3, @NonNull ConstraintLayout clStep4,
      @NonNull ImageView ivInvitationCodeBg, @NonNull TextView tvCopy,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvStep4, @NonNull TextView tvStepNumber1,
      @NonNull TextView tvStepNumber2, @NonNull TextView tvStepNumber3,
      @NonNull TextView tvStepNumber4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3 = clStep3;
    this.clStep4 = clStep4;
    this.ivInvitationCodeBg = ivInvitationCodeBg;
    this.tvCopy = tvCopy;
    this.tvInvitationCode = tvInvitationCode;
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

  @NonNull
  public static DialogInstallGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent only supplies LayoutParams, and the addView below throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_install_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order: the four containers, the image, tvCopy, tvInvitationCode, then
    // the step texts 1 to 4, then the step numbers 1 to 4, and the title last. For example, if
    // tvStep3 and tvStepNumber1 are both absent, tvStep3 is reported because it is checked first.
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

      id = R.id.ivInvitationCodeBg;
      ImageView ivInvitationCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationCodeBg == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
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

      // Only reached after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogInstallGuideBinding((ConstraintLayout) rootView, clStep1, clStep2, clStep3,
          clStep4, ivInvitationCodeBg, tvCopy, tvInvitationCode, tvStep1, tvStep2, tvStep3, tvStep4,
          tvStepNumber1, tvStepNumber2, tvStepNumber3, tvStepNumber4, tvTitle);
    }
    // The message uses the resource's full name, for example ending in id/clStep2, so the failing
    // view can be located in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
