package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.CashBackObject

/**
 * Used for cart cashback object info
 *
 * @param brand cashback deal brand
 * @param categories cashback deal categories
 * @param description cashback deal description
 * @param id cashback deal id
 * @param isLoaded whether the cashback deal is loaded
 * @param productsNeeded products needed
 * @param numberOfUses cashback number of uses
 * @param savings cashback deal savings
 */
data class CartCashBackInfo(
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
     * Flattens this deal into the string-keyed parameter map that CashBackObject builds, so a cart
     * event can carry it as a nested object.
     */
    internal fun convertToObject(): Map<String, Any> {
        // Arguments are positional, so their order must match the CashBackObject constructor;
        // swapping two keys of the same value type would compile but mislabel the data.
        return CashBackObject(AnalyticsKey.CashBackDealBrand(brand),
            AnalyticsKey.CashBackDealCategory(categories),
            AnalyticsKey.CashBackDealDesc(description),
            AnalyticsKey.CashBackDealID(id),
            AnalyticsKey.CashBackDealLoaded(isLoaded),
            AnalyticsKey.CashBackDealProductsNeeded(productsNeeded),
            AnalyticsKey.CashBackDealNumberOfUses(numberOfUses),
            AnalyticsKey.CashBackDealSavings(savings)
        ).parameters
    }
}
