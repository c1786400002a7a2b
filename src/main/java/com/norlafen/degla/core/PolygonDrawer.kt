/*
 * Draws a filled outline on a Google map from domain coordinates, mapping each Coordinate to a
 * LatLng in the same order.
 */
package com.norlafen.degla.core

import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.norlafen.degla.featuremain.domain.models.Coordinate

class PolygonDrawer {

    fun drawPolygon(googleMap: GoogleMap, points: List<Coordinate>) {

        val polygonOptions = PolygonOptions()

        val latLngList = points.map { point ->
            LatLng(
                point.lat,
                point.lng
            )
        }

        // The fill uses the same colour as the stroke, with partial alpha in its leading byte.
        polygonOptions.addAll(latLngList)
            .strokeColor(Color.parseColor("#789FCA"))
            .fillColor(Color.parseColor("#4D789FCA"))

        // Each call adds another polygon, and earlier polygons stay on the map.
        googleMap.addPolygon(polygonOptions)
    }

}
