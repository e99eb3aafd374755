package com.taltelin.mobile.checkin.network

import com.taltelin.mobile.arrivals.datamodel.VehicleColor
import com.taltelin.mobile.arrivals.datamodel.VehicleType

/**
 * Request model for a check in
 * This request model takes in the suborder id of the item to be checked in
 */
data class CheckInRequest(
    val subOrderId: String,
    val spotId: String? = null,
    val vehicleType: VehicleType? = null,
    val vehicleColor: VehicleColor? = null
)
