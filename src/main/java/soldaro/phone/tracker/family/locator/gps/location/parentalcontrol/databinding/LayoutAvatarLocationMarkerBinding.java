/*
 * Binds the layout_avatar_location_marker layout, holding its ConstraintLayout root together with
 * cvAvatarBg, a ShapeableImageView ivAvatar, an ImageView ivBubbleBottom and a TextView tvTitle.
 * inflate creates the views from the resource and forwards the root to bind. bind finds each child
 * by id and throws with the id's resource name if any is absent. A returned instance therefore
 * holds four non-null child views.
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

public final class LayoutAvatarLocationMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View cvAvatarBg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBubbleBottom;

  @NonNull
  public final TextView tvTitle;

  private LayoutAvatarLocationMarkerBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutAvatarLocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarLocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_avatar_location_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarLocationMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view ends the search: if ivAvatar is absent, ivBubbleBottom and tvTitle
    // are never looked up and the error names ivAvatar.
    missingId: {
      id = R.id.cvAvatarBg;
      View cvAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarBg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // findChildViewById returns the declared type, so if the view with this id is not a
      // ShapeableImageView the assignment throws ClassCastException.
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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutAvatarLocationMarkerBinding((ConstraintLayout) rootView, cvAvatarBg, ivAvatar,
          ivBubbleBottom, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
