/*
 * A prescription offered for online payment, carried in the checkout data as a parcelable.
 * selected is a var in the primary constructor, so toggling it changes equals and hashCode. That
 * is why it sits in lists rather than serving as a map key.
 */
package com.taltelin.mobile.pharmacy.newcheckout.model

import android.os.Parcelable
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerMedItem
import kotlinx.parcelize.Parcelize

/**
 * A prescription that can be paid online; selected starts true and is toggled by the user.
 */
@Parcelize
data class CheckoutPrescription(
    val id: String,
    val name: String,
    val ready: Boolean,
    val cost: Double?,
    val lastPaid: Double?,
    val facilityId: String,
    val rxRecordNumber: String,
    val rxFillSequence: String,
    val assignedPatientId: String,
    val promiseTimeFormatted: String?,
    var selected: Boolean = true
) : Parcelable {
    companion object {
        /**
         * The name, cost and record fields come from the tracker item, while the patient id and
         * formatted promise time come from the caller. selected stays at its default, so every
         * built prescription starts chosen. cost and lastPaid stay null when the tracker item has
         * none.
         */
        fun build(
            prescription: RxTrackerMedItem,
            assignedPatientId: String,
            promiseTimeFormatted: String?
        ) = CheckoutPrescription(
            id = prescription.id,
            name = prescription.name,
            ready = prescription.ready,
            cost = prescription.cost,
            lastPaid = prescription.lastPaid,
            facilityId = prescription.facilityId,
            rxRecordNumber = prescription.rxRecordNumber,
            rxFillSequence = prescription.rxFillSequence,
            assignedPatientId = assignedPatientId,
            promiseTimeFormatted = promiseTimeFormatted
        )
    }
}
