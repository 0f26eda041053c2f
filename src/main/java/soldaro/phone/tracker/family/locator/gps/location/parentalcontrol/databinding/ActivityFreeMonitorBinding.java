/*
 * Binds the free-monitor layout (R.layout.activity_free_monitor) to typed fields, with a
 * FrameLayout as root. inflate inflates the layout and hands the root to bind. bind looks up 25
 * child views by id in a fixed order and passes them to the private constructor. Many children
 * come in pairs, a plain field and one with a Zh suffix, alongside the two containers clNotZh and
 * clZh. The binding requires both members of every pair to exist in the layout, and any missing id
 * aborts bind with a NullPointerException naming that id.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityFreeMonitorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed FrameLayout because bind casts the passed root to that
   * type; it is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrierFeature;

  /**
   * clNotZh and clZh are both ConstraintLayout children, distinct from the FrameLayout root; both
   * must be present for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clNotZh;

  @NonNull
  public final ConstraintLayout clZh;

  @NonNull
  public final AppCompatImageView ivFeature1;

  @NonNull
  public final AppCompatImageView ivFeature1Zh;

  @NonNull
  public final AppCompatImageView ivFeature2;

  @NonNull
  public final AppCompatImageView ivFeature2Zh;

  @NonNull
  public final AppCompatImageView ivFeature3;

  @NonNull
  public final AppCompatImageView ivFeature3Zh;

  /**
   * Declared as plain View despite the iv prefix, so only View methods are available without a
   * cast; the same holds for ivLine1Zh, ivLine2 and ivLine2Zh.
   */
  @NonNull
  public final View ivLine1;

  @NonNull
  public final View ivLine1Zh;

  @NonNull
  public final View ivLine2;

  @NonNull
  public final View ivLine2Zh;

  /**
   * A Material ShapeableImageView, the only child in this binding typed from the Material
   * components library.
   */
  @NonNull
  public final ShapeableImageView ivTop;

  /**
   * The two Space fields and barrierFeature are layout helpers, yet bind still requires their ids,
   * so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvFeature1;

  @NonNull
  public final AppCompatTextView tvFeature1Zh;

  @NonNull
  public final AppCompatTextView tvFeature2;

  @NonNull
  public final AppCompatTextView tvFeature2Zh;

  @NonNull
  public final AppCompatTextView tvFeature3;

  @NonNull
  public final AppCompatTextView tvFeature3Zh;

  @NonNull
  public final AppCompatTextView tvSubscribeTo;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; the
   * constructor just stores the 26 references (root plus 25 children).
   */
  private ActivityFreeMonitorBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierFeature, @NonNull ConstraintLayout clNotZh,
      @NonNull ConstraintLayout clZh, @NonNull AppCompatImageView ivFeature1,
      @NonNull AppCompatImageView ivFeature1Zh, @NonNull AppCompatImageView ivFeature2,
      @NonNull AppCompatImageView ivFeature2Zh, @NonNull AppCompatImageView ivFeature3,
      @NonNull AppCompatImageView ivFeature3Zh, @NonNull View ivLine1, @NonNull View ivLine1Zh,
      @NonNull View ivLine2, @NonNull View ivLine2Zh, @NonNull ShapeableImageView ivTop,
      @NonNull Space spaceBottom, @NonNull Space spaceCenter, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvFeature1,
      @NonNull AppCompatTextView tvFeature1Zh, @NonNull AppCompatTextView tvFeature2,
      @NonNull AppCompatTextView tvFeature2Zh, @NonNull AppCompatTextView tvFeature3,
      @NonNull AppCompatTextView tvFeature3Zh, @NonNull AppCompatTextView tvSubscribeTo) {
    this.rootView = rootView;
    this.barrierFeature = barrierFeature;
    this.clNotZh = clNotZh;
    this.clZh = clZh;
    this.ivFeature1 = ivFeature1;
    this.ivFeature1Zh = ivFeature1Zh;
    this.ivFeature2 = ivFeature2;
    this.ivFeature2Zh = ivFeature2Zh;
    this.ivFeature3 = ivFeature3;
    this.ivFeature3Zh = ivFeature3Zh;
    this.ivLine1 = ivLine1;
    this.ivLine1Zh = ivLine1Zh;
    this.ivLine2 = ivLine2;
    this.ivLine2Zh = ivLine2Zh;
    this.ivTop = ivTop;
    this.spaceBottom = spaceBottom;
    this.spaceCenter = spaceCenter;
    this.tvContinue = tvContinue;
    this.tvDes = tvDes;
    this.tvFeature1 = tvFeature1;
    this.tvFeature1Zh = tvFeature1Zh;
    this.tvFeature2 = tvFeature2;
    this.tvFeature2Zh = tvFeature2Zh;
    this.tvFeature3 = tvFeature3;
    this.tvFeature3Zh = tvFeature3Zh;
    this.tvSubscribeTo = tvSubscribeTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root passed to bind, the view a host activity would hand to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityFreeMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root whose layout params are not
    // derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root; parent, when given, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_free_monitor, parent, false);
    if (attachToParent) {
      // Attaches manually; attachToParent true with a null parent makes addView throw a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id fails with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFreeMonitorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id pointing at the failing view; if
      // ivTop were missing, id would be R.id.ivTop and the eleven lookups from spaceBottom to
      // tvSubscribeTo would be skipped.
      id = R.id.barrierFeature;
      Barrier barrierFeature = ViewBindings.findChildViewById(rootView, id);
      if (barrierFeature == null) {
        break missingId;
      }

      id = R.id.clNotZh;
      ConstraintLayout clNotZh = ViewBindings.findChildViewById(rootView, id);
      if (clNotZh == null) {
        break missingId;
      }

      // Because clZh is the third lookup, a layout lacking every Zh-suffixed view fails here,
      // before any of the Zh image or text views are tried.
      id = R.id.clZh;
      ConstraintLayout clZh = ViewBindings.findChildViewById(rootView, id);
      if (clZh == null) {
        break missingId;
      }

      id = R.id.ivFeature1;
      AppCompatImageView ivFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature1 == null) {
        break missingId;
      }

      id = R.id.ivFeature1Zh;
      AppCompatImageView ivFeature1Zh = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature1Zh == null) {
        break missingId;
      }

      id = R.id.ivFeature2;
      AppCompatImageView ivFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature2 == null) {
        break missingId;
      }

      id = R.id.ivFeature2Zh;
      AppCompatImageView ivFeature2Zh = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature2Zh == null) {
        break missingId;
      }

      id = R.id.ivFeature3;
      AppCompatImageView ivFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature3 == null) {
        break missingId;
      }

      id = R.id.ivFeature3Zh;
      AppCompatImageView ivFeature3Zh = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature3Zh == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      View ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivLine1Zh;
      View ivLine1Zh = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1Zh == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      View ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.ivLine2Zh;
      View ivLine2Zh = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2Zh == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ShapeableImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFeature1;
      AppCompatTextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature1Zh;
      AppCompatTextView tvFeature1Zh = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1Zh == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      AppCompatTextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature2Zh;
      AppCompatTextView tvFeature2Zh = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2Zh == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      AppCompatTextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvFeature3Zh;
      AppCompatTextView tvFeature3Zh = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3Zh == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTo;
      AppCompatTextView tvSubscribeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTo == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the FrameLayout cast throws ClassCastException
      // if the root is some other type.
      return new ActivityFreeMonitorBinding((FrameLayout) rootView, barrierFeature, clNotZh, clZh,
          ivFeature1, ivFeature1Zh, ivFeature2, ivFeature2Zh, ivFeature3, ivFeature3Zh, ivLine1,
          ivLine1Zh, ivLine2, ivLine2Zh, ivTop, spaceBottom, spaceCenter, tvContinue, tvDes,
          tvFeature1, tvFeature1Zh, tvFeature2, tvFeature2Zh, tvFeature3, tvFeature3Zh,
          tvSubscribeTo);
    }
    // getResourceName yields the full package:type/entry name, so the message reads like
    // ...:id/tvContinue instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
