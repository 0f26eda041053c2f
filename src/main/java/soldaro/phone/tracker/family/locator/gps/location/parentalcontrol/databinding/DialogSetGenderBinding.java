/*
 * Binds the dialog_set_gender layout to a ConstraintLayout root and eight required child views:
 * two plain background views, three image views and three text views. inflate produces the tree
 * and hands it to bind. bind resolves each child by id in a fixed order, then hands them all to
 * the private constructor or throws, naming the first id it cannot find. The fields are final and
 * public, so callers read them directly, while the root is reached only through getRoot.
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

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogSetGenderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so without a cast only View methods such as click listeners or
     * background changes are available.
     */
    @NonNull
    public final View bgBoy;

    @NonNull
    public final View bgGirl;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivGallery;

    @NonNull
    public final AppCompatImageView ivPhoto;

    @NonNull
    public final AppCompatTextView tvChangeAvatar;

    @NonNull
    public final AppCompatTextView tvGallery;

    @NonNull
    public final AppCompatTextView tvPhoto;

    /**
     * Private, so only bind can create an instance, and only after all eight lookups pass.
     */
    private DialogSetGenderBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBoy,
            @NonNull View bgGirl, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivGallery, @NonNull AppCompatImageView ivPhoto,
            @NonNull AppCompatTextView tvChangeAvatar, @NonNull AppCompatTextView tvGallery,
            @NonNull AppCompatTextView tvPhoto) {
        this.rootView = rootView;
        this.bgBoy = bgBoy;
        this.bgGirl = bgGirl;
        this.ivClose = ivClose;
        this.ivGallery = ivGallery;
        this.ivPhoto = ivPhoto;
        this.tvChangeAvatar = tvChangeAvatar;
        this.tvGallery = tvGallery;
        this.tvPhoto = tvPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, with no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false; any attaching is done by the addView below.
        View root = inflater.inflate(R.layout.dialog_set_gender, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws with the root already in the parent.
        return bind(root);
    }

    @NonNull
    public static DialogSetGenderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If, say, ivGallery is absent, the block exits with id equal to R.id.ivGallery, and
        // ivPhoto and the three text views are never looked up.
        missingId: {
            id = R.id.bgBoy;
            View bgBoy = ViewBindings.findChildViewById(rootView, id);
            if (bgBoy == null) {
                break missingId;
            }

            id = R.id.bgGirl;
            View bgGirl = ViewBindings.findChildViewById(rootView, id);
            if (bgGirl == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGallery;
            AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
            if (ivGallery == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tvChangeAvatar;
            AppCompatTextView tvChangeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeAvatar == null) {
                break missingId;
            }

            id = R.id.tvGallery;
            AppCompatTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
            if (tvGallery == null) {
                break missingId;
            }

            id = R.id.tvPhoto;
            AppCompatTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all children were found.
            return new DialogSetGenderBinding((ConstraintLayout) rootView, bgBoy, bgGirl, ivClose,
                    ivGallery, ivPhoto, tvChangeAvatar, tvGallery, tvPhoto);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with a name in package:type/entry form, such as one
        // ending in id/tvPhoto when that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
