/*
 * Binds the avatar_temp layout: a ConstraintLayout root plus four children, a plain View, a
 * ShapeableImageView, an ImageView and a TextView. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent if asked, then call bind. bind resolves the four
 * children in a fixed order and throws, naming the first one that is absent.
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

public final class AvatarTempBinding implements ViewBinding {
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

  private AvatarTempBinding(@NonNull ConstraintLayout rootView, @NonNull View cvAvatarBg,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBubbleBottom,
      @NonNull TextView tvTitle) {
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
  public static AvatarTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root view; when attachToParent is
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.avatar_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarTempBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If ivAvatar is missing, id is R.id.ivAvatar when the break fires, so the exception names
    // ivAvatar even if tvTitle is missing too.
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

      // The cast throws ClassCastException when the supplied root is not a ConstraintLayout, even
      // after all four children were found.
      return new AvatarTempBinding((ConstraintLayout) rootView, cvAvatarBg, ivAvatar, ivBubbleBottom,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
