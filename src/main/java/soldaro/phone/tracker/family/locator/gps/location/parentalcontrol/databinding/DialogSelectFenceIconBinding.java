/*
 * Binds the dialog_select_fence_icon layout, rooted in a RelativeLayout, into an object with one
 * final field per required child. Inflation and binding run in sequence. inflate creates the tree
 * and optionally adds it to a parent. bind then finds the five children by id and calls the
 * private constructor, or throws if any is missing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogSelectFenceIconBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clDialog;

    @NonNull
    public final ImageView ivClose;

    /**
     * Only looked up here; this code sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvIcon;

    @NonNull
    public final AppCompatTextView tvOk;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Reached only from bind, once all five children are known to be non-null.
     */
    private DialogSelectFenceIconBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clDialog, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvIcon, @NonNull AppCompatTextView tvOk,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clDialog = clDialog;
        this.ivClose = ivClose;
        this.rvIcon = rvIcon;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout cast in bind, which is the same view the inflater produced or
        // the caller passed to bind.
        return rootView;
    }

    @NonNull
    public static DialogSelectFenceIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectFenceIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params here; the view stays detached unless the branch
        // below adds it.
        View root = inflater.inflate(R.layout.dialog_select_fence_icon, parent, false);
        // Needs a non-null parent when true; otherwise addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectFenceIconBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // For a tree with clDialog and ivClose but no rvIcon, id holds R.id.rvIcon when the break
        // fires, and tvOk and tvTitle are not searched.
        missingId: {
            id = R.id.clDialog;
            ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
            if (clDialog == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvIcon;
            RecyclerView rvIcon = ViewBindings.findChildViewById(rootView, id);
            if (rvIcon == null) {
                break missingId;
            }

            id = R.id.tvOk;
            AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a RelativeLayout.
            return new DialogSelectFenceIconBinding((RelativeLayout) rootView, clDialog, ivClose,
                    rvIcon, tvOk, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resolved resource name, so a partial binding is
        // never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
