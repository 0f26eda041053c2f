/*
 * Binds the views of the short in-app ad layout to typed fields, so callers can reach its button,
 * image card, text views and containers without doing their own lookups. Both inflate methods end
 * in bind, and callers can also pass an already inflated root straight to bind. bind checks each
 * required child in a fixed order and stops at the first one that is absent. All fields are set
 * once in the private constructor, so a binding exists only when every view was found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class IncludeInAppShortAdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAd;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final CardView cvImageAd;

  @NonNull
  public final TextView ivIconAd;

  @NonNull
  public final ImageView ivImageAd;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout nativeAdViewAd;

  @NonNull
  public final TextView tvDescribeAd;

  @NonNull
  public final TextView tvTitleAd;

  private IncludeInAppShortAdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAd,
      @NonNull ConstraintLayout clAd, @NonNull CardView cvImageAd, @NonNull TextView ivIconAd,
      @NonNull ImageView ivImageAd, @NonNull ConstraintLayout nativeAdViewAd,
      @NonNull TextView tvDescribeAd, @NonNull TextView tvTitleAd) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.clAd = clAd;
    this.cvImageAd = cvImageAd;
    this.ivIconAd = ivIconAd;
    this.ivImageAd = ivImageAd;
    this.nativeAdViewAd = nativeAdViewAd;
    this.tvDescribeAd = tvDescribeAd;
    this.tvTitleAd = tvTitleAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInAppShortAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned root has no layout parameters from a container and is
    // attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInAppShortAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done by hand
    // below so that inflate returns the layout's own root, not the parent, and bind receives the
    // right view. With attachToParent true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_in_app_short_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInAppShortAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. Breaking out therefore leaves id holding the
    // first missing view's ID, and no later lookup runs.
    missingId: {
      id = R.id.btn_ad;
      Button btnAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cv_image_ad;
      CardView cvImageAd = ViewBindings.findChildViewById(rootView, id);
      if (cvImageAd == null) {
        break missingId;
      }

      id = R.id.iv_icon_ad;
      // The view found must be a TextView or a subclass; any other type throws ClassCastException
      // here instead of reaching the null check.
      TextView ivIconAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAd == null) {
        break missingId;
      }

      id = R.id.iv_image_ad;
      ImageView ivImageAd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAd == null) {
        break missingId;
      }

      // The root itself fills this field instead of a child lookup. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      ConstraintLayout nativeAdViewAd = (ConstraintLayout) rootView;

      id = R.id.tv_describe_ad;
      TextView tvDescribeAd = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeAd == null) {
        break missingId;
      }

      id = R.id.tv_title_ad;
      TextView tvTitleAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAd == null) {
        break missingId;
      }

      return new IncludeInAppShortAdBinding((ConstraintLayout) rootView, btnAd, clAd, cvImageAd,
          ivIconAd, ivImageAd, nativeAdViewAd, tvDescribeAd, tvTitleAd);
    }
    // Turns the numeric ID into its resource name, so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
