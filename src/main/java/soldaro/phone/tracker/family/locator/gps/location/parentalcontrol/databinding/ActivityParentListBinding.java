/*
 * Binds the views of the parent-list layout to typed final fields, so callers reach them without
 * doing their own id lookups. Either inflate overload builds the view tree and passes it to bind,
 * and bind can also be called on a tree that is already inflated. bind looks up ten required
 * children by id in a fixed order. Only when all ten are found does it call the private
 * constructor with them and the root. A missing child stops the search at that point and raises a
 * NullPointerException naming its resource, so an instance never exists with some fields unset.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityParentListBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ConstraintLayout clMe;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvParents;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final AppCompatTextView tvTile;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityParentListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop,
      @NonNull ConstraintLayout clMe, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvParents, @NonNull ScrollView scrollView, @NonNull TextView tvInfo,
      @NonNull TextView tvInvite, @NonNull TextView tvName, @NonNull TextView tvOther,
      @NonNull AppCompatTextView tvTile) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.clMe = clMe;
    this.ivBack = ivBack;
    this.rvParents = rvParents;
    this.scrollView = scrollView;
    this.tvInfo = tvInfo;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not resolved against any container, and
   * the returned tree is left detached.
   */
  @NonNull
  public static ActivityParentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build fitting layout params; attaching is done
   * separately by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityParentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout: its children are checked in field
   * order, and a root of another type fails the cast before construction with ClassCastException.
   */
  @NonNull
  public static ActivityParentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bgTop;
      // Finding the view is enough; its visibility is not checked, so a hidden view still counts
      // as present.
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.clMe;
      ConstraintLayout clMe = ViewBindings.findChildViewById(rootView, id);
      if (clMe == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvParents;
      RecyclerView rvParents = ViewBindings.findChildViewById(rootView, id);
      if (rvParents == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvTile;
      AppCompatTextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityParentListBinding((ConstraintLayout) rootView, bgTop, clMe, ivBack,
          rvParents, scrollView, tvInfo, tvInvite, tvName, tvOther, tvTile);
    }
    // Turns the numeric id of the first missing view into its full name, of the form
    // package:id/entry; for example, a layout lacking the list yields a message ending in
    // id/rvParents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
