/*
 * Maps geofence type strings to enum constants, and each constant keeps its raw value from
 * GeofenceLocationValues.
 */
package com.taltelin.mobile.polygongeofences.domain

enum class GeofenceLocation(val geoFenceType: String) {
    PARKING_LOT(GeofenceLocationValues.PARKING_LOT_VALUE),
    STORE(GeofenceLocationValues.STORE_VALUE),
    PICKUP_PARKING(GeofenceLocationValues.PICKUP_PARKING_VALUE),
    FUEL_CENTER(GeofenceLocationValues.FUEL_CENTER_VALUE),
    UNKNOWN(GeofenceLocationValues.UNKNOWN_VALUE);

    companion object {
        /**
         * Both sides are lowercased, so matching ignores case: "PARKINGLOT" and "parkingLot" both
         * give PARKING_LOT. Null and any unmatched string fall to UNKNOWN.
         */
        fun byValue(value: String?): GeofenceLocation = when (value?.lowercase()) {
            GeofenceLocationValues.PARKING_LOT_VALUE.lowercase() -> PARKING_LOT
            GeofenceLocationValues.STORE_VALUE.lowercase() -> STORE
            GeofenceLocationValues.PICKUP_PARKING_VALUE.lowercase() -> PICKUP_PARKING
            GeofenceLocationValues.FUEL_CENTER_VALUE.lowercase() -> FUEL_CENTER
            else -> UNKNOWN
        }
    }
}
