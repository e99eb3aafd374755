/*
 * Defines the two analytics events sent when a recent item is added to the cart or to a shopping
 * list. Each carries the raw item data and builds its behavioral scenario inside the facet block,
 * so no analytics object is built until facets is read. AddToCart sends the legacy add-to-cart
 * scenario, and AddToList sends the add-to-list scenario data. Scope decides the page name both
 * report.
 */
package com.taltelin.mobile.purchasehistory.recentitems.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddToList as AddToListScenarioData
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analytics.transform.toAnalyticsAddToListProduct
import com.taltelin.mobile.analytics.transform.toFulfillmentBasketIDType
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Events of the recent items pages; [position] is one-based.
 */
sealed class RecentItemsEvents : Event {

    /** A recent item added to the cart. */
    data class AddToCart(
        val scope: RecentItemsScope,
        val product: EnrichedProduct,
        val initialAdd: Boolean,
        val modality: ModalityType,
        val position: Int,
        val quantity: Int,
        val basketID: String
    ) : RecentItemsEvents() {
        override val description: String = "User added a recent item to their cart"
        /**
         * This is a getter, so each read of facets builds a new list and a new facet around the
         * current field values.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario {
                    // These adds come from the past-orders component, so search, filter and
                    // post-order are all marked as not-from. The basket ID type comes from the
                    // modality together with basketID. Position is passed through unchanged as the
                    // one-based item index.
                    AddToCartScenario(
                        componentName = AddToCartComponentName.PastOrders,
                        pageName = scope.pageName.getAnalyticsPageName(),
                        products = listOf(product.toLegacyAnalyticsAddToCartProduct(initialAdd, quantity, modality)),
                        basketIDType = modality.toFulfillmentBasketIDType(basketID),
                        search = AddToCartSearch.IsNotFromSearch,
                        filter = AddToCartFilter.IsNotFromFilter,
                        postOrder = AddToCartPostOrder.IsNotFromPostOrder,
                        itemIndex = position
                    )
                }
            )
    }

    /** A recent item added to the shopping list. */
    data class AddToList(
        val scope: RecentItemsScope,
        val product: EnrichedProduct,
        val initialAdd: Boolean,
        val modality: ModalityType,
        val position: Int,
        val quantity: Int,
        val numberOfLists: Int
    ) : RecentItemsEvents() {
        override val description: String = "User added a recent item to their list"
        /**
         * This also builds a new list on every read, like AddToCart.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet {
                    // The page name is passed as scope.pageName without the getAnalyticsPageName
                    // conversion AddToCart uses. The list count and position are widened to Long
                    // for the scenario.
                    AddToListScenarioData(
                        componentName = AddToListComponentName.RecentItems.value.value,
                        scenarioName = AddToListScenarioData.ScenarioName.AddToList,
                        pageName = scope.pageName,
                        products = listOf(product.toAnalyticsAddToListProduct(initialAdd, quantity, modality)),
                        numberOfLists = numberOfLists.toLong(),
                        positionInProductList = position.toLong()
                    )
                }
            )
    }
}
