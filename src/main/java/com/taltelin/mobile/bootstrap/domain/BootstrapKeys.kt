/*
 * Collects string key constants for bootstrap features; their casing and form vary, so each must
 * be used exactly as written.
 */
package com.taltelin.mobile.bootstrap.domain

object BootstrapKeys {
    const val ORDER_AHEAD = "orderAhead"

    const val NUTRITION_INSIGHTS_KEY = "NutritionInsightsV2"

    const val SUBSTITUTIONS_KEY = "SubstitutionsAllBanners"

    const val FUEL_PAY_KEY = "FuelPay"

    const val SCANBAGGO_SINGLESIGNON_KEY = "singleSignOnEnabled"

    const val PHARMACY_RX_TRACKER_LINK = "PharmacyRxTrackerLink"
}
