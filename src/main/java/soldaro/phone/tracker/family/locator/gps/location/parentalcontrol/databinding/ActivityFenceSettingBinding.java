/*
 * Binds the fence-setting layout to typed fields. inflate inflates R.layout.activity_fence_setting
 * and hands the root to bind. bind looks up 21 child views by id and passes them, with the root,
 * to the private constructor. The result keeps the root private and exposes each child as a public
 * final field, so callers reach views without their own findViewById calls. bind throws a
 * NullPointerException naming the first id it cannot find, so a layout that drops or renames any
 * of these ids fails at binding time rather than at later use.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views.CircleFenceView;

public final class ActivityFenceSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed ConstraintLayout because bind casts the passed root to that
   * type; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierEtBottom;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgLocation;

  @NonNull
  public final View bgStatus;

  /**
   * A custom view from the app's views package; bind requires it under the circleFenceView id
   * exactly like the platform widgets.
   */
  @NonNull
  public final CircleFenceView circleFenceView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Looked up under R.id.seek_bar, so the layout id and this field name differ; a rename on either
   * side has to be matched in bind.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final Space spaceEtBottom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDanger;

  @NonNull
  public final TextView tvDeleteFence;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final AppCompatTextView tvRadius;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already null-checked every child; the
   * constructor itself stores the references without checks.
   */
  private ActivityFenceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEtBottom, @NonNull View bgBottom, @NonNull View bgLocation,
      @NonNull View bgStatus, @NonNull CircleFenceView circleFenceView,
      @NonNull AppCompatEditText etName, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivClearText, @NonNull ImageView ivIcon, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatSeekBar seekBar, @NonNull Space spaceEtBottom, @NonNull TextView tvAddress,
      @NonNull TextView tvDanger, @NonNull TextView tvDeleteFence, @NonNull TextView tvLocation,
      @NonNull TextView tvOperation, @NonNull AppCompatTextView tvRadius, @NonNull TextView tvSafe,
      @NonNull TextView tvSave, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.barrierEtBottom = barrierEtBottom;
    this.bgBottom = bgBottom;
    this.bgLocation = bgLocation;
    this.bgStatus = bgStatus;
    this.circleFenceView = circleFenceView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.ivIcon = ivIcon;
    this.ivSearch = ivSearch;
    this.seekBar = seekBar;
    this.spaceEtBottom = spaceEtBottom;
    this.tvAddress = tvAddress;
    this.tvDanger = tvDanger;
    this.tvDeleteFence = tvDeleteFence;
    this.tvLocation = tvLocation;
    this.tvOperation = tvOperation;
    this.tvRadius = tvRadius;
    this.tvSafe = tvSafe;
    this.tvSave = tvSave;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityFenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root whose layout params come
    // from no parent; the caller attaches it, e.g. with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
    // root itself rather than the parent; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_fence_setting, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation; if attachToParent is true, parent must be non-null or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFenceSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break still leaves it holding the id that failed;
      // e.g. if tvRadius is absent, id equals R.id.tvRadius and the lookups for tvSafe, tvSave and
      // tvStatus never run.
      id = R.id.barrierEtBottom;
      Barrier barrierEtBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierEtBottom == null) {
        break missingId;
      }

      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgLocation;
      View bgLocation = ViewBindings.findChildViewById(rootView, id);
      if (bgLocation == null) {
        break missingId;
      }

      id = R.id.bgStatus;
      View bgStatus = ViewBindings.findChildViewById(rootView, id);
      if (bgStatus == null) {
        break missingId;
      }

      id = R.id.circleFenceView;
      CircleFenceView circleFenceView = ViewBindings.findChildViewById(rootView, id);
      if (circleFenceView == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.spaceEtBottom;
      Space spaceEtBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceEtBottom == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDanger;
      TextView tvDanger = ViewBindings.findChildViewById(rootView, id);
      if (tvDanger == null) {
        break missingId;
      }

      id = R.id.tvDeleteFence;
      TextView tvDeleteFence = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteFence == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      AppCompatTextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tvSafe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityFenceSettingBinding((ConstraintLayout) rootView, barrierEtBottom, bgBottom,
          bgLocation, bgStatus, circleFenceView, etName, ivBack, ivClearText, ivIcon, ivSearch,
          seekBar, spaceEtBottom, tvAddress, tvDanger, tvDeleteFence, tvLocation, tvOperation,
          tvRadius, tvSafe, tvSave, tvStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as
    // ...:id/tvSave, so the message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
