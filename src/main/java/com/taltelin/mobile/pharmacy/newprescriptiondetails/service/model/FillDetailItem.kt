/*
 * Defines the rows a fill-details list can hold as a closed set of immutable data classes, so a
 * `when` over an item can cover every case without an else branch.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model

import com.taltelin.mobile.pharmacy.prescriptionhistory.model.ShippingAddress
import com.taltelin.mobile.util.StringResult

/**
 * Sealed class representing the items shown in the prescription fill details.
 */
sealed class FillDetailItem {
    data class Header(val headerText: StringResult) : FillDetailItem()
    /**
     * Callers may omit phoneNum, which then stays null.
     */
    data class DetailsItemWrapper(
        val title: StringResult,
        val body: StringResult,
        val phoneNum: StringResult? = null
    ) : FillDetailItem()

    /**
     * fillDate, insurer and shippingAddress may be null; the other text fields are plain strings,
     * not StringResult.
     */
    data class RefillEvent(
        val rxNumber: String,
        val fillDate: StringResult?,
        val amountPaid: String,
        val rxName: String,
        val quantity: String,
        val supply: String,
        val requestedMethod: String,
        val insurer: List<String>?,
        val shippingAddress: ShippingAddress?,
        val isRetail: Boolean,
        val analyticsPosition: Int
    ) : FillDetailItem()

    data class NoRefillEvent(val msg: StringResult) : FillDetailItem()
}
