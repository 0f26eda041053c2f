/*
 * Gives typed access to the views of the dialog_cancel_signal layout, whose root is a
 * RelativeLayout. Both inflate overloads create the layout and route its root through bind. bind
 * finds seven children in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws, naming the first missing id, so no instance ever holds a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogCancelSignalBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose type is narrowed to RelativeLayout to match the layout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btShow;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogCancelSignalBinding(@NonNull RelativeLayout rootView, @NonNull Button btShow,
      @NonNull ConstraintLayout clDialog, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull TextView tvHint, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btShow = btShow;
    this.clDialog = clDialog;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when
    // parent is given; parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_cancel_signal, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelSignalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Checked first, so a layout missing both btShow and ivClose reports only btShow.
      id = R.id.btShow;
      Button btShow = ViewBindings.findChildViewById(rootView, id);
      if (btShow == null) {
        break missingId;
      }

      id = R.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The id names tv_hint and tv_title use underscores while the fields are camel case; a
      // change to the layout ids must be matched in these references.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all
      // lookups have succeeded.
      return new DialogCancelSignalBinding((RelativeLayout) rootView, btShow, clDialog, ivAvatar,
          ivClose, tvHint, tvName, tvTitle);
    }
    // The message carries the resource name, in package:type/entry form, of whichever id was last
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
