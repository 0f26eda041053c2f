/*
 * Binds the views of the dialog_home_add_kid_phone layout to typed, final fields so callers need
 * no id lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and hands them all to the private
 * constructor, which only stores the references. The layout's root must itself be a FrameLayout,
 * and it is exposed through both getRoot and the fl field. Any missing required view makes bind
 * throw instead of returning a partly filled binding.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogHomeAddKidPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatEditText et;

  /**
   * Not looked up by id: bind fills it with the root view cast to FrameLayout, so fl and getRoot()
   * return the same object.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Group groupCall;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogHomeAddKidPhoneBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout cl, @NonNull AppCompatEditText et, @NonNull FrameLayout fl,
      @NonNull Group groupCall, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.cl = cl;
    this.et = et;
    this.fl = fl;
    this.groupCall = groupCall;
    this.ivAvatar = ivAvatar;
    this.ivClear = ivClear;
    this.ivEdit = ivEdit;
    this.tvCall = tvCall;
    this.tvDes = tvDes;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAddKidPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to turn them into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAddKidPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams for the
    // root. Attaching happens in the addView below, and passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_home_add_kid_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogHomeAddKidPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with both bg and tvTitle absent, the block is left at the first check, so only bg
    // is named in the message.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The root is taken as fl without a lookup; a root that is not a FrameLayout throws
      // ClassCastException here, before the remaining views are checked.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.groupCall;
      Group groupCall = ViewBindings.findChildViewById(rootView, id);
      if (groupCall == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is passed twice, once as rootView
      // and once as fl.
      return new DialogHomeAddKidPhoneBinding((FrameLayout) rootView, bg, cl, et, fl, groupCall,
          ivAvatar, ivClear, ivEdit, tvCall, tvDes, tvSave, tvTitle);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name, so a missing cl is
    // reported as ending in id/cl rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
