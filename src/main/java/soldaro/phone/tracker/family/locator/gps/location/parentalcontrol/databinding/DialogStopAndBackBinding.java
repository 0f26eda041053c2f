/*
 * Gives typed access to the views of the dialog_stop_and_back layout, which has a RelativeLayout
 * root. inflate builds the tree and calls bind. bind looks up one nested ConstraintLayout, an
 * ImageView and three text views by ID and passes them to the private constructor. The first ID
 * that cannot be found ends bind with a NullPointerException.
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

public final class DialogStopAndBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up like any other child, and its type is checked only by the cast at the assignment in
   * bind.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvUnpair;

  @NonNull
  public final AppCompatTextView tvUnpairTitle;

  private DialogStopAndBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvUnpair,
      @NonNull AppCompatTextView tvUnpairTitle) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvUnpair = tvUnpair;
    this.tvUnpairTitle = tvUnpairTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopAndBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopAndBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches the view only on request. If attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_stop_and_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopAndBackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the first missing view in
    // field order.
    missingId: {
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

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvUnpair;
      AppCompatTextView tvUnpair = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpair == null) {
        break missingId;
      }

      id = R.id.tvUnpairTitle;
      AppCompatTextView tvUnpairTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpairTitle == null) {
        break missingId;
      }

      // The unchecked cast needs a RelativeLayout root. A tree with any other root throws
      // ClassCastException here, even when all five children are present.
      return new DialogStopAndBackBinding((RelativeLayout) rootView, clDialog, ivClose, tvCancel,
          tvUnpair, tvUnpairTitle);
    }
    // Example: if only tvUnpairTitle is missing, id holds R.id.tvUnpairTitle and the message names
    // package:id/tvUnpairTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
