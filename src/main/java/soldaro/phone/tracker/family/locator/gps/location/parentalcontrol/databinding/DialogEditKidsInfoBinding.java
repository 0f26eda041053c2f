/*
 * Binds the dialog_edit_kids_info layout, whose ConstraintLayout root holds a save button, a name
 * EditText, a clear icon, close, edit-avatar and upload-avatar images, and two text views. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves all eight children
 * by id, failing fast with a NullPointerException that names the first absent one, and only then
 * builds the binding, so every public field is non-null once an instance exists.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

/**
 * The constructor is private and the fields are final, so bind is the sole way to get an instance
 * and the references cannot be reassigned.
 */
public final class DialogEditKidsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEditAvatar;

  @NonNull
  public final ImageView ivUploadAvatar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private DialogEditKidsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull AppCompatEditText etName, @NonNull AppCompatImageView ivClear,
      @NonNull ImageView ivClose, @NonNull ImageView ivEditAvatar,
      @NonNull ImageView ivUploadAvatar, @NonNull TextView tvDescribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivEditAvatar = ivEditAvatar;
    this.ivUploadAvatar = ivUploadAvatar;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditKidsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for a detached inflate, with no parent and no attach, so the caller must
    // add getRoot to a view hierarchy if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditKidsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false is passed even when attachToRoot is true, because inflating with attach returns the
    // parent. Adding the root by hand keeps root as the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_edit_kids_info, parent, false);
    if (attachToRoot) {
      // This is reached only when attachToRoot is true; a null parent in that case throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditKidsInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Every lookup assigns id first, so at each break id names exactly the view that was not
      // found.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEditAvatar;
      ImageView ivEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAvatar == null) {
        break missingId;
      }

      id = R.id.ivUploadAvatar;
      ImageView ivUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAvatar == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type passed to
      // bind throws ClassCastException here.
      return new DialogEditKidsInfoBinding((ConstraintLayout) rootView, btnSave, etName, ivClear,
          ivClose, ivEditAvatar, ivUploadAvatar, tvDescribe, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
