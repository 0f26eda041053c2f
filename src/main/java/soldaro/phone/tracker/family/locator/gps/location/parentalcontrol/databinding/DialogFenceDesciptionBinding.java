/*
 * Gives typed access to the dialog_fence_desciption layout: a RelativeLayout root containing a
 * ConstraintLayout clDialog, two ImageViews and two AppCompatTextViews. inflate produces the root
 * and calls bind. bind looks up the five children by id and stops at the first missing one,
 * throwing a NullPointerException with its resource name. Otherwise it builds the binding, whose
 * getRoot returns the RelativeLayout.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogFenceDesciptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFenceDesciptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFenceDesciptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFenceDesciptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attach set to false lets the root pick up layout params from it, while
    // the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_fence_desciption, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFenceDesciptionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // clDialog is itself a ViewGroup among the root's descendants. findChildViewById searches
      // every descendant below the root, so the later ids are found whether they sit inside
      // clDialog or beside it.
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

      id = R.id.tvOk;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This requires a RelativeLayout root; binding a root of another type fails at this cast
      // with ClassCastException.
      return new DialogFenceDesciptionBinding((RelativeLayout) rootView, clDialog, ivClose, ivTop,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
