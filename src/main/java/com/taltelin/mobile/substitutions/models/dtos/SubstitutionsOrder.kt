/*
 * Holds one order's substitution state as Moshi parses it from JSON, including address details,
 * window and submission flags, reservation info, item lists and UPC details keyed by string.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonClass

/**
 * Properties with defaults may be missing from the JSON; those without defaults, such as orderId
 * and isSubmitted, must be present.
 */
@JsonClass(generateAdapter = true)
data class SubstitutionsOrder(
    var orderId: String,
    var isSubstitutionWindowExpired: Boolean,
    var isPickupWindowExpired: Boolean,
    var address: String = "",
    var city: String = "",
    var state: String = "",
    var vanityName: String = "",
    var supportPhoneNumber: String = "",
    var isSubmitted: Boolean,
    var reservationInfo: ReservationInfo,
    var actionableItems: List<ActionableItem> = listOf(),
    var nonActionableItems: List<NonActionableItem> = listOf(),
    var upcDetails: Map<String, UpcDetail> = mapOf(),
    var facilityName: String = ""
) {
    /**
     * The empty companion lets extension functions be declared on SubstitutionsOrder.Companion.
     */
    companion object
}
