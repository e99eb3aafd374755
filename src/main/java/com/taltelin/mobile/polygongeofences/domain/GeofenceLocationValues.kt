/*
 * Raw type strings that GeofenceLocation uses both for its constants and for its case-insensitive
 * lookup.
 */
package com.taltelin.mobile.polygongeofences.domain

object GeofenceLocationValues {
    const val PARKING_LOT_VALUE = "parkingLot"
    const val STORE_VALUE = "store"
    const val PICKUP_PARKING_VALUE = "pickupParking"
    const val FUEL_CENTER_VALUE = "fuelCenter"
    const val UNKNOWN_VALUE = "unknown"
}
