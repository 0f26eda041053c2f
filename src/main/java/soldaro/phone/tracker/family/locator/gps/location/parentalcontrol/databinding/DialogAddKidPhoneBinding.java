/*
 * Holds typed references to the views of the dialog_add_kid_phone layout so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and pass the new root to bind, or by calling bind on a root inflated
 * elsewhere. bind looks up each child by id in a fixed order and builds the holder only when every
 * one is found; otherwise it throws and names the first missing id. The root must be a
 * FrameLayout, and it is kept twice, as the private root and as flRoot.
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

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogAddKidPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as flRoot, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references all at once
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group groupCall;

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

  private DialogAddKidPhoneBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout cl, @NonNull AppCompatEditText et, @NonNull FrameLayout flRoot,
      @NonNull Group groupCall, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatTextView tvCall,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.cl = cl;
    this.et = et;
    this.flRoot = flRoot;
    this.groupCall = groupCall;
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
  public static DialogAddKidPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddKidPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout's own root rather than
    // the parent, and parent only supplies layout params. Attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_kid_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddKidPhoneBinding bind(@NonNull View rootView) {
    int id;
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

      // This view is not looked up because it is the root itself, so a root that is not a
      // FrameLayout throws ClassCastException here instead of taking the missing-id path.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.groupCall;
      Group groupCall = ViewBindings.findChildViewById(rootView, id);
      if (groupCall == null) {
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

      return new DialogAddKidPhoneBinding((FrameLayout) rootView, bg, cl, et, flRoot, groupCall,
          ivClear, ivEdit, tvCall, tvDes, tvSave, tvTitle);
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, if tvDes is absent, every earlier lookup passes, id is left at R.id.tvDes, and the
    // text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
