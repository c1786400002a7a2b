// Stand-in for fused location and the location-settings check (a Play services device service, absent under Robolectric): checks the settings against the host's location manager; when they fall short it fails with a resolution that opens the location settings screen.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SettingsClient {
    private final Context context;

    SettingsClient(Context context) { this.context = context.getApplicationContext(); }

    /** A high-accuracy request needs GPS on; any other needs GPS or network location on. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsPresent = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        boolean networkPresent = manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
        boolean gpsOn = gpsPresent && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkOn = networkPresent && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean needsGps = false;
        for (LocationRequest r : request.getLocationRequests()) needsGps |= r.getPriority() == Priority.PRIORITY_HIGH_ACCURACY;
        if (needsGps ? gpsOn : gpsOn || networkOn)
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsStates(gpsPresent, gpsOn, networkPresent, networkOn)));
        PendingIntent resolution = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied.", resolution)));
    }
}
