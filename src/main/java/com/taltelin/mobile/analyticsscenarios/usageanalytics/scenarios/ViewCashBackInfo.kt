package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.CashBackObject

/**
 * Dto class to hold info related to a viewed cash back deal.
 */
data class ViewCashBackInfo(
    val brand: String,
    val categories: List<String>,
    val description: String,
    val id: String,
    val isLoaded: Boolean,
    val productsNeeded: Int,
    val numberOfUses: Int,
    val savings: Double
) {
    /**
     * Builds the analytics parameter map for the viewed deal; the loaded flag tells whether the
     * deal is already on the card.
     */
    internal fun convertToObject(): Map<String, Any> =
        CashBackObject(
            brand = AnalyticsKey.CashBackDealBrand(brand),
            categories = AnalyticsKey.CashBackDealCategory(categories),
            description = AnalyticsKey.CashBackDealDesc(description),
            id = AnalyticsKey.CashBackDealID(id),
            isLoaded = AnalyticsKey.CashBackDealLoaded(isLoaded),
            productsNeeded = AnalyticsKey.CashBackDealProductsNeeded(productsNeeded),
            numberOfUses = AnalyticsKey.CashBackDealNumberOfUses(numberOfUses),
            savings = AnalyticsKey.CashBackDealSavings(savings)
        ).parameters
}
