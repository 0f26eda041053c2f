/*
 * Binds the views of the dialog_rename_kid layout, whose root is a FrameLayout, to final fields.
 * The inflate overloads inflate that layout and delegate to bind. bind finds five required
 * children by id in a fixed order and throws, naming the first one that is absent. Otherwise the
 * private constructor stores them unchanged for the life of the instance.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogRenameKidBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root to that class; getRoot returns this exact
     * object.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final AppCompatEditText et;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final AppCompatTextView tvRename;

    @NonNull
    public final AppCompatTextView tvSave;

    /**
     * Called only from bind, after every child has been found, so no field is ever null.
     */
    private DialogRenameKidBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull AppCompatEditText et, @NonNull AppCompatImageView ivClear,
            @NonNull AppCompatTextView tvRename, @NonNull AppCompatTextView tvSave) {
        this.rootView = rootView;
        this.cl = cl;
        this.et = et;
        this.ivClear = ivClear;
        this.tvRename = tvRename;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameKidBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is created detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameKidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rename_kid, parent, false);
        // Needs a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameKidBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If all five lookups succeed, the block returns. Otherwise control lands after it with id
        // set to the failed lookup. An absent ivClear, for example, leaves id at R.id.ivClear, and
        // tvRename and tvSave go unchecked.
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.et;
            AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.ivClear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.tvRename;
            AppCompatTextView tvRename = ViewBindings.findChildViewById(rootView, id);
            if (tvRename == null) {
                break missingId;
            }

            id = R.id.tvSave;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a FrameLayout.
            return new DialogRenameKidBinding((FrameLayout) rootView, cl, et, ivClear, tvRename,
                    tvSave);
        }
        // getResourceName resolves the id to a package:type/entry name for the message. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
