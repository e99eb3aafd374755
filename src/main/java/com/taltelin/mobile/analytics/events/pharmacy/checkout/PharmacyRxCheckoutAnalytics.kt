package com.taltelin.mobile.analytics.events.pharmacy.checkout

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.pharmacy.domain.easyfill.DateTimeParts
import com.taltelin.mobile.pharmacy.refillslist.model.RefillsOrderModel

import java.text.SimpleDateFormat

/**
 *  Data class to hold the pharmacy analytics for checkout
 */
data class PharmacyRxCheckoutAnalytics(
    val model: RefillsOrderModel
) {
    val prescriptionCount: Int
        get() = model.prescriptionCount

    val fulfillmentTimeSlotText: String
        get() = model.pickupDateTime?.let { it: DateTimeParts ->
            SimpleDateFormat("yyyy-MM-dd, HH:mm").format(it.dateValue)
        } ?: ""

    /**
     * Payment timing for analytic scenarios, based on whether the order is paid at the store
     */
    val scenarioPaymentTimingOption: AnalyticsObject.PaymentTiming
        get() = if (model.payAtStore) {
            AnalyticsObject.PaymentTiming.PayAtStore
        } else {
            AnalyticsObject.PaymentTiming.PayNow
        }

    /**
     * Pharmacy type for analytic scenarios, based on whether an Rx was picked up from a prior location
     */
    val scenarioPharmacyType: AnalyticsObject.PharmacyType
        get() = if (model.hasRxPickupFromPriorLocation()) {
            AnalyticsObject.PharmacyType.RecentlyUsed
        } else AnalyticsObject.PharmacyType.New

    val sameDayFlagBoolean: Boolean
        get() = model.pickupDateTime?.let {
            // True only when the pickup falls on the same day; a missing pickup time counts as not
            // same day.
            it.daysDifference() == 0
        } ?: false

    val refillOrderRevenue: Double
        get() = model.estimatedOrderTotalPrice

    /**
     * Order id with dashes replaced by spaces, cut to at most 20 characters
     */
    val orderIdHash: String
        get() = model.orderId?.let {
            val id = it.replace("-", " ")
            if (id.length > 20) {
                // Keeps the first 20 characters; for example a 26-character id becomes its first
                // 20, with spaces already in place of dashes.
                id.substring(0, 20)
            } else {
                id
            }
        } ?: ""
}
