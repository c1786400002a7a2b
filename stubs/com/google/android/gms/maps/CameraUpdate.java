// Stand-in for the Google Maps SDK (a renderer needing Play services, absent under Robolectric): a camera change, applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change { CameraPosition apply(CameraPosition from); }

    final Change change;

    CameraUpdate(Change change) { this.change = change; }
}
