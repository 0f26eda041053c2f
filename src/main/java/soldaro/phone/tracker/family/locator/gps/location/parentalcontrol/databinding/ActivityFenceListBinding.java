/*
 * Binds the fence list layout to seventeen typed fields. inflate builds activity_fence_list and
 * passes the root to bind, which fetches sixteen child views by id in a fixed order and then casts
 * the root itself. The binding is constructed only if every lookup succeeds. The first absent id
 * stops the search and is reported by resource name in a NullPointerException, so any binding that
 * exists holds all its views.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityFenceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references.
   * Setting visibility on this field therefore shows or hides a set of views together, and the
   * same holds for groupEmpty and groupFence.
   */
  @NonNull
  public final Group groupAddFence;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupFence;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Declared as a plain View, so the layout may use any view type for this id without failing the
   * lookup's cast.
   */
  @NonNull
  public final View ivNewNotification;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RecyclerView rvFence;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFenceNum;

  @NonNull
  public final TextView tvHasFenceDes;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, which are TextView. The view at
   * tvTile must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTile;

  /**
   * Private: bind is the only caller, and it passes every view already checked for null.
   */
  private ActivityFenceListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgTop, @NonNull Group groupAddFence, @NonNull Group groupEmpty,
      @NonNull Group groupFence, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull View ivNewNotification, @NonNull ImageView ivNotification,
      @NonNull RecyclerView rvFence, @NonNull TextView tvAdd, @NonNull TextView tvCreated,
      @NonNull TextView tvEmpty, @NonNull TextView tvFenceNum, @NonNull TextView tvHasFenceDes,
      @NonNull AppCompatTextView tvTile) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.groupAddFence = groupAddFence;
    this.groupEmpty = groupEmpty;
    this.groupFence = groupFence;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivNewNotification = ivNewNotification;
    this.ivNotification = ivNotification;
    this.rvFence = rvFence;
    this.tvAdd = tvAdd;
    this.tvCreated = tvCreated;
    this.tvEmpty = tvEmpty;
    this.tvFenceNum = tvFenceNum;
    this.tvHasFenceDes = tvHasFenceDes;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must supply them if it later adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater produces matching LayoutParams; attaching happens
    // separately. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_fence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenceListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The sixteen lookups run top to bottom. If bgBottom is found but bgTop is absent, control
    // breaks out with id still equal to R.id.bgTop, and nothing after it is looked up.
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.groupAddFence;
      // findChildViewById is generic, so the result is cast to Group at this assignment. A
      // different view type at this id throws ClassCastException instead of taking the missing-id
      // path.
      Group groupAddFence = ViewBindings.findChildViewById(rootView, id);
      if (groupAddFence == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupFence;
      Group groupFence = ViewBindings.findChildViewById(rootView, id);
      if (groupFence == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivNewNotification;
      View ivNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNewNotification == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.rvFence;
      // Only the view is fetched here; no adapter or layout manager is set on it.
      RecyclerView rvFence = ViewBindings.findChildViewById(rootView, id);
      if (rvFence == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCreated;
      TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFenceNum;
      TextView tvFenceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceNum == null) {
        break missingId;
      }

      id = R.id.tvHasFenceDes;
      TextView tvHasFenceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHasFenceDes == null) {
        break missingId;
      }

      id = R.id.tvTile;
      AppCompatTextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share the
      // TextView type, so a swap would still compile.
      return new ActivityFenceListBinding((ConstraintLayout) rootView, bgBottom, bgTop,
          groupAddFence, groupEmpty, groupFence, ivBack, ivEmpty, ivNewNotification, ivNotification,
          rvFence, tvAdd, tvCreated, tvEmpty, tvFenceNum, tvHasFenceDes, tvTile);
    }
    // Reached only through a break, with id naming the first view the search did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
