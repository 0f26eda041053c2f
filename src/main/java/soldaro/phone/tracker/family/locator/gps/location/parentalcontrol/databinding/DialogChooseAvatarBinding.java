/*
 * Holds typed references to the views of the choose-avatar dialog layout: a FrameLayout root with
 * gallery and photo entries (background views, icons and labels), a close icon, a heading and a
 * description text. inflate builds the layout from R.layout.dialog_choose_avatar and passes its
 * root to bind. bind finds each of the nine child views by ID and throws on the first one missing.
 * Otherwise it builds the binding through the private constructor, so every public field is
 * non-null.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogChooseAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bgGallery and bgPhoto are plain View fields, so any view type carrying those IDs satisfies the
   * lookup.
   */
  @NonNull
  public final View bgGallery;

  @NonNull
  public final View bgPhoto;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvChangeAvatar;

  @NonNull
  public final AppCompatTextView tvChangeAvatarDes;

  @NonNull
  public final AppCompatTextView tvGallery;

  @NonNull
  public final AppCompatTextView tvPhoto;

  private DialogChooseAvatarBinding(@NonNull FrameLayout rootView, @NonNull View bgGallery,
      @NonNull View bgPhoto, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGallery, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatTextView tvChangeAvatar, @NonNull AppCompatTextView tvChangeAvatarDes,
      @NonNull AppCompatTextView tvGallery, @NonNull AppCompatTextView tvPhoto) {
    this.rootView = rootView;
    this.bgGallery = bgGallery;
    this.bgPhoto = bgPhoto;
    this.ivClose = ivClose;
    this.ivGallery = ivGallery;
    this.ivPhoto = ivPhoto;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvChangeAvatarDes = tvChangeAvatarDes;
    this.tvGallery = tvGallery;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. Attaching happens only through the addView below, and there parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order of the constructor parameters, and a missing view stops the
   * search at once. Example: with bgGallery and bgPhoto present but no ivClose, id is left at
   * R.id.ivClose and the exception names it; the six later views are not searched.
   */
  @NonNull
  public static DialogChooseAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgGallery;
      View bgGallery = ViewBindings.findChildViewById(rootView, id);
      if (bgGallery == null) {
        break missingId;
      }

      id = R.id.bgPhoto;
      View bgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bgPhoto == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvChangeAvatar;
      AppCompatTextView tvChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tvChangeAvatarDes;
      AppCompatTextView tvChangeAvatarDes = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAvatarDes == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      AppCompatTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      AppCompatTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout and throws ClassCastException for any other
      // root type.
      return new DialogChooseAvatarBinding((FrameLayout) rootView, bgGallery, bgPhoto, ivClose,
          ivGallery, ivPhoto, tvChangeAvatar, tvChangeAvatarDes, tvGallery, tvPhoto);
    }
    // The resource name of the last ID tried goes into the message; an ID unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
