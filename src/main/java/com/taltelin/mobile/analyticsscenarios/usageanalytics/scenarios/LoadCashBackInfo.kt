/*
 * Carries the details of one cash back deal that is being loaded and converts them into the map
 * form that the load scenario collects into its CashBackDeals list.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.CashBackObject

/**
 * Dto class to hold info related to a cash back deal.
 */
data class LoadCashBackInfo(
    val brand: String,
    val categories: List<String>,
    val description: String,
    val id: String,
    val productsNeeded: Int,
    val numberOfUses: Int,
    val savings: Double
) {
    /**
     * There is no isLoaded input here: the loaded flag is fixed to true for every deal, while
     * every other property is wrapped in its matching AnalyticsKey.
     */
    internal fun convertToObject(): Map<String, Any> =
        CashBackObject(
            brand = AnalyticsKey.CashBackDealBrand(brand),
            categories = AnalyticsKey.CashBackDealCategory(categories),
            description = AnalyticsKey.CashBackDealDesc(description),
            id = AnalyticsKey.CashBackDealID(id),
            isLoaded = AnalyticsKey.CashBackDealLoaded(true),
            productsNeeded = AnalyticsKey.CashBackDealProductsNeeded(productsNeeded),
            numberOfUses = AnalyticsKey.CashBackDealNumberOfUses(numberOfUses),
            savings = AnalyticsKey.CashBackDealSavings(savings)
        ).parameters
}
