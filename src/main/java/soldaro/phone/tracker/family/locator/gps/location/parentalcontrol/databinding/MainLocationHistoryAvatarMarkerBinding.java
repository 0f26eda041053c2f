/*
 * Binds the main location history avatar marker layout: a ConstraintLayout root with an avatar
 * background, a shaped avatar, a bubble-bottom image, a dot image and a title text. inflate hands
 * the new tree to bind. bind resolves the five children in that order and throws a
 * NullPointerException with the resource name of the first missing one, so every returned binding
 * has all fields non-null. Its fields match those of LocationHistoryAvatarMarkerBinding, but it
 * inflates main_location_history_avatar_marker instead.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class MainLocationHistoryAvatarMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View cvAvatarBg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBubbleBottom;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvTitle;

  private MainLocationHistoryAvatarMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cvAvatarBg, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivBubbleBottom, @NonNull ImageView ivDot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvAvatarBg = cvAvatarBg;
    this.ivAvatar = ivAvatar;
    this.ivBubbleBottom = ivBubbleBottom;
    this.ivDot = ivDot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLocationHistoryAvatarMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built from the root's layout attributes, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLocationHistoryAvatarMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not the parent; a non-null parent still
    // supplies LayoutParams, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.main_location_history_avatar_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLocationHistoryAvatarMarkerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.cvAvatarBg;
      View cvAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarBg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBubbleBottom;
      ImageView ivBubbleBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleBottom == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root.
      return new MainLocationHistoryAvatarMarkerBinding((ConstraintLayout) rootView, cvAvatarBg,
          ivAvatar, ivBubbleBottom, ivDot, tvTitle);
    }
    // For example, if cvAvatarBg and ivAvatar were found but ivBubbleBottom was not, id holds
    // R.id.ivBubbleBottom, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
