// Stand-in for com.google.android.gms.maps.SupportMapFragment of play-services-maps (Google Maps
// SDK): an androidx Fragment whose view is an empty FrameLayout and which owns one GoogleMap (see
// GoogleMap: nothing is drawn). getMapAsync callbacks get the map on the main thread once the
// fragment's view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    /**
     * There is no static newInstance(GoogleMapOptions) here, unlike the real fragment.
     */
    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        map.view = view;
        for (OnMapReadyCallback callback : pending) {
            map.deliver(callback);
        }
        pending.clear();
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map.view != null) {
            map.deliver(callback);
        } else {
            pending.add(callback);
        }
    }
}
