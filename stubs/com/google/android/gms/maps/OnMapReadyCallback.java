// Stand-in for com.google.android.gms.maps.OnMapReadyCallback of play-services-maps (Google Maps
// SDK): told when a MapView or SupportMapFragment hands over its GoogleMap.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
