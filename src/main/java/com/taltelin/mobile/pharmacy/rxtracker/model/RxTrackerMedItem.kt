/*
 * Holds one prescription's tracker state (name, readiness, price, promise time, pickup identifiers
 * and an optional payment card) as a Parcelable data class that Android components can pass
 * around. The companion factory builds it from a PrescriptionRefill, deriving readiness from the
 * refill status and the card details through RxTrackerMedItemPaymentInfo.build.
 */
package com.taltelin.mobile.pharmacy.rxtracker.model

import android.os.Parcelable
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RxTrackerMedItem(
    val id: String,
    val image: String?,
    val name: String,
    val ready: Boolean,
    val lastPaid: Double,
    val cost: Double,
    val promiseTime: String,
    val facilityId: String,
    val rxRecordNumber: String,
    val rxFillSequence: String,
    val paymentCard: RxTrackerMedItemPaymentInfo? = null,
    val eligibleForOnlinePay: Boolean
) : Parcelable {

    /**
     * Any status other than READY_FOR_PICKUP, including IN_PROCESS, leaves ready false and so
     * counts as in process.
     */
    val inProcess: Boolean
        get() = !ready

    /**
     * The exact 0.0 comparison means a factory-built item with patientPay 0.0 reads as missing,
     * because lastPaid and cost both come from that same field.
     */
    val isMissingLastPaid: Boolean
        get() = lastPaid == 0.0

    companion object {
        const val TAG = "RxTrackerMedItem"

        const val STATUS_READY = "READY_FOR_PICKUP"
        const val STATUS_IN_PROCESS = "IN_PROCESS"

        fun toRxTrackerMedItem(rxRefill: PrescriptionRefill): RxTrackerMedItem {
            val rxId = rxRefill.prescriptionNumber
            val drugName = rxRefill.drugName
            // Only an exact match with READY_FOR_PICKUP gives true.
            val ready = STATUS_READY == rxRefill.refillStatus
            val lastPaid = rxRefill.patientPay
            val cost = rxRefill.patientPay
            // A missing promise time becomes an empty string because the field is non-null.
            val promiseDateTime = rxRefill.promiseDateTime ?: ""
            val facilityId = rxRefill.facilityId
            val rxRecordNumber = rxRefill.rxRecordNumber
            val rxFillSequence = rxRefill.rxFillSequence
            val paymentCard = RxTrackerMedItemPaymentInfo.build(
                rxRefill.paymentCardType,
                rxRefill.paymentCardLastFour
            )
            val allowPayment = rxRefill.isAllowPayment

            return RxTrackerMedItem(
                rxId,
                null,
                drugName,
                ready,
                lastPaid,
                cost,
                promiseDateTime,
                facilityId,
                rxRecordNumber,
                rxFillSequence,
                paymentCard,
                allowPayment
            )
        }
    }
}
