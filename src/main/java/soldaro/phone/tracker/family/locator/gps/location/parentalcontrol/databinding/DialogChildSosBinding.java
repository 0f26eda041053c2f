/*
 * Holds typed references to the views of the child SOS dialog layout: a FrameLayout root with a
 * ConstraintLayout, an avatar image and a background view, and name, description, emergency,
 * cancel and show-on-map texts. inflate builds the layout from R.layout.dialog_child_sos and hands
 * its root to bind. bind looks up all eight children by ID and calls the private constructor only
 * after every lookup succeeds, so each public field is non-null on any returned instance.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogChildSosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class satisfies the lookup as long as it carries this ID.
   */
  @NonNull
  public final View bgAvatar;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvEmergency;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShowOnMap;

  private DialogChildSosBinding(@NonNull FrameLayout rootView, @NonNull View bgAvatar,
      @NonNull ConstraintLayout cl, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvEmergency, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvShowOnMap) {
    this.rootView = rootView;
    this.bgAvatar = bgAvatar;
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvEmergency = tvEmergency;
    this.tvName = tvName;
    this.tvShowOnMap = tvShowOnMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no parent layout params; add getRoot() to a
   * dialog or container yourself.
   */
  @NonNull
  public static DialogChildSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the FrameLayout root rather than parent;
    // the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_child_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in field order, and the first lookup that returns null breaks out of the
   * missingId block with id still set to that ID. Example: if the layout has no tvName, the search
   * stops there, the exception names tvName, and tvShowOnMap is never looked up.
   */
  @NonNull
  public static DialogChildSosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgAvatar;
      View bgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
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

      id = R.id.tvEmergency;
      AppCompatTextView tvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergency == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShowOnMap;
      AppCompatTextView tvShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOnMap == null) {
        break missingId;
      }

      // The inflated root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new DialogChildSosBinding((FrameLayout) rootView, bgAvatar, cl, ivAvatar, tvCancel,
          tvDes, tvEmergency, tvName, tvShowOnMap);
    }
    // Turns the failing ID into its full resource name, such as one ending in id/tvCancel, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
