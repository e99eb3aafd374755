package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.FillDetailItem
import com.taltelin.mobile.util.StringResult

/**
 * A recent fill of a prescription, as the refill details screen shows it.
 */
data class RecentPrescriptionItem(
    val rxName: String,
    val rxNumber: String,
    val fillDate: StringResult?,
    val lastFillDate: String?,
    val amountPaid: String,
    val quantity: String,
    val supply: String,
    val requestedMethod: String,
    val insurer: List<String>?,
    val shippingAddress: ShippingAddress?,
    val isRetail: Boolean,
    val patientPay: String? = null, val status: String? = null, val shippingInfo: ShippingInfoWrapper? = null, val inProgress: Boolean = false
) {
    companion object {
        /**
         * Copies the fill from the prescription's refill history; lastFillDate is the
         * prescription's latest fill, which may differ from this fill's date.
         */
        fun buildFromRefillEvent(
            refillEvent: FillDetailItem.RefillEvent,
            lastFillDate: String?
        ): RecentPrescriptionItem =
            RecentPrescriptionItem(
                rxName = refillEvent.rxName,
                rxNumber = refillEvent.rxNumber,
                fillDate = refillEvent.fillDate,
                lastFillDate = lastFillDate,
                amountPaid = refillEvent.amountPaid,
                quantity = refillEvent.quantity,
                supply = refillEvent.supply,
                requestedMethod = refillEvent.requestedMethod,
                insurer = refillEvent.insurer,
                shippingAddress = refillEvent.shippingAddress,
                isRetail = refillEvent.isRetail
            )
    }
}
