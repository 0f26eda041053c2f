// Stand-in for com.google.android.gms.maps.model.Marker of play-services-maps (Google Maps SDK): a
// marker on a map, made by GoogleMap.addMarker from its MarkerOptions; it keeps its tag, whether its
// info window is shown, and leaves the map's marker list on remove().
package com.google.android.gms.maps.model;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private Object tag;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    /**
     * This getter exists only in this stub; with no setPosition here, the position never changes.
     */
    public MarkerOptions getOptions() {
        return options;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        infoWindowShown = false;
        owner.remove(this);
    }
}
