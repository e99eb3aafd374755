/*
 * Models the shopping list's analytics events as a sealed hierarchy in which each subtype exposes
 * a facets list. Each singleton object pairs a legacy scenario facet with a data facet through a
 * getter, so it builds a fresh list on each read. Each class builds its list once at construction
 * from its constructor arguments, with every scenario object created inside a lambda, so it is
 * only built when that lambda is invoked. Not every event carries both kinds: check item and add
 * new list send only the data facet, and the two add-to-list events send only the legacy scenario
 * facet, which both build through the private addToListScenario.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddAllToCart1
import com.taltelin.analytics.scenarios.AddAllToCart2
import com.taltelin.analytics.scenarios.AddNewList
import com.taltelin.analytics.scenarios.CheckItem
import com.taltelin.analytics.scenarios.SortItems
import com.taltelin.analytics.scenarios.ViewList
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.transform.toAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToListProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.BasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddAllToCart1Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddAllToCart2Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddAllToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SortItemComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SortItemsScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewListScenario
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.action.CouponAnalyticAction
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * The shopping list's analytics events. Each one reports the current analytics event (data facet)
 * together with the legacy usage scenario (scenario facet) of the same action.
 */
sealed class ShoppingListEvent : Event {

    /**
     * Parameterless events are singletons. The legacy Scenario facet comes first and the data
     * facet second, the same order the classes below use.
     */
    object PrintListEvent : ShoppingListEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario(scenario = PrintListScenarioFacet),
                BehavioralAnalyticsFacet(scenario = PrintListDataFacet)
            )
    }

    /**
     * Same two-facet shape as PrintListEvent; only the facet objects differ.
     */
    object CompleteListEvent : ShoppingListEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario(scenario = CompleteListScenarioFacet),
                BehavioralAnalyticsFacet(scenario = CompleteListDataFacet)
            )
    }

    object CheckFinalItemEvent : ShoppingListEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario(scenario = CheckFinalItemScenarioFacet),
                BehavioralAnalyticsFacet(scenario = CheckFinalItemDataFacet)
            )
    }

    object ReuseListEvent : ShoppingListEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario(scenario = ReuseListScenarioFacet),
                BehavioralAnalyticsFacet(scenario = ReuseListDataFacet)
            )
    }

    object ShareItemsEvent : ShoppingListEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario(scenario = ShareItemsScenarioFacet),
                BehavioralAnalyticsFacet(scenario = ShareItemsDataFacet)
            )
    }

    /** An item of the list was checked off. */
    class CheckItemsEvent(
        itemPosition: Int,
        shoppingListItem: ShoppingListItem,
        navigatingFrom: NavigatingFrom,
        modalityType: ModalityType
    ) : ShoppingListEvent() {
        /**
         * Only checking from the in-store map counts as in store; every other origin is reported
         * under list details.
         */
        private val inStore = navigatingFrom is NavigatingFrom.FromInStoreMap
        /**
         * Only the data facet is sent. The position is widened to Long, so position 3 is reported
         * as 3L.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet(scenario = {
                CheckItem(
                    componentName = if (inStore) CheckItem.ComponentName.WayfinderListDetails else CheckItem.ComponentName.ListDetails,
                    itemIndex = itemPosition.toLong(),
                    pageName = AppPageName.ShoppingList
                )
            })
        )
    }

    /** A list was shown; the component tells where the user came from. */
    class ViewListEvent(
        items: List<ShoppingListItem>,
        numberOfShoppingLists: Int,
        modalityType: ModalityType,
        isDefaultList: Boolean,
        navigatingFrom: NavigatingFrom,
        listIndex: Int?
    ) : ShoppingListEvent() {
        /**
         * Two facets describe the same view: the legacy scenario always names the list details
         * component, while the data facet's component follows the navigation origin.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // A missing listIndex is reported as 0 here, while the data facet below passes
                // null through. listSize takes the number of lists, not the number of items.
                ViewListScenario(
                    pageName = AnalyticsPageName.CartAndList.List,
                    componentName = ComponentName.ListDetails,
                    usageContext = UsageContext.ViewList,
                    itemIndex = listIndex ?: 0,
                    listSize = numberOfShoppingLists,
                    isPrimaryList = isDefaultList
                )
            },
            BehavioralAnalyticsFacet(scenario = {
                ViewList(
                    componentName = when (navigatingFrom) {
                        // The when has no else branch, so it must cover every NavigatingFrom case;
                        // a new origin will not compile until it is mapped here.
                        NavigatingFrom.FromMenu -> ViewList.ComponentName.Menubar
                        NavigatingFrom.FromPdp -> ViewList.ComponentName.ProductDetails
                        NavigatingFrom.FromTabChange -> ViewList.ComponentName.BottomNavigation
                        NavigatingFrom.FromInStoreMap -> ViewList.ComponentName.InStore
                        NavigatingFrom.FromListLibrary -> ViewList.ComponentName.ManageLists
                        NavigatingFrom.FromListDetails -> ViewList.ComponentName.ListDetails
                    },
                    numberOfLists = numberOfShoppingLists.toLong(),
                    primaryList = isDefaultList,
                    pageName = AppPageName.ShoppingList,
                    itemIndex = listIndex?.toLong()
                )
            })
        )
    }

    /** The quantity of an item of the list was changed. */
    class AddToListEvent(
        activeModality: ModalityType,
        item: ShoppingListItem,
        numberOfLists: Int,
        itemIndex: Int,
        couponAnalyticAction: CouponAnalyticAction,
        newQuantity: Int
    ) : ShoppingListEvent() {
        /**
         * Only the legacy scenario facet is sent. The new quantity becomes the reported unit
         * count, and the item is marked as not coming from search.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // For an item that is not a product item, the scenario carries no products; see
                // addToListScenario.
                addToListScenario(activeModality, item, numberOfLists, itemIndex, couponAnalyticAction, newQuantity, AddToListSearch.IsNotFromSearch)
            }
        )
    }

    /** A product found by the list search was added to the list. */
    class AddToListFromSearchEvent(
        activeModality: ModalityType,
        item: ProductShoppingListItem,
        numberOfLists: Int,
        position: Int,
        itemName: String,
        couponAnalyticAction: CouponAnalyticAction
    ) : ShoppingListEvent() {
        /**
         * Uses the item's current quantity as the unit count. Passing IsFromSearch also switches
         * the component to list search inside addToListScenario.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The search term is recorded as a list-type search, for example "milk" typed into
                // the list search.
                addToListScenario(
                    activeModality, item, numberOfLists, position, couponAnalyticAction, item.quantity,
                    AddToListSearch.IsFromSearch(AddToListSearchType.List(itemName))
                )
            }
        )
    }

    /** A new list was created. */
    class AddNewListEvent(
        navigatingFrom: NavigatingFrom,
        addNewButtonInListDetails: Boolean
    ) : ShoppingListEvent() {
        /**
         * Only the data facet is sent. quickList tells the list-details button that creates a list
         * from the cart apart from the regular new-list action.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet(scenario = {
                AddNewList(
                    componentName = when (navigatingFrom) {
                        // Only the library and in-store origins have their own components; menu,
                        // product details, tab change and list details all fall to ListDetails
                        // through else.
                        NavigatingFrom.FromListLibrary -> AddNewList.ComponentName.ManageLists
                        NavigatingFrom.FromInStoreMap -> AddNewList.ComponentName.WayfinderPickYourList
                        else -> AddNewList.ComponentName.ListDetails
                    },
                    pageName = AppPageName.ShoppingList,
                    quickList = if (addNewButtonInListDetails) AddNewList.QuickList.CreateListFromCart else AddNewList.QuickList.CreateNewList
                )
            })
        )
    }

    /** The sort of the list was changed. */
    class SortListEvent(
        sortType: ShoppingListSort,
        navigatingFrom: NavigatingFrom
    ) : ShoppingListEvent() {
        /**
         * One in-store flag picks the component in both facets, so the legacy and data reports
         * always name matching components.
         */
        private val inStore = navigatingFrom is NavigatingFrom.FromInStoreMap
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // Both facets take the sort method from the same analyticsSortMethod of the chosen
                // sort type.
                SortItemsScenario(
                    pageName = AnalyticsPageName.CartAndList.ListSort,
                    componentName = if (inStore) SortItemComponentName.WayfinderListDetails else SortItemComponentName.ListDetails,
                    sortMethod = sortType.analyticsSortMethod
                )
            },
            BehavioralAnalyticsFacet(scenario = {
                SortItems(
                    componentName = if (inStore) SortItems.ComponentName.WayfinderListDetails else SortItems.ComponentName.ListDetails,
                    sortMethod = sortType.analyticsSortMethod,
                    pageName = AppPageName.ShoppingList
                )
            })
        )
    }

    /** The products of the list moved to the cart that were not in it yet. */
    class AddAllToCart1Event(
        basketId: String,
        products: List<EnrichedProduct>,
        unmovableCount: Int,
        initialAdd: Boolean,
        modalityType: ModalityType,
        addedQuantity: Map<String, Int>
    ) : ShoppingListEvent() {
        /**
         * The eligible count is the number of products passed in, and the ineligible count is
         * unmovableCount; for example, 5 products and 2 unmovable report 5 and 2. Any product
         * whose UPC is absent from addedQuantity is reported with a quantity of 1.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The legacy scenario keeps Int counts and always sends an empty coupon list. The
                // data facet below widens the counts to Long, passes the component's value and
                // uses the basket id directly.
                AddAllToCart1Scenario(
                    componentName = AddAllToCartComponentName.ListDetails,
                    pageName = AnalyticsPageName.CartAndList.List,
                    basketIDType = BasketIDType.Cart(basketId),
                    listToCartEligible = products.size,
                    listToCartIneligible = unmovableCount,
                    products = products.map { it.toLegacyAnalyticsAddToCartProduct(initialAdd, addedQuantity[it.upc] ?: 1, modalityType) },
                    coupons = emptyList()
                )
            },
            BehavioralAnalyticsFacet(scenario = {
                AddAllToCart1(
                    componentName = ComponentName.ListDetails.value,
                    pageName = AppPageName.ShoppingList,
                    basketID = basketId,
                    listToCartEligible = products.size.toLong(),
                    listToCartIneligible = unmovableCount.toLong(),
                    products = products.map { it.toAnalyticsAddToCartProduct(initialAdd, addedQuantity[it.upc] ?: 1, modalityType) }
                )
            })
        )
    }

    /** The products of the list moved to the cart that were already in it. */
    class AddAllToCart2Event(
        basketId: String,
        products: List<EnrichedProduct>,
        unmovableCount: Int,
        initialAdd: Boolean,
        modalityType: ModalityType,
        addedQuantity: Map<String, Int>
    ) : ShoppingListEvent() {
        /**
         * Built the same way as AddAllToCart1Event apart from the scenario types, so a change to
         * the counts, the quantity default or the product mapping has to be made in both.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The same quantity fallback applies: a product with no entry in addedQuantity is
                // reported with a quantity of 1.
                AddAllToCart2Scenario(
                    componentName = AddAllToCartComponentName.ListDetails,
                    pageName = AnalyticsPageName.CartAndList.List,
                    basketIDType = BasketIDType.Cart(basketId),
                    listToCartEligible = products.size,
                    listToCartIneligible = unmovableCount,
                    products = products.map { it.toLegacyAnalyticsAddToCartProduct(initialAdd, addedQuantity[it.upc] ?: 1, modalityType) },
                    coupons = emptyList()
                )
            },
            BehavioralAnalyticsFacet(scenario = {
                AddAllToCart2(
                    componentName = ComponentName.ListDetails.value,
                    pageName = AppPageName.ShoppingList,
                    basketID = basketId,
                    listToCartEligible = products.size.toLong(),
                    listToCartIneligible = unmovableCount.toLong(),
                    products = products.map { it.toAnalyticsAddToCartProduct(initialAdd, addedQuantity[it.upc] ?: 1, modalityType) }
                )
            })
        )
    }
}

/** The add-to-list scenario of the list details page, for a quantity change or a search pick. */
private fun addToListScenario(
    activeModality: ModalityType,
    item: ShoppingListItem,
    numberOfLists: Int,
    itemIndex: Int,
    couponAnalyticAction: CouponAnalyticAction,
    quantity: Int,
    search: AddToListSearch
): AddToListScenario {
    // Only product items carry a product. For any other item, product is null, so products becomes
    // an empty list and the coupon builder receives null.
    val product = (item as? ProductShoppingListItem)?.product
    // quantity == 1 is passed as the first product argument alongside numberOfUnits; quantity 1
    // gives true and 1 unit, and quantity 3 gives false and 3 units. The filter, post-order and
    // weekly-ad markers are always the not-from variants, so only the search marker and the
    // component depend on the caller.
    return AddToListScenario(
        event = com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent.AddToList,
        componentName = if (search is AddToListSearch.IsFromSearch) AddToListComponentName.ListSearch else AddToListComponentName.ListDetails,
        pageName = AnalyticsPageName.CartAndList.List,
        products = listOfNotNull(product?.toLegacyAnalyticsAddToListProduct(quantity == 1, activeModality, numberOfUnits = quantity)),
        search = search,
        filter = AddToListFilter.IsNotFromFilter,
        postOrder = AddToListPostOrder.IsNotFromPostOrder,
        weeklyAd = AddToListWeeklyAd.IsNotFromWeeklyAd,
        coupons = couponAnalyticAction.buildCouponAnalyticInfo(product?.couponDetails?.mostRelevantCoupon),
        itemIndex = itemIndex,
        numberOfLists = numberOfLists
    )
}
