// Stand-in for com.google.android.gms.maps.MapView of play-services-maps (Google Maps SDK): a
// FrameLayout that owns one GoogleMap (see GoogleMap: nothing is drawn). As with the real view, the
// activity forwards its lifecycle; getMapAsync callbacks get the map on the main thread once
// onCreate has been called.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean created;
    private boolean resumed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map.view = this;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            map.deliver(callback);
        } else {
            pending.add(callback);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : pending) {
            map.deliver(callback);
        }
        pending.clear();
    }

    /**
     * Unlike the real view, there is no onStart, onSaveInstanceState or onLowMemory to forward.
     */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        created = false;
        pending.clear();
    }

    public boolean isCreated() {
        return created;
    }

    public boolean isResumed() {
        return resumed;
    }
}
