/*
 * Models a check-in's outcome as a closed hierarchy: success with an assigned spot or with vehicle
 * details, or one of three failure kinds, so an exhaustive when can cover every case.
 */
package com.taltelin.mobile.checkin.network

import com.taltelin.mobile.arrivals.datamodel.VehicleInfo

/**
 * The result of a check in.
 */
sealed class CheckInResult {

    data class SpotSuccess(val spot: String) : CheckInResult()
    data class VehicleDescriptionSuccess(val vehicleInfo: VehicleInfo) : CheckInResult()

    sealed class Failure : CheckInResult() {
        data class Generic(
            val code: Int?,
            val message: String
        ) : Failure()

        data class TooEarly(
            val code: Int?,
            val errorType: String
        ) : Failure()

        /**
         * Only this failure carries a phone number and the pickup window end, both held as plain
         * strings.
         */
        data class TooLate(
            val responseCode: Int?,
            val message: String,
            val phoneNumber: String,
            val endOfPickupWindow: String
        ) : Failure()
    }
}
