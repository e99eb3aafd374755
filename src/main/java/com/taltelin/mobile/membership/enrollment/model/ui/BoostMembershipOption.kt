package com.taltelin.mobile.membership.enrollment.model.ui

import com.taltelin.mobile.membership.network.model.memberships.Membership

/**
 * A membership that can be bought, with its benefits ([perks]) and whether delivery is unavailable
 * at the enrollment address. Its price is the first item's promotional price, else its regular
 * price.
 */
data class BoostMembershipOption(
    val membership: Membership,
    val perks: List<BoostPerkItem>,
    val deliveryUnavailable: Boolean
) {
    private val priceOfItem = membership.items?.firstOrNull()?.originalPrice?.let { it.promo ?: it.regular }

    val id: String? get() = membership.id

    val name: String get() = membership.name.orEmpty()

    /** The line the price is followed by, e.g. the billing period the membership names. */
    val duration: String get() = membership.description.orEmpty()

    val gtin13: String? get() = membership.items?.firstOrNull()?.gtin13

    val termsAndConditionsLink: String? get() = membership.termsAndConditionsUrl

    val benefits: List<BoostPerkItem> get() = perks

    /** The price as a number for display; null when the membership carries none. */
    val price: Double? get() = priceOfItem?.toDoubleOrNull()

    /** The price as the checkout service writes it, paid in full by one card. */
    val membershipPrice: String? get() = priceOfItem?.price
}
