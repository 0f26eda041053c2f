/*
 * Inflates the activity_share_temporarily layout, or wraps a tree that is already inflated, into
 * one object holding typed references to 15 views: a MapView, a CustomShapeFrameLayout, a close
 * image and a set of text views. Both inflate overloads delegate to bind, which looks the ids up
 * in a fixed order and throws a NullPointerException naming the first one not found. Only a
 * complete set of lookups reaches the private constructor, and getRoot returns the root as a
 * ConstraintLayout.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views.CustomShapeFrameLayout;

/**
 * All fields are final and assigned once, so an instance always refers to the single tree passed
 * to bind.
 */
public final class ActivityShareTemporarilyBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; bind casts the incoming view to ConstraintLayout
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final CustomShapeFrameLayout cvMap;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only a reference is held here. MapView needs its host to forward lifecycle calls such as
   * onCreate and onResume, and nothing in this class makes those calls.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareTemp;

  @NonNull
  public final TextView tvShareTempDes;

  @NonNull
  public final TextView tvValidDuration;

  @NonNull
  public final TextView tvWhatsApp;

  /**
   * Called only from bind after all 15 lookups have produced non-null views.
   */
  private ActivityShareTemporarilyBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull CustomShapeFrameLayout cvMap, @NonNull ImageView ivClose, @NonNull MapView mapView,
      @NonNull TextView tvAddress, @NonNull TextView tvCopy, @NonNull TextView tvDuration,
      @NonNull TextView tvLink, @NonNull TextView tvMessages, @NonNull TextView tvOther,
      @NonNull TextView tvShare, @NonNull TextView tvShareTemp, @NonNull TextView tvShareTempDes,
      @NonNull TextView tvValidDuration, @NonNull TextView tvWhatsApp) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.cvMap = cvMap;
    this.ivClose = ivClose;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvDuration = tvDuration;
    this.tvLink = tvLink;
    this.tvMessages = tvMessages;
    this.tvOther = tvOther;
    this.tvShare = tvShare;
    this.tvShareTemp = tvShareTemp;
    this.tvShareTempDes = tvShareTempDes;
    this.tvValidDuration = tvValidDuration;
    this.tvWhatsApp = tvWhatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, returning the ConstraintLayout without a cast at
    // the call site.
    return rootView;
  }

  @NonNull
  public static ActivityShareTemporarilyBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout attributes are not applied against a container; the
    // tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTemporarilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root itself comes back; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_share_temporarily, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTemporarilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Any failed check breaks to the throw below; a full pass returns from inside the block.
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.cvMap;
      // The lookup result is assigned to CustomShapeFrameLayout, so the XML must declare that type
      // under cvMap or a ClassCastException is thrown.
      CustomShapeFrameLayout cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvMessages;
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareTemp;
      TextView tvShareTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTemp == null) {
        break missingId;
      }

      id = R.id.tvShareTempDes;
      TextView tvShareTempDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTempDes == null) {
        break missingId;
      }

      id = R.id.tvValidDuration;
      TextView tvValidDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDuration == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // lookup has passed.
      return new ActivityShareTemporarilyBinding((ConstraintLayout) rootView, bgBottom, cvMap,
          ivClose, mapView, tvAddress, tvCopy, tvDuration, tvLink, tvMessages, tvOther, tvShare,
          tvShareTemp, tvShareTempDes, tvValidDuration, tvWhatsApp);
    }
    // id still holds the last id tried. If tvAddress is missing, the first four lookups pass and
    // the message names tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
