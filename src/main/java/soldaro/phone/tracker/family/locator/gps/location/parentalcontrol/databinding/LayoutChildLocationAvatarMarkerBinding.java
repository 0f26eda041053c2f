/*
 * Holds typed references to the views of the child location avatar marker layout: a
 * ConstraintLayout root with an avatar background, a shaped avatar image, a bubble-bottom image
 * and a title text. Both inflate overloads lead to bind, which looks up each child by ID once and
 * throws a NullPointerException naming the first ID it cannot find, so a returned binding has
 * every field set.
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

public final class LayoutChildLocationAvatarMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cvAvatarBg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBubbleBottom;

  @NonNull
  public final TextView tvTitle;

  private LayoutChildLocationAvatarMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cvAvatarBg, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivBubbleBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvAvatarBg = cvAvatarBg;
    this.ivAvatar = ivAvatar;
    this.ivBubbleBottom = ivBubbleBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildLocationAvatarMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams from the root's layout attributes, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildLocationAvatarMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent,
    // while a non-null parent still supplies LayoutParams; addView on the next line attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.layout_child_location_avatar_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildLocationAvatarMarkerBinding bind(@NonNull View rootView) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutChildLocationAvatarMarkerBinding((ConstraintLayout) rootView, cvAvatarBg,
          ivAvatar, ivBubbleBottom, tvTitle);
    }
    // id still holds the ID tried last; for example, if ivAvatar is absent, the message ends with
    // its resource name in package:id/ivAvatar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
