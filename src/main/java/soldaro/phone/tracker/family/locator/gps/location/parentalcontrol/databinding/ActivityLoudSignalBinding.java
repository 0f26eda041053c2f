/*
 * Binds the ten children of the activity_loud_signal layout to typed public fields, reached either
 * by inflating through the inflate methods or by passing an existing root to bind. bind checks
 * each id in a fixed order and throws with the resource name of the first one that is absent. The
 * nativeAdView child is wrapped in its own IncludeInAppShortAdBinding, so that field exposes a
 * nested binding rather than a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityLoudSignalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clBanner1;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a nested binding created in bind from the nativeAdView child, so the views of that
   * included layout are reached through this object's own fields.
   */
  @NonNull
  public final IncludeInAppShortAdBinding nativeAdView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private ActivityLoudSignalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSet,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clBanner1, @NonNull ConstraintLayout clTitle,
      @NonNull View grayLine, @NonNull ImageView ivBack, @NonNull IncludeInAppShortAdBinding nativeAdView,
      @NonNull TextView tvDescribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.clAd = clAd;
    this.clBanner = clBanner;
    this.clBanner1 = clBanner1;
    this.clTitle = clTitle;
    this.grayLine = grayLine;
    this.ivBack = ivBack;
    this.nativeAdView = nativeAdView;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoudSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoudSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_loud_signal, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoudSignalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, which the
    // code after the block uses to build its message.
    missingId: {
      id = R.id.btnSet;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      // cl_banner is a separate id from the clBanner looked up just before it, and the view found
      // under it is stored in clBanner1.
      id = R.id.cl_banner;
      ConstraintLayout clBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (clBanner1 == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.grayLine;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; any exception thrown by that nested bind is not
      // caught here and leaves this method before tvDescribe and tvTitle are checked.
      IncludeInAppShortAdBinding binding_nativeAdView = IncludeInAppShortAdBinding.bind(nativeAdView);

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

      // The cast of rootView to ConstraintLayout runs only after every lookup has succeeded, so a
      // root of another type throws a ClassCastException rather than the missing-view error.
      return new ActivityLoudSignalBinding((ConstraintLayout) rootView, btnSet, clAd, clBanner,
          clBanner1, clTitle, grayLine, ivBack, binding_nativeAdView, tvDescribe, tvTitle);
    }
    // Converts the failing int id into its full resource name, so a missing btnSet gives a message
    // ending in id/btnSet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
