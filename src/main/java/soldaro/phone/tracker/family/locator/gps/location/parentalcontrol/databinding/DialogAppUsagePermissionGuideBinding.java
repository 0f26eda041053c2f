/*
 * Gives typed access to the views of dialog_app_usage_permission_guide: a ConstraintLayout root
 * holding four step containers, four step texts, four step number texts, a close icon, a second
 * image and a title. A caller gets an instance from inflate, which inflates the layout and passes
 * the root to bind, or by calling bind on a root inflated elsewhere. bind resolves all fifteen
 * children in declaration order and only then calls the private constructor, so every public field
 * is non-null. The first absent id stops the search and is named in the thrown exception.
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

public final class DialogAppUsagePermissionGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children, it is not looked up but is the view handed to bind,
   * cast to ConstraintLayout.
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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInvitationCodeBg;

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

  private DialogAppUsagePermissionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStep1, @NonNull ConstraintLayout clStep2,
      @NonNull ConstraintLayout clStep3, @NonNull ConstraintLayout clStep4,
      @NonNull ImageView ivClose, @NonNull ImageView ivInvitationCodeBg, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvStep4,
      @NonNull TextView tvStepNumber1, @NonNull TextView tvStepNumber2,
      @NonNull TextView tvStepNumber3, @NonNull TextView tvStepNumber4,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3 = clStep3;
    this.clStep4 = clStep4;
    this.ivClose = ivClose;
    this.ivInvitationCodeBg = ivInvitationCodeBg;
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
  public static DialogAppUsagePermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates with no parent and no attachment, so the root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUsagePermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root itself, which bind
    // needs. attachToParent is applied by addView afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_usage_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUsagePermissionGuideBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out to the throw below and skips
    // construction; reaching the return means all fifteen lookups succeeded.
    missingId: {
      // The lookups run in this order, which decides which id is reported when several are absent:
      // with both tvStep2 and tvTitle missing, the search stops at tvStep2 and tvTitle is never
      // tried.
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
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInvitationCodeBg;
      ImageView ivInvitationCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationCodeBg == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new DialogAppUsagePermissionGuideBinding((ConstraintLayout) rootView, clStep1, clStep2,
          clStep3, clStep4, ivClose, ivInvitationCodeBg, tvStep1, tvStep2, tvStep3, tvStep4,
          tvStepNumber1, tvStepNumber2, tvStepNumber3, tvStepNumber4, tvTitle);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
