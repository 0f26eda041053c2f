/*
 * Gives typed access to the views of the dialog_call_child layout, so callers need no findViewById
 * calls of their own. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up nine children by id in a fixed order and hands them, with the root, to the private
 * constructor. If any child is missing, bind throws rather than returning a partial binding, so
 * every public field is non-null once an instance exists.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogCallChildBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private DialogCallChildBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSet,
      @NonNull ConstraintLayout clPhoneNumber, @NonNull CardView cvAvatar,
      @NonNull AppCompatEditText etPhoneNumber, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivEdit, @NonNull ImageView ivHeadPortrait,
      @NonNull TextView tvDescribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.clPhoneNumber = clPhoneNumber;
    this.cvAvatar = cvAvatar;
    this.etPhoneNumber = etPhoneNumber;
    this.ivClear = ivClear;
    this.ivEdit = ivEdit;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogCallChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that a non-null parent only supplies layout parameters.
    // Attaching is done by hand below, so bind gets the layout's own root rather than the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(R.layout.dialog_call_child, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The lookups run in this order. If btnSet and clPhoneNumber are found but cvAvatar is
      // absent, id holds R.id.cvAvatar at the break, and that is the view reported.
      id = R.id.btnSet;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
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

      // The resource id is iv_head_portrait while the field is ivHeadPortrait, so renaming the id
      // in the layout means changing this reference too.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new DialogCallChildBinding((ConstraintLayout) rootView, btnSet, clPhoneNumber,
          cvAvatar, etPhoneNumber, ivClear, ivEdit, ivHeadPortrait, tvDescribe, tvTitle);
    }
    // getResourceName turns the integer id into package:type/entry form, so the message names the
    // view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
