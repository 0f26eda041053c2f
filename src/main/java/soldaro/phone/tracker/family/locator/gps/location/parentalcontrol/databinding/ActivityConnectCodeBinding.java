/*
 * Connects the views of the activity_connect_code layout to typed final fields, including one
 * nested binding for an included layout. inflate builds the view tree and passes its root to bind,
 * which runs thirty-two lookups in field order. The included view is wrapped in its own binding
 * before being stored. Only when every lookup succeeds does bind call the private constructor;
 * otherwise it throws, naming the first id it could not find. Fields are set once, so a binding
 * always belongs to a single view tree.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityConnectCodeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the view it was given, so
   * the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgTop, grayLine and line1 to line3 are typed as plain View, so only View methods can be used
   * on them without a cast.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final Button btnSendLink;

  /**
   * Stored under the field name clAd but looked up with R.id.cl_ad; clBanner and R.id.cl_banner
   * are split the same way, so searches in the layout must use the underscored ids.
   */
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clScrollable;

  /**
   * glStart and glEnd are Guideline views, and bind requires them like any other child, so
   * removing a guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final View grayLine;

  /**
   * Typed as the Material ShapeableImageView, so if the view with this id is a plain ImageView,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivChildAppIcon;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Holds a nested binding object for the included layout, not the included view itself; the views
   * inside the include are reached through this object.
   */
  @NonNull
  public final IncludeInAppShortAdBinding nativeAdView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The Space fields only reserve room in the layout, yet bind still requires each one, so
   * deleting a spacer from the layout breaks binding.
   */
  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceTop2;

  @NonNull
  public final TextView tvChildAppName;

  @NonNull
  public final TextView tvGetOnGoogle;

  @NonNull
  public final TextView tvInstallBobby;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvSetupStep;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  /**
   * Called only from bind once all lookups are done, so no argument is null, and nativeAdView
   * arrives already wrapped in its own binding.
   */
  private ActivityConnectCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop,
      @NonNull Button btnSendLink, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clScrollable,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull View grayLine,
      @NonNull ShapeableImageView ivChildAppIcon, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull ImageView ivStep3, @NonNull ImageView ivStep4,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull IncludeInAppShortAdBinding nativeAdView, @NonNull ScrollView scrollView,
      @NonNull Space space3, @NonNull Space space4, @NonNull Space space5, @NonNull Space spaceTop,
      @NonNull Space spaceTop2, @NonNull TextView tvChildAppName, @NonNull TextView tvGetOnGoogle,
      @NonNull TextView tvInstallBobby, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvSetupStep, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvStep4) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnSendLink = btnSendLink;
    this.clAd = clAd;
    this.clBanner = clBanner;
    this.clScrollable = clScrollable;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.grayLine = grayLine;
    this.ivChildAppIcon = ivChildAppIcon;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nativeAdView = nativeAdView;
    this.scrollView = scrollView;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.spaceTop = spaceTop;
    this.spaceTop2 = spaceTop2;
    this.tvChildAppName = tvChildAppName;
    this.tvGetOnGoogle = tvGetOnGoogle;
    this.tvInstallBobby = tvInstallBobby;
    this.tvInvitationCode = tvInvitationCode;
    this.tvSetupStep = tvSetupStep;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was given to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityConnectCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root and parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_connect_code, parent, false);
    // Attaching is done by hand here, so a true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirty-two lookups in field order, and the first null leaves the missingId block with id
   * naming that view; a layout missing several views therefore reports only the earliest one in
   * this order.
   */
  @NonNull
  public static ActivityConnectCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is set before each search so the value left after a break identifies the missing view;
      // for example, with bgTop and btnSendLink present and cl_ad absent, id ends as R.id.cl_ad.
      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnSendLink;
      Button btnSendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLink == null) {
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

      id = R.id.clScrollable;
      ConstraintLayout clScrollable = ViewBindings.findChildViewById(rootView, id);
      if (clScrollable == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.grayLine;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.ivChildAppIcon;
      ShapeableImageView ivChildAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChildAppIcon == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.ivStep4;
      ImageView ivStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      // line1 to line3 are found as plain View with no subtype check, so any view kind with these
      // ids satisfies the lookup.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      // The include is first found as a plain View, so a missing include takes the same break path
      // as every other view.
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // The found view goes to IncludeInAppShortAdBinding.bind, and its result, not the raw view,
      // is what the constructor receives; anything that call throws is not caught here and skips
      // the missing-id path below.
      IncludeInAppShortAdBinding binding_nativeAdView = IncludeInAppShortAdBinding.bind(nativeAdView);

      id = R.id.scrollView;
      // scrollView is looked up only after the nested bind returns, so a failure inside the
      // include stops bind before this and every later lookup.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.spaceTop2;
      Space spaceTop2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop2 == null) {
        break missingId;
      }

      id = R.id.tvChildAppName;
      TextView tvChildAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildAppName == null) {
        break missingId;
      }

      id = R.id.tvGetOnGoogle;
      TextView tvGetOnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOnGoogle == null) {
        break missingId;
      }

      id = R.id.tvInstallBobby;
      TextView tvInstallBobby = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallBobby == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvSetupStep;
      TextView tvSetupStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupStep == null) {
        break missingId;
      }

      // tvStep1 to tvStep4 are looked up last and in number order, so a missing tvStep2 is the one
      // reported even when tvStep3 and tvStep4 are also absent.
      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed; it passes binding_nativeAdView rather
      // than the raw include view, and the root cast needs a ConstraintLayout.
      return new ActivityConnectCodeBinding((ConstraintLayout) rootView, bgTop, btnSendLink, clAd,
          clBanner, clScrollable, glEnd, glStart, grayLine, ivChildAppIcon, ivStep1, ivStep2,
          ivStep3, ivStep4, line1, line2, line3, binding_nativeAdView, scrollView, space3, space4,
          space5, spaceTop, spaceTop2, tvChildAppName, tvGetOnGoogle, tvInstallBobby,
          tvInvitationCode, tvSetupStep, tvStep1, tvStep2, tvStep3, tvStep4);
    }
    // getResourceName gives the package:type/entry name of the id stored at the break, such as the
    // cl_ad entry in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException with that name appended, and it names only the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
