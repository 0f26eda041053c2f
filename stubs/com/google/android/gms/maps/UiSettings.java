// Stand-in for com.google.android.gms.maps.UiSettings of play-services-maps (Google Maps SDK): the
// map's UI switches that the app sets.
package com.google.android.gms.maps;

/**
 * There is only the compass switch; the real class has many more, such as zoom controls.
 */
public final class UiSettings {
    private boolean compassEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        this.compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }
}
