/*
 * Collects the views of the dialog_choose_gender layout into one object: a FrameLayout root, two
 * background views, three image views and three text views for the close, gallery, photo and
 * change-avatar controls. Both inflate overloads end in bind, which can also wrap a root that was
 * inflated elsewhere. bind looks up each required child once and throws if any is absent, so a
 * returned binding holds no null view. getRoot returns that same root.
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

public final class DialogChooseGenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final AppCompatTextView tvGallery;

  @NonNull
  public final AppCompatTextView tvPhoto;

  private DialogChooseGenderBinding(@NonNull FrameLayout rootView, @NonNull View bgGallery,
      @NonNull View bgPhoto, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGallery, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatTextView tvChangeAvatar, @NonNull AppCompatTextView tvGallery,
      @NonNull AppCompatTextView tvPhoto) {
    this.rootView = rootView;
    this.bgGallery = bgGallery;
    this.bgPhoto = bgPhoto;
    this.ivClose = ivClose;
    this.ivGallery = ivGallery;
    this.ivPhoto = ivPhoto;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvGallery = tvGallery;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches here and uses parent only for layout params. Attaching
    // separately below keeps root pointing at the layout's own root rather than at the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_choose_gender, parent, false);
    if (attachToRoot) {
      // This runs only when attachToRoot is true, so that case needs a non-null parent, or this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseGenderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap: if bgGallery and ivClose were both
      // absent, id is still R.id.bgGallery at the break. findChildViewById searches below the
      // root, not the root view itself.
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

      // This assumes the layout root is a FrameLayout. A root of another type makes this cast
      // throw ClassCastException instead of the missing-view error.
      return new DialogChooseGenderBinding((FrameLayout) rootView, bgGallery, bgPhoto, ivClose,
          ivGallery, ivPhoto, tvChangeAvatar, tvGallery, tvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
