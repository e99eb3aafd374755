package com.taltelin.mobile.pharmacy.rxtracker.model

import android.os.Parcelable
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyDTO
import com.taltelin.mobile.store.model.Hours
import kotlinx.android.parcel.Parcelize

/**
 * The pharmacy that fills a tracked prescription. Refills filled at the same pharmacy build equal
 * stores, so they group under one store.
 *
 * @param address2 city, state and zip
 * @param hoursOfOperation the hours of each weekday, Sunday first; kept as text so that equal
 * stores compare equal
 */
@Parcelize
data class RxTrackerStore(
    val facilityId: String,
    val name: String,
    val address1: String,
    val address2: String,
    val hoursOfOperation: List<String>,
    val onlinePaymentEnabled: Boolean
) : Parcelable {

    /**
     * One entry a weekday, Sunday first.
     */
    val storeHours: List<Hours>
        get() = DAYS.zip(hoursOfOperation) { day, hours -> Hours(day, hours) }

    companion object {
        private val DAYS =
            listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        private const val OPEN_24_HOURS = "Open 24 Hours"
        private const val CLOSED = "Closed"

        /**
         * Missing parts become empty; a weekday the schedule doesn't list is closed.
         */
        fun build(fillLocation: PharmacyDTO?): RxTrackerStore {
            val address = fillLocation?.address
            val cityStateZip = listOfNotNull(
                address?.city?.takeIf { it.isNotBlank() },
                listOfNotNull(address?.state, address?.postalCode).joinToString(" ")
                    .takeIf { it.isNotBlank() }
            ).joinToString(", ")
            val operational = fillLocation?.pharmacySchedule?.pharmacyOperationHours.orEmpty()
            val hours = DAYS.indices.map { index ->
                val entry = operational.firstOrNull { it.dayOftheWeek == index + 1 }
                when {
                    entry == null -> CLOSED
                    entry.isOpen24Hours -> OPEN_24_HOURS
                    entry.pharmacyOpeningTime.isNullOrBlank() ||
                        entry.pharmacyClosingTime.isNullOrBlank() -> CLOSED
                    else -> "${entry.pharmacyOpeningTime} - ${entry.pharmacyClosingTime}"
                }
            }
            return RxTrackerStore(
                facilityId = fillLocation?.facilityId.orEmpty(),
                name = fillLocation?.pharmacyLegalName.orEmpty(),
                address1 = address?.streetAddress.orEmpty(),
                address2 = cityStateZip,
                hoursOfOperation = hours,
                onlinePaymentEnabled = fillLocation?.isOnlinePaymentsEnabled ?: false
            )
        }
    }
}
