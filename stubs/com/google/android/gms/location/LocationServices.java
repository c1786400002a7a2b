// Stand-in for fused location and the location-settings check (a Play services device service, absent under Robolectric): the entry point the screens call.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static SettingsClient getSettingsClient(Context context) { return new SettingsClient(context); }
}
