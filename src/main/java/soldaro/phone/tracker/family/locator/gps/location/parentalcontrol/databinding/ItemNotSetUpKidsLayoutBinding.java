/*
 * Wraps an inflated item_not_set_up_kids_layout view tree and exposes five of its child views as
 * typed final fields next to the ConstraintLayout root. Callers reach it through inflate, which
 * creates the views from the layout resource and hands the root to bind, or through bind directly
 * on an already inflated view. bind resolves each child by resource id and throws before any
 * object exists if one is missing, so a returned instance holds all five views.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemNotSetUpKidsLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; kept private and returned through getRoot, so callers add or remove the
   * whole item through this one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNewKid;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemNotSetUpKidsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAvatar, @NonNull ImageView ivHeadPortrait,
      @NonNull TextView tvDescribe, @NonNull TextView tvNewKid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvDescribe = tvDescribe;
    this.tvNewKid = tvNewKid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotSetUpKidsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotSetUpKidsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params from parent
    // without adding the view; a true attachToParent with a null parent fails on the addView
    // below.
    View root = inflater.inflate(R.layout.item_not_set_up_kids_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotSetUpKidsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and the first miss breaks out with id still holding that
    // lookup's resource id; for example, if cvAvatar and iv_head_portrait resolve but tvDescribe
    // does not, id is R.id.tvDescribe when the message is built.
    missingId: {
      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      // The resource id is iv_head_portrait while the field is ivHeadPortrait; the lookup goes by
      // the id exactly as it appears in R.
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvNewKid;
      TextView tvNewKid = ViewBindings.findChildViewById(rootView, id);
      if (tvNewKid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemNotSetUpKidsLayoutBinding((ConstraintLayout) rootView, cvAvatar, ivHeadPortrait,
          tvDescribe, tvNewKid, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
