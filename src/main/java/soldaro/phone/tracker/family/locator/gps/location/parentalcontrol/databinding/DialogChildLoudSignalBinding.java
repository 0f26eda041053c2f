/*
 * Gives typed access to the views of the dialog_child_loud_signal layout. Both inflate overloads
 * create the layout and pass its root to bind. bind resolves six children one by one and either
 * returns a complete binding or throws, naming the first id it could not find. Every public field
 * is therefore non-null on any instance.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogChildLoudSignalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View bgAvatar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNote;

  private DialogChildLoudSignalBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAvatar,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNote) {
    this.rootView = rootView;
    this.bgAvatar = bgAvatar;
    this.ivAvatar = ivAvatar;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildLoudSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root keeps no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildLoudSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the view returned is the layout root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_child_loud_signal, parent, false);
    // Attaching requires a non-null parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildLoudSignalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported. With bgAvatar present and both tvDes
      // and tvNote absent, the error names tvDes.
      id = R.id.bgAvatar;
      View bgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout root of another type throws
      // ClassCastException here.
      return new DialogChildLoudSignalBinding((ConstraintLayout) rootView, bgAvatar, ivAvatar,
          tvCancel, tvDes, tvName, tvNote);
    }
    // The integer id is converted to its resource name so the exception text identifies the view
    // by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
