/*
 * Keeps typed references to the views of the activity_send_signal layout, including one nested
 * binding for an included layout. Either inflate overload passes the new root to bind, which looks
 * up eleven required children in order and builds the holder only if all are present. The
 * nativeAdView child is wrapped in an IncludeInAppShortAdBinding, so callers reach its inner views
 * through that object. When any lookup returns null, bind throws a NullPointerException that names
 * the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivitySendSignalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTop;

  /**
   * clAd and clBanner are looked up under the ids cl_ad and cl_banner, so renaming one side means
   * changing the id reference in bind as well.
   */
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final View grayLine;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieWakeUp;

  /**
   * Holds a binding object for the included layout rather than the raw view, which exposes the
   * inner views through their own typed fields.
   */
  @NonNull
  public final IncludeInAppShortAdBinding nativeAdView;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTile;

  /**
   * Private, so bind is the only path that creates an instance, and only after every required view
   * has been found.
   */
  private ActivitySendSignalBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clBanner, @NonNull View grayLine,
      @NonNull AppCompatImageView ivBack, @NonNull LottieAnimationView lottieWakeUp,
      @NonNull IncludeInAppShortAdBinding nativeAdView, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvEvent, @NonNull AppCompatTextView tvSend,
      @NonNull AppCompatTextView tvTile) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.clAd = clAd;
    this.clBanner = clBanner;
    this.grayLine = grayLine;
    this.ivBack = ivBack;
    this.lottieWakeUp = lottieWakeUp;
    this.nativeAdView = nativeAdView;
    this.tvDes = tvDes;
    this.tvEvent = tvEvent;
    this.tvSend = tvSend;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendSignalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups stop at the first null, with id left at the view that failed, so the message reports
    // the earliest missing view in this order.
    missingId: {
      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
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

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lottieWakeUp;
      LottieAnimationView lottieWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (lottieWakeUp == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      // Fetched as a plain View first so that the null check and error reporting work the same way
      // as for the other children.
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's binding before the remaining lookups run, so
      // that work happens even if a later view turns out to be missing.
      IncludeInAppShortAdBinding binding_nativeAdView = IncludeInAppShortAdBinding.bind(nativeAdView);

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      AppCompatTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTile;
      AppCompatTextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      // The nested binding object is passed in place of the raw view, and the root is cast to
      // ConstraintLayout, so a root of another type fails with a ClassCastException here.
      return new ActivitySendSignalBinding((ConstraintLayout) rootView, bgTop, clAd, clBanner,
          grayLine, ivBack, lottieWakeUp, binding_nativeAdView, tvDes, tvEvent, tvSend, tvTile);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
