/*
 * Gives typed access to the views of the activity_invitation_code layout, with one entry held as a
 * nested binding instead of a view. inflate creates the layout and passes its root to bind. bind
 * looks up 16 required ids in field order, stopping with an exception at the first one missing.
 * For the nativeAdView id, bind wraps the found view in IncludeInAppShortAdBinding before
 * continuing. The finished instance holds only final references set once in the private
 * constructor.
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

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, while btnSendLink below is a Button. The locals in bind use the same
   * types, so the layout's view for each id must be assignable to the declared class or the
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final Button btnSendLink;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clInstallFunction;

  @NonNull
  public final ConstraintLayout clInvitationCode;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ShapeableImageView ivChildAppIcon;

  @NonNull
  public final ImageView ivGooglePlayIcon;

  /**
   * A binding for an included layout rather than a view. Code that needs the view itself goes
   * through this object.
   */
  @NonNull
  public final IncludeInAppShortAdBinding nativeAdView;

  @NonNull
  public final TextView tvChildAppName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvInstallDescribe;

  @NonNull
  public final TextView tvInstallTitle;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances. The parameter order matches the argument
   * list in bind and must stay aligned with it, since neighbouring parameters often share a type.
   */
  private ActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnInstall, @NonNull Button btnSendLink, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clInstallFunction,
      @NonNull ConstraintLayout clInvitationCode, @NonNull View grayLine,
      @NonNull ShapeableImageView ivChildAppIcon, @NonNull ImageView ivGooglePlayIcon,
      @NonNull IncludeInAppShortAdBinding nativeAdView, @NonNull TextView tvChildAppName,
      @NonNull TextView tvDescribe, @NonNull TextView tvInstallDescribe,
      @NonNull TextView tvInstallTitle, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.btnSendLink = btnSendLink;
    this.clAd = clAd;
    this.clBanner = clBanner;
    this.clInstallFunction = clInstallFunction;
    this.clInvitationCode = clInvitationCode;
    this.grayLine = grayLine;
    this.ivChildAppIcon = ivChildAppIcon;
    this.ivGooglePlayIcon = ivGooglePlayIcon;
    this.nativeAdView = nativeAdView;
    this.tvChildAppName = tvChildAppName;
    this.tvDescribe = tvDescribe;
    this.tvInstallDescribe = tvInstallDescribe;
    this.tvInstallTitle = tvInstallTitle;
    this.tvInvitationCode = tvInvitationCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own view. Attaching
    // happens only through addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up, then breaks out on null. After the block, id
    // therefore names the first missing view.
    missingId: {
      id = R.id.btnInstall;
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btnSendLink;
      Button btnSendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLink == null) {
        break missingId;
      }

      // The resource id uses the snake_case name cl_ad while the field is camelCase clAd. Renaming
      // the id in the layout changes this R.id reference, not the field name.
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

      id = R.id.clInstallFunction;
      ConstraintLayout clInstallFunction = ViewBindings.findChildViewById(rootView, id);
      if (clInstallFunction == null) {
        break missingId;
      }

      id = R.id.clInvitationCode;
      ConstraintLayout clInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (clInvitationCode == null) {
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

      id = R.id.ivGooglePlayIcon;
      ImageView ivGooglePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePlayIcon == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      // Looked up as a plain View because its only use is to build the nested binding on the next
      // line.
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // The nested binding is built straight after the lookup succeeds, before the remaining ids
      // are checked, and the constructor receives this binding rather than the raw view.
      IncludeInAppShortAdBinding binding_nativeAdView = IncludeInAppShortAdBinding.bind(nativeAdView);

      id = R.id.tvChildAppName;
      TextView tvChildAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildAppName == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvInstallDescribe;
      TextView tvInstallDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallDescribe == null) {
        break missingId;
      }

      id = R.id.tvInstallTitle;
      TextView tvInstallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTitle == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded, so every argument is non-null.
      return new ActivityInvitationCodeBinding((ConstraintLayout) rootView, btnInstall, btnSendLink,
          clAd, clBanner, clInstallFunction, clInvitationCode, grayLine, ivChildAppIcon,
          ivGooglePlayIcon, binding_nativeAdView, tvChildAppName, tvDescribe, tvInstallDescribe,
          tvInstallTitle, tvInvitationCode, tvTitle);
    }
    // Worked case: if tvDescribe is missing, id holds R.id.tvDescribe, and the message ends with
    // its package:id/tvDescribe name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
