/*
 * Binds the item_map_kids_layout layout, whose root is an InterceptTouchConstraintLayout holding a
 * CardView, a ShapeableImageView, a Google Maps MapView and a TextView. inflate builds the tree
 * and passes its root to bind. bind casts the root first, then looks up the four children in
 * order, throwing on the first one missing. The resulting binding exposes the same root object
 * through both getRoot and clRoot.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views.InterceptTouchConstraintLayout;

public final class ItemMapKidsLayoutBinding implements ViewBinding {
  /**
   * Same instance as clRoot; both come from the one root view passed to bind.
   */
  @NonNull
  private final InterceptTouchConstraintLayout rootView;

  @NonNull
  public final InterceptTouchConstraintLayout clRoot;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvTitle;

  private ItemMapKidsLayoutBinding(@NonNull InterceptTouchConstraintLayout rootView,
      @NonNull InterceptTouchConstraintLayout clRoot, @NonNull CardView cvMap,
      @NonNull ShapeableImageView ivAvatar, @NonNull MapView mapView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cvMap = cvMap;
    this.ivAvatar = ivAvatar;
    this.mapView = mapView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public InterceptTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapKidsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapKidsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here supplies layout params only. Attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_kids_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapKidsLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as clRoot.
    InterceptTouchConstraintLayout clRoot = (InterceptTouchConstraintLayout) rootView;
    int id;
    // Because the root cast runs before this block, a root that is not an
    // InterceptTouchConstraintLayout throws ClassCastException before any child is searched.
    // Inside the block, a miss breaks out with id naming that child; for example, a layout lacking
    // mapView yields a message ending in id/mapView.
    missingId: {
      id = R.id.cvMap;
      CardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the binding's root and clRoot refer to the
      // same instance.
      return new ItemMapKidsLayoutBinding((InterceptTouchConstraintLayout) rootView, clRoot, cvMap,
          ivAvatar, mapView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
