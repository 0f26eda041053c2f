/*
 * Wraps the map_street_current layout, a FrameLayout root holding two ImageViews, so callers reach
 * those views through typed fields instead of repeated lookups. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root to bind, which finds each child by id
 * and builds the instance that getRoot then exposes.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class MapStreetCurrentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCurrent;

    /**
     * Private, so every instance comes from bind and only after both child views have been found.
     */
    private MapStreetCurrentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivCurrent) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCurrent = ivCurrent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapStreetCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapStreetCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still derive layout
        // params from it, and attaching is done separately below; when attachToParent is true,
        // parent is dereferenced and must be non-null.
        View root = inflater.inflate(R.layout.map_street_current, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapStreetCurrentBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that could not be found.
        int id;
        // Each lookup sets id before searching, and the block exits on the first failure, so only
        // one missing view is reported: if ivAvatar is found but ivCurrent is not, the block is
        // left with id equal to R.id.ivCurrent.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivCurrent;
            ImageView ivCurrent = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new MapStreetCurrentBinding((FrameLayout) rootView, ivAvatar, ivCurrent);
        }
        // The numeric id is turned into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
