/*
 * Turns the activity_monitor layout into one object whose fields hold its views, including two
 * Barrier helpers, a LottieAnimationView and the app's WaveformView. inflate creates the tree and
 * passes its root to bind, which resolves 22 children by id in declaration order and hands them to
 * the private constructor. The constructor only stores them. Unlike ActivityMainBinding, this
 * binding has no nested binding, and the root is reachable only through getRoot. A missing view
 * makes bind throw and name that view's id.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views.WaveformView;

/**
 * Only inflate and bind create instances; all fields are final and assigned once.
 */
public final class ActivityMonitorBinding implements ViewBinding {
  /**
   * Has no public twin field, so callers must use getRoot to get the top-level layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper and still a View with an id, so it is found and held
   * like any child; this field gives the helper, not the views it lines up against.
   */
  @NonNull
  public final Barrier barrierBtn;

  @NonNull
  public final Barrier barrierLeft;

  /**
   * bgBottom and bgTop are typed as plain View, so any view class in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivConnecting;

  @NonNull
  public final AppCompatImageView ivMode;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final AppCompatImageView ivTapToListen;

  @NonNull
  public final ImageView ivWave;

  /**
   * The lookup assigns into LottieAnimationView, so the layout must declare that class (or a
   * subclass) at this id.
   */
  @NonNull
  public final LottieAnimationView lottieTime;

  @NonNull
  public final AppCompatTextView tvConnecting;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final AppCompatTextView tvGetMoreMinute;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTapToListen;

  @NonNull
  public final AppCompatTextView tvTile;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Declared as the app's WaveformView, so the same class-match rule applies as for lottieTime.
   */
  @NonNull
  public final WaveformView waveformView;

  /**
   * There are eight AppCompatTextView and six AppCompatImageView parameters; swapping two of one
   * type still compiles, so the order must be kept in step with the call at the end of bind.
   */
  private ActivityMonitorBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBtn,
      @NonNull Barrier barrierLeft, @NonNull View bgBottom, @NonNull View bgTop,
      @NonNull ConstraintLayout clTime, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivConnecting,
      @NonNull AppCompatImageView ivMode, @NonNull AppCompatImageView ivStop,
      @NonNull AppCompatImageView ivTapToListen, @NonNull ImageView ivWave,
      @NonNull LottieAnimationView lottieTime, @NonNull AppCompatTextView tvConnecting,
      @NonNull AppCompatTextView tvFree, @NonNull AppCompatTextView tvGetMoreMinute,
      @NonNull AppCompatTextView tvMode, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvTapToListen, @NonNull AppCompatTextView tvTile,
      @NonNull AppCompatTextView tvTime, @NonNull WaveformView waveformView) {
    this.rootView = rootView;
    this.barrierBtn = barrierBtn;
    this.barrierLeft = barrierLeft;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.clTime = clTime;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivConnecting = ivConnecting;
    this.ivMode = ivMode;
    this.ivStop = ivStop;
    this.ivTapToListen = ivTapToListen;
    this.ivWave = ivWave;
    this.lottieTime = lottieTime;
    this.tvConnecting = tvConnecting;
    this.tvFree = tvFree;
    this.tvGetMoreMinute = tvGetMoreMinute;
    this.tvMode = tvMode;
    this.tvStop = tvStop;
    this.tvTapToListen = tvTapToListen;
    this.tvTile = tvTile;
    this.tvTime = tvTime;
    this.waveformView = waveformView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This root, not any child, is the view a caller attaches to a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false lets the inflater take layout params from the parent,
    // yet it returns the layout's root itself for bind.
    View root = inflater.inflate(R.layout.activity_monitor, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks to the exception after this block; a full set of views returns from
    // inside it.
    missingId: {
      // Lookups run in this fixed order, so with several views missing only the first is reported;
      // if both ivAdd and tvTime are absent, the message names ivAdd.
      id = R.id.barrierBtn;
      Barrier barrierBtn = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtn == null) {
        break missingId;
      }

      id = R.id.barrierLeft;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.clTime;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConnecting;
      AppCompatImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivConnecting == null) {
        break missingId;
      }

      id = R.id.ivMode;
      AppCompatImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ivStop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.ivTapToListen;
      AppCompatImageView ivTapToListen = ViewBindings.findChildViewById(rootView, id);
      if (ivTapToListen == null) {
        break missingId;
      }

      id = R.id.ivWave;
      // Typed as plain ImageView, which also accepts an AppCompatImageView because that class
      // extends ImageView.
      ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.lottieTime;
      LottieAnimationView lottieTime = ViewBindings.findChildViewById(rootView, id);
      if (lottieTime == null) {
        break missingId;
      }

      id = R.id.tvConnecting;
      AppCompatTextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tvFree;
      AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvGetMoreMinute;
      AppCompatTextView tvGetMoreMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreMinute == null) {
        break missingId;
      }

      id = R.id.tvMode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTapToListen;
      AppCompatTextView tvTapToListen = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToListen == null) {
        break missingId;
      }

      id = R.id.tvTile;
      AppCompatTextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.waveformView;
      WaveformView waveformView = ViewBindings.findChildViewById(rootView, id);
      if (waveformView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // but has every child present fails with ClassCastException, not the missing-view message.
      return new ActivityMonitorBinding((ConstraintLayout) rootView, barrierBtn, barrierLeft,
          bgBottom, bgTop, clTime, ivAdd, ivBack, ivConnecting, ivMode, ivStop, ivTapToListen,
          ivWave, lottieTime, tvConnecting, tvFree, tvGetMoreMinute, tvMode, tvStop, tvTapToListen,
          tvTile, tvTime, waveformView);
    }
    // id keeps the value of the lookup that returned null; getResourceName gives its full
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
