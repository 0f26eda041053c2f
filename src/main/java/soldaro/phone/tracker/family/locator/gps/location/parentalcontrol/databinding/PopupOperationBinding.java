/*
 * Binds the popup_operation layout, whose root is itself a TextView with no child views, so bind
 * needs no id lookups and only checks and casts the root it is given.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class PopupOperationBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private PopupOperationBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent supplies layout params only; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOperationBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard against a null root before
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be a TextView; otherwise ClassCastException is
        // thrown.
        return new PopupOperationBinding((TextView) rootView);
    }
}
