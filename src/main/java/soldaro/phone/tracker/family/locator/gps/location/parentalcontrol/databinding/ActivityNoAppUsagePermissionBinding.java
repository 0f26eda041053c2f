/*
 * Turns the activity_no_app_usage_permission layout into one object with fields for its seven
 * views, among them a help button, a dialog container, a title bar and two text views. inflate
 * creates the tree and calls bind, which finds each child by id and passes them to the private
 * constructor, or throws naming the first id not found.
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

public final class ActivityNoAppUsagePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View signView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private ActivityNoAppUsagePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHelp, @NonNull ConstraintLayout clDialog, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull View signView, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.clDialog = clDialog;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.signView = signView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoAppUsagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoAppUsagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_app_usage_permission, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoAppUsagePermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnHelp;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.signView;
      View signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      // The layout ids use underscores (tv_hint, tv_title) while the fields do not, so renaming
      // either id in the layout means changing this lookup too.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of the wrong type gives
      // ClassCastException rather than the missing-view message.
      return new ActivityNoAppUsagePermissionBinding((ConstraintLayout) rootView, btnHelp, clDialog,
          clTitle, ivBack, signView, tvHint, tvTitle);
    }
    // id still holds the failed lookup's value, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
