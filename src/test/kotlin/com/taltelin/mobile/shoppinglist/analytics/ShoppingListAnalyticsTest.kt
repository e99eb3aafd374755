/*
 * Exercises ShoppingListAnalytics and ShoppingListMoveToCartSuccessAnalytics against a telemeter
 * that appends every recorded event to a list, then reads each event's behavioral facets. A no-op
 * CouponAnalyticAction keeps coupon reporting out of the results, so each action records only the
 * events asserted. Sort, list creation and quantity changes each produce one event whose scenario
 * data or scenario tells where it came from. Moving a list to the cart records one or two events,
 * depending on whether the set of already present UPCs matches some products.
 */
package com.taltelin.mobile.shoppinglist.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddAllToCart1
import com.taltelin.analytics.scenarios.AddNewList
import com.taltelin.analytics.scenarios.SortItems
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.AddToListInput
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListScenario
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.MostRelevantCoupon
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.action.CouponAnalyticAction
import com.taltelin.mobile.shoppinglist.analytics.event.ShoppingListEvent
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The list screen's analytics: which event each user action records, and what it reports.
 */
class ShoppingListAnalyticsTest {

    private val recorded = mutableListOf<Event>()
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) {
            recorded += event
        }
    }
    /**
     * Returns no coupon info and sends nothing, so coupons never add an event or a coupon entry to
     * a product.
     */
    private val couponAction = object : CouponAnalyticAction {
        override fun buildCouponAnalyticInfo(mostRelevantCoupon: MostRelevantCoupon?) = null
        override fun sendCouponAnalyticsEvent(
            shoppingListItem: ProductShoppingListItem, position: Int, action: ProductCouponAnalyticAction
        ) = Unit
    }
    private val analytics = ShoppingListAnalytics(telemeter, couponAction)

    /**
     * Takes the one ScenarioData facet of an event and casts it to the expected scenario type;
     * single() fails on zero or several such facets, and a wrong type fails the cast.
     */
    private inline fun <reified T> dataOf(event: Event): T =
        event.facets.filterIsInstance<BehavioralAnalyticsFacet.ScenarioData>().single().value as T

    @Test
    fun sortChosenInTheStoreMapIsReportedForTheWayfinderList() {
        // Coming from the in-store map is reported as the wayfinder list component, and AISLE_ASC
        // is reported as the text "aisle ascending".
        analytics.sendSortSelectedAnalytics(ShoppingListSort.AISLE_ASC, NavigatingFrom.FromInStoreMap)

        val data = dataOf<SortItems>(recorded.single())
        assertEquals(SortItems.ComponentName.WayfinderListDetails, data.componentName)
        assertEquals("aisle ascending", data.sortMethod)
    }

    @Test
    fun listCreatedFromCartInManageListsIsReportedAsSuch() {
        // Creating from the list library reports the ManageLists component, and fromCart selects
        // the create-from-cart quick list value.
        analytics.sendCreateListScenarioAnalytics(NavigatingFrom.FromListLibrary, fromCart = true)

        val data = dataOf<AddNewList>(recorded.single())
        assertEquals(AddNewList.ComponentName.ManageLists, data.componentName)
        assertEquals(AddNewList.QuickList.CreateListFromCart, data.quickList)
    }

    @Test
    fun raisedQuantityIsReportedWithTheProductAndItsNewQuantity() {
        val item = ProductShoppingListItem(EnrichedProduct().apply { upc = "1"; title = "Milk" }, quantity = 2)

        // The item stores 2 units and the call passes 3 and then 1. The test expects numberOfUnits
        // 3, the passed value rather than the stored 2.
        analytics.sendItemActionScenarioAnalytics(item, 3, 1, ModalityType.PICKUP, 0)

        val scenario = recorded.single().facets.filterIsInstance<BehavioralAnalyticsFacet.Scenario>().single().value as AddToListScenario
        val product = scenario.products.single()
        assertEquals("Milk", product.productName)
        assertEquals(3, (product.input as AddToListInput.Product).numberOfUnits)
    }

    @Test
    fun moveToCartWithNewAndExistingProductsRecordsTwoEvents() {
        val products = arrayListOf(EnrichedProduct().apply { upc = "1" }, EnrichedProduct().apply { upc = "2" })

        // Of products "1" and "2", only "2" is in the passed set, so one event covers the product
        // not in the set and a second covers the one in it.
        ShoppingListMoveToCartSuccessAnalytics().buildShoppingListMoveToCartSuccessAnalytics(
            telemeter, 2 to 0, products, hashSetOf("2"), "basket", hashMapOf("1" to 1, "2" to 1), ModalityType.PICKUP
        )

        assertEquals(
            listOf(ShoppingListEvent.AddAllToCart1Event::class, ShoppingListEvent.AddAllToCart2Event::class),
            recorded.map { it::class }
        )
    }

    @Test
    fun moveToCartOfNewProductsReportsTheAddAllToCartData() {
        val products = arrayListOf(EnrichedProduct().apply { upc = "1"; title = "Milk" }, EnrichedProduct().apply { upc = "2"; title = "Eggs" })

        // With an empty set only AddAllToCart1 is recorded; the pair 2 to 1 comes out as 2
        // eligible and 1 ineligible, and "basket" as the basket ID.
        ShoppingListMoveToCartSuccessAnalytics().buildShoppingListMoveToCartSuccessAnalytics(
            telemeter, 2 to 1, products, hashSetOf(), "basket", hashMapOf("1" to 1, "2" to 3), ModalityType.PICKUP
        )

        val data = dataOf<AddAllToCart1>(recorded.single())
        assertEquals(2L, data.listToCartEligible)
        assertEquals(1L, data.listToCartIneligible)
        assertEquals("basket", data.basketID)
    }
}
