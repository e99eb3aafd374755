/*
 * Looks up modality options for a coordinate pair.
 */
package com.taltelin.mobile.modality.service

import com.google.gson.JsonObject
import com.taltelin.mobile.modality.domain.ModalityOptionsResult

public suspend fun LAFServiceManager.getModalityOptionsByLatLongCords(lat: Double, long: Double): ModalityOptionsResult {
    val location = JsonObject().apply {
        addProperty("lat", lat)
        // The long parameter is sent as "lng", nested with "lat" inside a "location" object for
        // the shared getModalityOptions.
        addProperty("lng", long)
    }
    val jsonObject = JsonObject().apply {
        add("location", location)
    }
    return getModalityOptions(jsonObject)
}
