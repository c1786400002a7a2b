// Stand-in for the Google Maps SDK (a renderer needing Play services, absent under Robolectric): the map-ready callback.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
