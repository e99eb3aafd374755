/*
 * Builds ViewInfoScenario objects for product detail screens and passes each one to the injected
 * AnalyticsManager through sendScenarioAnalytics. The two product methods map an EnrichedProduct
 * into a single ViewInfoProduct. A numeric primary category id becomes a one-element commodity
 * code list, and a non-numeric one becomes an empty list. The display title is reported as the
 * store department. The methods share no state and can be called in any order.
 */
package com.taltelin.mobile.analytics.events.product

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InfoViewed
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewInfoComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewInfoScenario
import com.taltelin.mobile.commons.domains.EnrichedProduct

import javax.inject.Inject

/**
 * Convenience wrapper around analytics for view info
 */
class ViewInfoAnalyticsWrapper @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Send view info nutrition analytics
     */
    fun sendNutritionViewInfoAnalytics(basketId: String, product: EnrichedProduct, isMultiNutrition: Boolean) {
        // Sends one scenario per call; only the page name depends on isMultiNutrition, while the
        // component, the product mapping and the basket id match the description method.
        analyticsManager.sendScenarioAnalytics(
            ViewInfoScenario(
                pageName = if (isMultiNutrition) {
                    // Chosen when isMultiNutrition is true; otherwise the nutrition info page
                    // below is reported.
                    AnalyticsPageName.Products.NutritionOptions
                } else {
                    AnalyticsPageName.Products.NutritionInfo
                },
                componentName = ViewInfoComponentName.ProductDetails,
                infoType = InfoViewed.Nutrition(
                    listOf(
                        ProductValueBuilder.ViewInfoProduct(
                            commodityCodes = product.primaryCategoryId.toIntOrNull()?.let { listOf(it) }
                                ?: emptyList(),
                            categories = listOf(product.primaryCategoryName),
                            storeDepartment = product.displayTitle,
                            upc = product.upc
                        )
                    ),
                    basketId
                )
            )
        )
    }

    /**
     * Send view info romance analytics
     */
    fun sendProductDescriptionViewInfoAnalytics(basketId: String, product: EnrichedProduct) {
        // Uses the Romance info type on a fixed product description page, so no flag is needed;
        // for example, primaryCategoryId "07" maps to commodity codes [7] because toIntOrNull
        // drops the leading zero, and "abc" maps to an empty list.
        analyticsManager.sendScenarioAnalytics(
            ViewInfoScenario(
                pageName = AnalyticsPageName.Products.ProductDescription,
                componentName = ViewInfoComponentName.ProductDetails,
                infoType = InfoViewed.Romance(
                    listOf(
                        ProductValueBuilder.ViewInfoProduct(
                            commodityCodes = product.primaryCategoryId.toIntOrNull()?.let { listOf(it) }
                                ?: emptyList(),
                            categories = listOf(product.primaryCategoryName),
                            storeDepartment = product.displayTitle,
                            upc = product.upc
                        )
                    ),
                    basketId
                )
            )
        )
    }

    /**
     * Sends an event for the shipping and returns expander tap
     */
    fun sendAccordionTapAnalytics() {
        // Needs no product or basket id, because SellerShippingAndReturn is used as a plain value
        // with no product list, and the page is always item details.
        analyticsManager.sendScenarioAnalytics(
            ViewInfoScenario(
                pageName = AnalyticsPageName.Products.ItemDetails,
                componentName = ViewInfoComponentName.ProductDetails,
                infoType = InfoViewed.SellerShippingAndReturn
            )
        )
    }
}
