/*
 * Gives typed access to the ConstraintLayout root and twenty child views of the activity_street
 * layout, so callers use fields instead of repeated ID lookups. Both inflate overloads inflate the
 * layout and hand its root to bind. A caller that already has an inflated view can call bind
 * directly. bind looks up each child under the root and builds the object only when every lookup
 * succeeds; otherwise it throws, naming the first absent ID. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

/**
 * Only bind creates instances, because the constructor is private, so every field is a view found
 * under the same root.
 */
public final class ActivityStreetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final CardView cvMap;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so one call shows or hides all of them together.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupNoStreet;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCurrentThumb;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivLocateCurrent;

  @NonNull
  public final AppCompatImageView ivMapThumb;

  @NonNull
  public final ShapeableImageView ivMapThumbEnd;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final AppCompatImageView ivNoStreet;

  @NonNull
  public final ShapeableImageView ivOrigin;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final View originFg;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvNoStreet;

  @NonNull
  public final AppCompatTextView tvNoStreetDes;

  @NonNull
  public final AppCompatTextView tvTile;

  @NonNull
  public final WebView webview;

  /**
   * Stores the references without checks; bind has already confirmed that each one is non-null
   * before calling here.
   */
  private ActivityStreetBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop,
      @NonNull CardView cvMap, @NonNull Group groupLoading, @NonNull Group groupNoStreet,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCurrentThumb,
      @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivLocateCurrent,
      @NonNull AppCompatImageView ivMapThumb, @NonNull ShapeableImageView ivMapThumbEnd,
      @NonNull AppCompatImageView ivMask, @NonNull AppCompatImageView ivNoStreet,
      @NonNull ShapeableImageView ivOrigin, @NonNull LottieAnimationView lottieLoading,
      @NonNull View originFg, @NonNull AppCompatTextView tvLoading,
      @NonNull AppCompatTextView tvNoStreet, @NonNull AppCompatTextView tvNoStreetDes,
      @NonNull AppCompatTextView tvTile, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.cvMap = cvMap;
    this.groupLoading = groupLoading;
    this.groupNoStreet = groupNoStreet;
    this.ivBack = ivBack;
    this.ivCurrentThumb = ivCurrentThumb;
    this.ivFullScreen = ivFullScreen;
    this.ivLocateCurrent = ivLocateCurrent;
    this.ivMapThumb = ivMapThumb;
    this.ivMapThumbEnd = ivMapThumbEnd;
    this.ivMask = ivMask;
    this.ivNoStreet = ivNoStreet;
    this.ivOrigin = ivOrigin;
    this.lottieLoading = lottieLoading;
    this.originFg = originFg;
    this.tvLoading = tvLoading;
    this.tvNoStreet = tvNoStreet;
    this.tvNoStreetDes = tvNoStreetDes;
    this.tvTile = tvTile;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container against which to resolve the layout_
    // attributes on the layout's root element, so those parameters are dropped; use the
    // three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters. attachToRoot stays false so that
    // inflate returns the layout's own root rather than the parent, which bind needs in order to
    // cast it.
    View root = inflater.inflate(R.layout.activity_street, parent, false);
    if (attachToParent) {
      // parent is nullable, but when attachToParent is true it must be non-null or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break missingId jumps to the end of this labelled block and skips the return, so control
    // reaches the throw with id still holding the ID that failed.
    missingId: {
      id = R.id.bgTop;
      // findChildViewById looks below rootView, not at rootView itself. Its generic result is cast
      // to the declared type on assignment, so a view found with this ID but of another class
      // throws ClassCastException instead of failing the null check.
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      // Checks run in constructor order, and that order decides which ID is reported: if bgTop is
      // found but cvMap is not, id is R.id.cvMap when the block is left, and the message names
      // cvMap even if later views are missing too.
      id = R.id.cvMap;
      CardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.groupLoading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.groupNoStreet;
      Group groupNoStreet = ViewBindings.findChildViewById(rootView, id);
      if (groupNoStreet == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCurrentThumb;
      AppCompatImageView ivCurrentThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentThumb == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivLocateCurrent;
      AppCompatImageView ivLocateCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivLocateCurrent == null) {
        break missingId;
      }

      id = R.id.ivMapThumb;
      AppCompatImageView ivMapThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivMapThumb == null) {
        break missingId;
      }

      id = R.id.ivMapThumbEnd;
      ShapeableImageView ivMapThumbEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivMapThumbEnd == null) {
        break missingId;
      }

      id = R.id.ivMask;
      AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivNoStreet;
      AppCompatImageView ivNoStreet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStreet == null) {
        break missingId;
      }

      id = R.id.ivOrigin;
      ShapeableImageView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.originFg;
      View originFg = ViewBindings.findChildViewById(rootView, id);
      if (originFg == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvNoStreet;
      AppCompatTextView tvNoStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStreet == null) {
        break missingId;
      }

      id = R.id.tvNoStreetDes;
      AppCompatTextView tvNoStreetDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStreetDes == null) {
        break missingId;
      }

      id = R.id.tvTile;
      AppCompatTextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root of the inflated or supplied view is not a ConstraintLayout.
      return new ActivityStreetBinding((ConstraintLayout) rootView, bgTop, cvMap, groupLoading,
          groupNoStreet, ivBack, ivCurrentThumb, ivFullScreen, ivLocateCurrent, ivMapThumb,
          ivMapThumbEnd, ivMask, ivNoStreet, ivOrigin, lottieLoading, originFg, tvLoading,
          tvNoStreet, tvNoStreetDes, tvTile, webview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same type as a null-argument
    // failure, with the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
