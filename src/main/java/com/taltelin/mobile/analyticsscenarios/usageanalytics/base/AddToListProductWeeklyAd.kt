/*
 * Models an add-to-list product as one of two cases: a weekly-ad item carrying no extra data, or a
 * non-ad item carrying its price, unit counts, eligibility and tag details.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

sealed class AddToListProductWeeklyAd {
    data class IsNotFromWeeklyAd(
        val deliveryEligible: DeliveryEligibility,
        val initialAdd: Boolean,
        val isMonetized: ProductKPM,
        val isMegaEvent: ProductMegaEvent,
        val minimumQuantity: Int,
        val numberOfUnits: Int,
        val pickupEligible: PickupEligibility,
        val salePrice: Double,
        val shipEligible: ShipEligibility,
        val upc: String? = null,
        val yellowTag: Boolean,
    ) : AddToListProductWeeklyAd()

    /**
     * A singleton with no fields, so the weekly-ad case holds no product details.
     */
    object IsFromWeeklyAd : AddToListProductWeeklyAd()
}
