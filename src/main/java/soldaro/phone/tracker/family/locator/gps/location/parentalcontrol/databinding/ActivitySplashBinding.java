/*
 * Inflates the activity_splash layout, or wraps a tree that is already inflated, into an object
 * holding typed references to 12 views: a ConstraintLayout Group, two Lottie animation views,
 * three Space views, and image and text views. Both inflate overloads feed bind, which resolves
 * each id in order and throws a NullPointerException naming the first one missing. The private
 * constructor is reached only after every lookup succeeds.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so it works only inside the same ConstraintLayout as those views.
   */
  @NonNull
  public final Group groupStart;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Space views take layout room without drawing. bind still requires each one, so removing one
   * from the XML makes bind throw.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Typed as AppCompatImageView, so text setters are not available through this field, and the XML
   * must declare an image view under this id.
   */
  @NonNull
  public final AppCompatImageView tvTrackMyKid;

  /**
   * Reached only from bind once all 12 lookups are non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupStart,
      @NonNull AppCompatImageView ivStar, @NonNull AppCompatImageView ivTop,
      @NonNull LottieAnimationView lottie, @NonNull LottieAnimationView lottieLoading,
      @NonNull Space spaceBottom, @NonNull Space spaceCenter, @NonNull Space spaceTop,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvIntroduce,
      @NonNull AppCompatTextView tvStart, @NonNull AppCompatImageView tvTrackMyKid) {
    this.rootView = rootView;
    this.groupStart = groupStart;
    this.ivStar = ivStar;
    this.ivTop = ivTop;
    this.lottie = lottie;
    this.lottieLoading = lottieLoading;
    this.spaceBottom = spaceBottom;
    this.spaceCenter = spaceCenter;
    this.spaceTop = spaceTop;
    this.tvDes = tvDes;
    this.tvIntroduce = tvIntroduce;
    this.tvStart = tvStart;
    this.tvTrackMyKid = tvTrackMyKid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved and the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; a non-null parent is needed
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks to the throw below; a full pass returns from inside, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.groupStart;
      Group groupStart = ViewBindings.findChildViewById(rootView, id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The XML id lottie_loading backs the field lottieLoading; if it is missing, the error
      // message shows the XML form.
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceCenter;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      AppCompatTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTrackMyKid;
      AppCompatImageView tvTrackMyKid = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackMyKid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, groupStart, ivStar, ivTop,
          lottie, lottieLoading, spaceBottom, spaceCenter, spaceTop, tvDes, tvIntroduce, tvStart,
          tvTrackMyKid);
    }
    // id holds the id that failed. If only tvStart is missing, ten lookups pass and the message
    // names tvStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
