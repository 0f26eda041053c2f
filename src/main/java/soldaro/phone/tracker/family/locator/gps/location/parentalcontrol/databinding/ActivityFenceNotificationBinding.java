/*
 * Binds the fence notification layout. inflate builds activity_fence_notification and passes its
 * root to bind, which looks up five child views by id, from bgTop through tvTile. The binding is
 * created only when all five are present. An absent view ends the search, and bind throws a
 * NullPointerException naming that view's resource, so callers never receive a binding with null
 * fields.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityFenceNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as ImageView, so a layout element at ivMore that is not an ImageView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final AppCompatTextView tvTile;

  private ActivityFenceNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgTop, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivMore,
      @NonNull RecyclerView rvNotification, @NonNull AppCompatTextView tvTile) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rvNotification = rvNotification;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fence_notification, parent, false);
    if (attachToParent) {
      // addView runs after inflation because the inflater was told not to attach, and this call
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenceNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent id. If rvNotification is absent, tvTile is never searched
    // and the message names rvNotification.
    missingId: {
      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tvTile;
      AppCompatTextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id but must be a ConstraintLayout.
      return new ActivityFenceNotificationBinding((ConstraintLayout) rootView, bgTop, ivBack,
          ivMore, rvNotification, tvTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
