package com.taltelin.mobile.membership.enrollment.model.ui

/**
 * The address the membership is priced for: [address] as shown, [accessibilityText] as read
 * aloud, and whether it is a full street address ([isFullAddress]) or only a postal code.
 */
data class BoostAddressItem(
    val address: String,
    val accessibilityText: String,
    val isFullAddress: Boolean
)
