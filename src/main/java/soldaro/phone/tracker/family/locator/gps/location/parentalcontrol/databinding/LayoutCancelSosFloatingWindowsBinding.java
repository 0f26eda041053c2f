/*
 * Binds the layout_cancel_sos_floating_windows layout, keeping its ConstraintLayout root and eight
 * child views: a Button, a nested ConstraintLayout, a CardView, two ImageViews and three
 * TextViews. inflate builds the tree from the resource, adds it to a parent only when asked, and
 * passes the root to bind. bind looks up the eight children in declaration order and builds the
 * binding only once every one is found. Otherwise it throws with the resource name of the first
 * missing id.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class LayoutCancelSosFloatingWindowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShow;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; getRoot never returns
   * it.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by the resource id iv_head_portrait, not by the camelCase field name.
   */
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private LayoutCancelSosFloatingWindowsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShow, @NonNull ConstraintLayout clContent, @NonNull CardView cvAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeadPortrait, @NonNull TextView tvHint,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.clContent = clContent;
    this.cvAvatar = cvAvatar;
    this.ivClose = ivClose;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelSosFloatingWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelSosFloatingWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only shapes layout params; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_cancel_sos_floating_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelSosFloatingWindowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in a fixed order, and the label lets any failure jump past the constructor
    // with id still set; for example, a layout missing both tvHint and tvName reports tvHint,
    // which is checked first.
    missingId: {
      id = R.id.btnShow;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This id uses underscores while its neighbours are camelCase; the lookup goes by the id
      // exactly as written in R.
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new LayoutCancelSosFloatingWindowsBinding((ConstraintLayout) rootView, btnShow,
          clContent, cvAvatar, ivClose, ivHeadPortrait, tvHint, tvName, tvTitle);
    }
    // The numeric id becomes its full resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
