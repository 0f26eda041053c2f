/*
 * Binds the dialog_join_family layout, whose root is a RelativeLayout, to seven final fields for
 * its required children. inflate creates the layout detached, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all are present. Otherwise it throws with the name of the first missing
 * id.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogJoinFamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final Button btAccept;

  /**
   * A child found by id, distinct from the RelativeLayout root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvTitle;

  private DialogJoinFamilyBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull Button btAccept, @NonNull ConstraintLayout clDialog, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull TextView tvInvitationCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.btAccept = btAccept;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvInvitationCode = tvInvitationCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_join_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogJoinFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is bg, btAccept, clDialog, ivClose, ivTop, tvInvitationCode, tvTitle. For example,
    // with btAccept missing, only bg has been checked, id holds R.id.btAccept, and the message
    // ends in id/btAccept.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btAccept;
      Button btAccept = ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // even after all seven lookups succeed.
      return new DialogJoinFamilyBinding((RelativeLayout) rootView, bg, btAccept, clDialog, ivClose,
          ivTop, tvInvitationCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
