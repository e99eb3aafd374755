/*
 * Modalities either weren't displayed, or were displayed with eligibility flags for in-store,
 * pickup, delivery and shipping.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

sealed class Modalities {
    object NotDisplayed : Modalities()
    data class Displayed(
        val inStoreEligible: Boolean,
        val pickupEligible: Boolean,
        val deliveryEligible: Boolean,
        val shipEligible: Boolean
    ) : Modalities()
}
