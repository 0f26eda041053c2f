/*
 * Gives typed access to the 25 named child views of the activity_guidance layout, plus its root.
 * The inflate overloads create the layout and hand the root to bind. bind looks up every required
 * id in a fixed order and fills a new instance through the private constructor. The instance holds
 * final references only and keeps no other state. Callers can rely on every field being non-null,
 * because a single missing id makes bind throw before any instance exists. Adding a view to the
 * binding means adding a field, a constructor parameter and assignment, and a lookup step, all
 * kept in matching order.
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
import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityGuidanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgHistory;

  @NonNull
  public final View bottom;

  /**
   * These ConstraintLayout fields are containers below the root. The id lookup searches below the
   * root at any depth, so views nested inside them are found from the root as well, not through
   * these references.
   */
  @NonNull
  public final ConstraintLayout clBearBottom;

  @NonNull
  public final ConstraintLayout clBearTop;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final AppCompatImageView ivBear1;

  @NonNull
  public final AppCompatImageView ivBearConnect;

  @NonNull
  public final AppCompatImageView ivBearSignal;

  /**
   * Typed as the Material Components ShapeableImageView. If the layout declares a different class
   * for this id, the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivChildAppIcon1;

  /**
   * The three LottieAnimationView fields are required like every other view. bind only finds and
   * stores them and does not configure or start them.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieAppUsage;

  @NonNull
  public final LottieAnimationView lottieSound;

  @NonNull
  public final View notificationBg1;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceNum;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvJoinFamily;

  @NonNull
  public final AppCompatTextView tvLoudSignalDes;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSonArrivedSchool;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvStepNum;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvWantToKnowSound;

  /**
   * The parameters follow field order, and bind passes them in that order. Two arguments of the
   * same type that are swapped would still compile, so the argument list in bind must be kept
   * aligned with this list.
   */
  private ActivityGuidanceBinding(@NonNull ConstraintLayout rootView, @NonNull View bgHistory,
      @NonNull View bottom, @NonNull ConstraintLayout clBearBottom,
      @NonNull ConstraintLayout clBearTop, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clNotification, @NonNull AppCompatImageView ivBear1,
      @NonNull AppCompatImageView ivBearConnect, @NonNull AppCompatImageView ivBearSignal,
      @NonNull ShapeableImageView ivChildAppIcon1, @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView lottieAppUsage, @NonNull LottieAnimationView lottieSound,
      @NonNull View notificationBg1, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDistanceNum, @NonNull AppCompatTextView tvHistory,
      @NonNull AppCompatTextView tvJoinFamily, @NonNull AppCompatTextView tvLoudSignalDes,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvSonArrivedSchool,
      @NonNull AppCompatTextView tvStep, @NonNull AppCompatTextView tvStepNum,
      @NonNull AppCompatTextView tvTime1, @NonNull AppCompatTextView tvWantToKnowSound) {
    this.rootView = rootView;
    this.bgHistory = bgHistory;
    this.bottom = bottom;
    this.clBearBottom = clBearBottom;
    this.clBearTop = clBearTop;
    this.clHistory = clHistory;
    this.clNotification = clNotification;
    this.ivBear1 = ivBear1;
    this.ivBearConnect = ivBearConnect;
    this.ivBearSignal = ivBearSignal;
    this.ivChildAppIcon1 = ivChildAppIcon1;
    this.lottie = lottie;
    this.lottieAppUsage = lottieAppUsage;
    this.lottieSound = lottieSound;
    this.notificationBg1 = notificationBg1;
    this.tvDistance = tvDistance;
    this.tvDistanceNum = tvDistanceNum;
    this.tvHistory = tvHistory;
    this.tvJoinFamily = tvJoinFamily;
    this.tvLoudSignalDes = tvLoudSignalDes;
    this.tvNext = tvNext;
    this.tvSonArrivedSchool = tvSonArrivedSchool;
    this.tvStep = tvStep;
    this.tvStepNum = tvStepNum;
    this.tvTime1 = tvTime1;
    this.tvWantToKnowSound = tvWantToKnowSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout params are then not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself and the
    // addView below does any attaching. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidanceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores the id it is about to look up, then breaks out on a null
    // result. Falling out of the block therefore always leaves id naming the view that was
    // missing.
    missingId: {
      // Lookups run in field order. When several ids are missing, only the first one in this order
      // is reported.
      id = R.id.bgHistory;
      View bgHistory = ViewBindings.findChildViewById(rootView, id);
      if (bgHistory == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clBearBottom;
      // The lookup is generic, so the result is cast to the declared local type on assignment. A
      // view of the wrong class fails here with a ClassCastException rather than a missing-id
      // error.
      ConstraintLayout clBearBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBearBottom == null) {
        break missingId;
      }

      id = R.id.clBearTop;
      ConstraintLayout clBearTop = ViewBindings.findChildViewById(rootView, id);
      if (clBearTop == null) {
        break missingId;
      }

      // Worked case: if clHistory is absent, the four lookups before it have succeeded, the 20
      // after it never run, and the exception names clHistory.
      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.ivBear1;
      AppCompatImageView ivBear1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBear1 == null) {
        break missingId;
      }

      id = R.id.ivBearConnect;
      AppCompatImageView ivBearConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivBearConnect == null) {
        break missingId;
      }

      id = R.id.ivBearSignal;
      AppCompatImageView ivBearSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivBearSignal == null) {
        break missingId;
      }

      id = R.id.ivChildAppIcon1;
      ShapeableImageView ivChildAppIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChildAppIcon1 == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottieAppUsage;
      LottieAnimationView lottieAppUsage = ViewBindings.findChildViewById(rootView, id);
      if (lottieAppUsage == null) {
        break missingId;
      }

      id = R.id.lottieSound;
      LottieAnimationView lottieSound = ViewBindings.findChildViewById(rootView, id);
      if (lottieSound == null) {
        break missingId;
      }

      id = R.id.notificationBg1;
      View notificationBg1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationBg1 == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceNum;
      AppCompatTextView tvDistanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceNum == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvJoinFamily;
      AppCompatTextView tvJoinFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFamily == null) {
        break missingId;
      }

      id = R.id.tvLoudSignalDes;
      AppCompatTextView tvLoudSignalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLoudSignalDes == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSonArrivedSchool;
      AppCompatTextView tvSonArrivedSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSonArrivedSchool == null) {
        break missingId;
      }

      id = R.id.tvStep;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvStepNum;
      AppCompatTextView tvStepNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNum == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      AppCompatTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means all 25 views were found and the constructor
      // call below cannot receive a null.
      id = R.id.tvWantToKnowSound;
      AppCompatTextView tvWantToKnowSound = ViewBindings.findChildViewById(rootView, id);
      if (tvWantToKnowSound == null) {
        break missingId;
      }

      // The root cast happens only now, after every lookup, so a root of the wrong type surfaces
      // as a ClassCastException only for layouts whose ids are all present.
      return new ActivityGuidanceBinding((ConstraintLayout) rootView, bgHistory, bottom,
          clBearBottom, clBearTop, clHistory, clNotification, ivBear1, ivBearConnect, ivBearSignal,
          ivChildAppIcon1, lottie, lottieAppUsage, lottieSound, notificationBg1, tvDistance,
          tvDistanceNum, tvHistory, tvJoinFamily, tvLoudSignalDes, tvNext, tvSonArrivedSchool,
          tvStep, tvStepNum, tvTime1, tvWantToKnowSound);
    }
    // getResourceName turns the stored id into its package:id/name form for the message. The
    // exception type is NullPointerException, so callers catching that type will also catch this
    // missing-view case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
