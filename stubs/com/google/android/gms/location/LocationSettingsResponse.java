// Stand-in for fused location and the location-settings check (a Play services device service, absent under Robolectric): the answer of a settings check that passed.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    private final LocationSettingsStates states;

    public LocationSettingsResponse(LocationSettingsStates states) { this.states = states; }

    public LocationSettingsStates getLocationSettingsStates() { return states; }
}
