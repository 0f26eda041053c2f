/*
 * Binds the crop-photo layout to typed fields. inflate builds the view tree from
 * activity_crop_photo and hands its root to bind. bind looks up the clip layout and the two image
 * views by id and returns a binding only when all three exist. A failed lookup jumps to one shared
 * error path, which reports the absent view by its resource name.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views.ClipPhotoLayout;

public final class ActivityCropPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClipPhotoLayout clipLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEnsure;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityCropPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClipPhotoLayout clipLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivEnsure) {
    this.rootView = rootView;
    this.clipLayout = clipLayout;
    this.ivClose = ivClose;
    this.ivEnsure = ivEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropPhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves this block early and falls to the throw below. Lookups run in the order
    // written, so if ivClose and ivEnsure are both absent, the message names ivClose.
    missingId: {
      id = R.id.clip_layout;
      ClipPhotoLayout clipLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEnsure;
      AppCompatImageView ivEnsure = ViewBindings.findChildViewById(rootView, id);
      if (ivEnsure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCropPhotoBinding((ConstraintLayout) rootView, clipLayout, ivClose,
          ivEnsure);
    }
    // getResourceName turns the int id into its full package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
