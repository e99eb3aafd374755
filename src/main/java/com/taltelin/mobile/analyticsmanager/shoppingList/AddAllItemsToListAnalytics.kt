/*
 * Sends one add-to-list scenario through AnalyticsManager for a batch of products added to a list
 * together. The method turns each product and quantity pair of the map into a legacy add-to-list
 * product, marked as an initial add under the given modality. It sets the search, filter,
 * post-order and weekly-ad slots to their "not from" values and passes coupons, component, page
 * and list count straight into the scenario. An empty product map sends nothing.
 */
package com.taltelin.mobile.analyticsmanager.shoppingList

import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToListProduct
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

/**
 * The add-to-list scenario for adding many products to a list at once (e.g. the whole cart): one
 * scenario carrying every product with its quantity.
 */
class AddAllItemsToListAnalytics @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Because products is a map keyed by product, each product appears once with one quantity;
     * coupons, including null, and numberOfLists go into the scenario unchanged.
     */
    @Suppress("DEPRECATION")
    fun sendAddAllItemsToListAnalytics(
        coupons: List<CouponValueBuilder.AddToListCoupon>?,
        products: Map<EnrichedProduct, Int>,
        modalityType: ModalityType,
        componentName: AddToListComponentName,
        pageName: AnalyticsPageName,
        numberOfLists: Int
    ) {
        // With no products the scenario is skipped entirely, so the coupons are not reported
        // either.
        if (products.isEmpty()) return
        // Every product is built with initialAdd = true, and the map value becomes numberOfUnits;
        // for example an entry of milk to 2 reports milk with 2 units.
        analyticsManager.sendScenarioAnalytics(
            AddToListScenario(
                event = AddToListEvent.AddToList,
                componentName = componentName,
                pageName = pageName,
                products = products.map { (product, quantity) ->
                    product.toLegacyAnalyticsAddToListProduct(
                        initialAdd = true,
                        modalityType = modalityType,
                        numberOfUnits = quantity
                    )
                },
                search = AddToListSearch.IsNotFromSearch,
                filter = AddToListFilter.IsNotFromFilter,
                postOrder = AddToListPostOrder.IsNotFromPostOrder,
                weeklyAd = AddToListWeeklyAd.IsNotFromWeeklyAd,
                coupons = coupons,
                numberOfLists = numberOfLists
            )
        )
    }
}
