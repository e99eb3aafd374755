package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

/**
 * A viewed product either comes from the weekly ad, carrying no details, or carries the product
 * fields reported for it.
 */
sealed class ViewProductProductWeeklyAd {
    data class IsNotFromWeeklyAd(
        val couponCount: Int,
        val deliveryEligibility: DeliveryEligibility,
        val giantAttached: Boolean,
        val megaEvent: ProductMegaEvent,
        val pickupEligibility: PickupEligibility,
        val shipEligibility: ShipEligibility,
        val upc: String?,
        val promoPriceAvailable: Boolean,
        val kpmMonetized: ProductKPM,
        val variationAvailable: ProductVariationAvailable
    ) : ViewProductProductWeeklyAd() {
        val isMonetized: ProductKPM
            get() = kpmMonetized
    }

    object IsFromWeeklyAd : ViewProductProductWeeklyAd()
}
