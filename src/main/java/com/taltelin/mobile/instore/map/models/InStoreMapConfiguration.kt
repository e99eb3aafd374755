/*
 * Holds the map inputs: GeoJSON, bounds, zoom, a pair of marker-option lists and a floor count
 * that defaults to 1.
 */
package com.taltelin.mobile.instore.map.models

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.Pair
import org.json.JSONObject

data class InStoreMapConfiguration(
    val geoJson: JSONObject,
    val mapBounds: LatLngBounds,
    val zoomLevel: Float,
    val overlays: Pair<List<MarkerOptions>, List<MarkerOptions>>,
    val floors: Int = 1
)
