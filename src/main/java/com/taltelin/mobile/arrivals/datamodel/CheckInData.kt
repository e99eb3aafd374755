/*
 * A check-in is either a spot text or a described vehicle.
 */
package com.taltelin.mobile.arrivals.datamodel

sealed interface CheckInData {
    data class Spot(val checkInSpot: String): CheckInData
    data class Vehicle(val vehicleInfo: VehicleInfo): CheckInData
}
