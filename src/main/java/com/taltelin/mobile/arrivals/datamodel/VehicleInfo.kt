/*
 * Pairs a vehicle type with a color; INVALID_VEHICLE uses both unspecified values, which each
 * enum's isValid rejects.
 */
package com.taltelin.mobile.arrivals.datamodel

data class VehicleInfo(
    val vehicleType: VehicleType,
    val vehicleColor: VehicleColor
)

/**
 * An invalid vehicle info instance
 */
val INVALID_VEHICLE = VehicleInfo(
    vehicleType = VehicleType.TYPE_UNSPECIFIED,
    vehicleColor = VehicleColor.COLOR_UNSPECIFIED
)
