// Stand-in for the Google Maps SDK (a renderer needing Play services, absent under Robolectric): makes marker images.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromBitmap(Bitmap image) { return new BitmapDescriptor(image); }
}
