// Replacement for the Places SDK autocomplete (Google servers, not reachable here): makes clients that answer from the small list of places shipped in PlacesData.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {}

    public static PlacesClient createClient(Context context) { return new PlacesClient(); }
}
