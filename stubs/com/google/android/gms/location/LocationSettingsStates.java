// Stand-in for fused location and the location-settings check (a Play services device service, absent under Robolectric): which location sources the device has and has on.
package com.google.android.gms.location;

public final class LocationSettingsStates {
    private final boolean gpsPresent, gpsUsable, networkPresent, networkUsable;

    public LocationSettingsStates(boolean gpsPresent, boolean gpsUsable, boolean networkPresent, boolean networkUsable) {
        this.gpsPresent = gpsPresent;
        this.gpsUsable = gpsUsable;
        this.networkPresent = networkPresent;
        this.networkUsable = networkUsable;
    }

    public boolean isGpsPresent() { return gpsPresent; }

    public boolean isGpsUsable() { return gpsUsable; }

    public boolean isNetworkLocationPresent() { return networkPresent; }

    public boolean isNetworkLocationUsable() { return networkUsable; }

    public boolean isLocationPresent() { return gpsPresent || networkPresent; }

    public boolean isLocationUsable() { return gpsUsable || networkUsable; }
}
