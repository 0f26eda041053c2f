/*
 * Inflates the activity_set_kid layout, or wraps a tree that is already inflated, into one object
 * whose final fields hold typed references to 23 views found by id, with the root kept as a
 * ConstraintLayout. Both inflate overloads end in bind, so every path to an instance runs the same
 * lookups, and the private constructor is reached only from bind. bind stops at the first id it
 * cannot find and throws a NullPointerException naming it. The included ad block is exposed as its
 * own nested binding rather than as a bare view.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from; a new tree needs a new inflate or bind call.
 */
public final class ActivitySetKidBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and reached only through getRoot; bind casts the view it is
   * given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final AppCompatImageView cbBatterySwitch;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final View grayLine;

  @NonNull
  public final View infoBottom;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds the nested binding of the included ad layout, not the view itself; that binding's own
   * fields reach the children of the included subtree.
   */
  @NonNull
  public final IncludeInAppShortAdBinding nativeAdView;

  @NonNull
  public final View notifyBottom;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvBatterySwitch;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvKidGender;

  @NonNull
  public final AppCompatTextView tvKidInfo;

  @NonNull
  public final AppCompatTextView tvKidName;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvNotifyMe;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvParentList;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvTile;

  @NonNull
  public final AppCompatTextView tvUnpairKid;

  private ActivitySetKidBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop,
      @NonNull AppCompatImageView cbBatterySwitch, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clBanner, @NonNull View grayLine, @NonNull View infoBottom,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull IncludeInAppShortAdBinding nativeAdView, @NonNull View notifyBottom,
      @NonNull AppCompatTextView tvAvatar, @NonNull AppCompatTextView tvBatterySwitch,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvKidGender,
      @NonNull AppCompatTextView tvKidInfo, @NonNull AppCompatTextView tvKidName,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvNotifyMe,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvParentList,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvTile,
      @NonNull AppCompatTextView tvUnpairKid) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.cbBatterySwitch = cbBatterySwitch;
    this.clAd = clAd;
    this.clBanner = clBanner;
    this.grayLine = grayLine;
    this.infoBottom = infoBottom;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.nativeAdView = nativeAdView;
    this.notifyBottom = notifyBottom;
    this.tvAvatar = tvAvatar;
    this.tvBatterySwitch = tvBatterySwitch;
    this.tvGender = tvGender;
    this.tvKidGender = tvKidGender;
    this.tvKidInfo = tvKidInfo;
    this.tvKidName = tvKidName;
    this.tvNickName = tvNickName;
    this.tvNotifyMe = tvNotifyMe;
    this.tvNumber = tvNumber;
    this.tvParentList = tvParentList;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTile = tvTile;
    this.tvUnpairKid = tvUnpairKid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivitySetKidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the returned tree is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout's own root rather than the
    // parent; the parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_set_kid, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so that
      // combination needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetKidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labeled block: a failed lookup breaks out to the throw that follows it, while a full pass
    // returns from inside, so code after the block runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. Checks run in field order, so if both ivBack and tvTile are missing, the message
      // names ivBack.
      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.cbBatterySwitch;
      // The generic lookup result is assigned to the declared type, so the layout must declare a
      // compatible view under this id or a ClassCastException is thrown.
      AppCompatImageView cbBatterySwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbBatterySwitch == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.grayLine;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.infoBottom;
      View infoBottom = ViewBindings.findChildViewById(rootView, id);
      if (infoBottom == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      // The include is found as a plain view and handed to the nested binding's bind, which
      // resolves that subtree's own children. Any exception it raises surfaces before notifyBottom
      // and the later ids are checked.
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      IncludeInAppShortAdBinding binding_nativeAdView = IncludeInAppShortAdBinding.bind(nativeAdView);

      id = R.id.notifyBottom;
      View notifyBottom = ViewBindings.findChildViewById(rootView, id);
      if (notifyBottom == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvBatterySwitch;
      AppCompatTextView tvBatterySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatterySwitch == null) {
        break missingId;
      }

      id = R.id.tvGender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvKidGender;
      AppCompatTextView tvKidGender = ViewBindings.findChildViewById(rootView, id);
      if (tvKidGender == null) {
        break missingId;
      }

      id = R.id.tvKidInfo;
      AppCompatTextView tvKidInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvKidInfo == null) {
        break missingId;
      }

      id = R.id.tvKidName;
      AppCompatTextView tvKidName = ViewBindings.findChildViewById(rootView, id);
      if (tvKidName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNotifyMe;
      AppCompatTextView tvNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMe == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvParentList;
      AppCompatTextView tvParentList = ViewBindings.findChildViewById(rootView, id);
      if (tvParentList == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTile;
      AppCompatTextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      id = R.id.tvUnpairKid;
      AppCompatTextView tvUnpairKid = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpairKid == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though all lookups succeeded.
      return new ActivitySetKidBinding((ConstraintLayout) rootView, bgTop, cbBatterySwitch, clAd,
          clBanner, grayLine, infoBottom, ivAvatar, ivBack, binding_nativeAdView, notifyBottom,
          tvAvatar, tvBatterySwitch, tvGender, tvKidGender, tvKidInfo, tvKidName, tvNickName,
          tvNotifyMe, tvNumber, tvParentList, tvPhoneNumber, tvTile, tvUnpairKid);
    }
    // getResourceName gives the full package:type/entry form of the id. For example, if only
    // tvUnpairKid is absent, the 22 earlier lookups pass and the message ends with that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
