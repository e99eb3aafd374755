package com.taltelin.mobile.shoppinglist.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchUsage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.action.CouponAnalyticAction
import com.taltelin.mobile.shoppinglist.analytics.event.DeleteListDialogEvent
import com.taltelin.mobile.shoppinglist.analytics.event.DeleteListEvent
import com.taltelin.mobile.shoppinglist.analytics.event.ListDuplicatedEvent
import com.taltelin.mobile.shoppinglist.analytics.event.OpenDuplicateDialogEvent
import com.taltelin.mobile.shoppinglist.analytics.event.ShoppingListEvent
import com.taltelin.mobile.shoppinglist.analytics.event.StartShoppingEvent
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario

import javax.inject.Inject

/**
 * Analytics class for handling events on the shopping list screen.
 */
class ShoppingListAnalytics @Inject constructor(
    private val telemeter: Telemeter,
    private val couponAnalyticAction: CouponAnalyticAction,
) {
    companion object {

        const val ADD_ALL_ANALYTICS_COMPONENT_NAME = "list details"
        const val VIEW_PAST_PURCHASES = "view past purchases"
    }

    /**
     * Send init app scenario metrics.
     *
     *  @param fromSortPage: check for the original page
     *  @param fromListManagementScreen: check for the original page
     */
    fun sendInitAppScenarioAnalytics(
        fromSortPage: Boolean = false,
        fromListManagementScreen: Boolean = false,
    ) {
        // The first true flag wins, so if both fromSortPage and fromListManagementScreen are set
        // the page is ListSort; with neither set it falls back to the plain List page.
        val page: AnalyticsPageName.CartAndList = when {
            fromSortPage -> AnalyticsPageName.CartAndList.ListSort
            fromListManagementScreen -> AnalyticsPageName.CartAndList.ManageLists
            else -> {
                AnalyticsPageName.CartAndList.List
            }
        }
        telemeter.recordScenario(scenario = InitAppScenario(page))
    }

    /**
     * Send analytics when Sort List is selected.
     * @param menuItemTitle the title of the selected menu item.
     */
    fun sendSortListScenarioAnalytics(menuItemTitle: String) {
        // The destination is always the List page whatever sort item was picked; only the menu
        // title, passed as a custom usage context, tells the choices apart.
        telemeter.recordScenario(
            scenario = StartNavigateScenario(
                pageName = AnalyticsPageName.CartAndList.List,
                componentName = ComponentName.ListDetails,
                usageContext = UsageContext.Custom(menuItemTitle),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    /**
     * Send print list scenario analytics.
     */
    fun sendPrintListScenarioAnalytics() {
        // This records a fixed event object with no payload, so every print looks the same in
        // analytics.
        telemeter.record(
            event = ShoppingListEvent.PrintListEvent,
        )
    }

    /**
     * Send complete list scenario analytics.
     */
    fun sendCompleteListAnalytics() {
        telemeter.record(
            event = ShoppingListEvent.CompleteListEvent,
        )
    }

    /**
     * Send final item checked scenario analytics.
     */
    fun sendLastItemCheckedAnalytics() {
        telemeter.record(
            event = ShoppingListEvent.CheckFinalItemEvent,
        )
    }

    /**
     * Send reuse list scenario analytics when all items are unchecked.
     */
    fun onUncheckAllItems() {
        telemeter.record(
            event = ShoppingListEvent.ReuseListEvent,
        )
    }

    /**
     * Send item checked scenario analytics.
     */
    fun sendCheckedActionScenarioAnalytics(
        itemPosition: Int,
        shoppingListItem: ShoppingListItem,
        navigatingFrom: NavigatingFrom,
        modalityType: ModalityType
    ) {
        // itemPosition is passed through as given, so callers decide whether it is zero- or
        // one-based.
        telemeter.record(
            event = ShoppingListEvent.CheckItemsEvent(itemPosition, shoppingListItem, navigatingFrom, modalityType),
        )
    }

    /**
     * Send list view scenario analytics.
     *
     * @param items: The shoppingListItems shown.
     * @param numberOfShoppingLists: Number of shopping lists.
     * @param modalityType: Modality type.
     * @param isDefaultList: Indicates whether the list is the default list.
     * @param navigatingFrom: Indicates from where list is navigated.
     * @param listIndex: Index of the list, if known.
     */
    fun sendViewListAnalytics(
        items: List<ShoppingListItem>,
        numberOfShoppingLists: Int,
        modalityType: ModalityType,
        isDefaultList: Boolean,
        navigatingFrom: NavigatingFrom,
        listIndex: Int? = null
    ) {
        // listIndex stays null when the caller does not know the list's position, and the event
        // receives that null unchanged.
        telemeter.record(
            event = ShoppingListEvent.ViewListEvent(
                items,
                numberOfShoppingLists,
                modalityType,
                isDefaultList,
                navigatingFrom,
                listIndex
            ),
        )
    }

    /**
     * Send item action  scenario analytics.
     */
    fun sendItemActionScenarioAnalytics(
        item: ShoppingListItem,
        newQuantity: Int,
        numberOfLists: Int,
        activeModality: ModalityType,
        itemIndex: Int
    ) {
        // The coupon action is handed to the event so it can report coupon details for the item
        // along with the quantity change.
        telemeter.record(
            event = ShoppingListEvent.AddToListEvent(
                activeModality,
                item,
                numberOfLists,
                itemIndex,
                couponAnalyticAction,
                newQuantity
            ),
        )
    }

    /**
     * Same as item action scenario analytics, but also records the searched item name.
     * Only product items are recorded.
     */
    fun sendAddSimilarItemToListScenarioAnalytics(
        item: ShoppingListItem,
        itemName: String,
        position: Int,
        numberOfLists: Int,
        activeModality: ModalityType
    ) {
        (item as? ProductShoppingListItem)?.let {
            // Non-product items such as free-text entries are dropped silently here, so nothing is
            // recorded for them.
            telemeter.record(
                event = ShoppingListEvent.AddToListFromSearchEvent(
                    activeModality,
                    it,
                    numberOfLists,
                    position,
                    itemName,
                    couponAnalyticAction
                ),
            )
        }
    }

    /**
     * Forwards to the shared coupon action so coupon events from the list use the same reporting
     * path as the add-to-list events.
     */
    fun sendCouponAnalyticsEvent(
        shoppingListItem: ProductShoppingListItem,
        position: Int,
        action: ProductCouponAnalyticAction
    ) {
        couponAnalyticAction.sendCouponAnalyticsEvent(
            shoppingListItem,
            position,
            action
        )
    }

    /**
     * Send internal search scenario analytics for a list item search.
     * @param similarItems: List of matching item with searched query.
     * @param itemName: Searched query value.
     */
    fun sendFindItemsForAnalytics(similarItems: List<CartProduct>, itemName: String) {
        // The result count comes from the size of similarItems, so an empty list records zero
        // matches; product identifiers are never sent.
        telemeter.recordScenario(
            scenario = InternalSearchScenario(
                componentName = InternalSearchComponent.ListSearch(0),
                usageContext = InternalSearchUsage.Search,
                pageName = AnalyticsPageName.CartAndList.List,
                searchResultsProducts = similarItems.size,
                searchTerm = itemName,
                previousSearchTerm = null,
                searchType = InternalSearchType.List
            )
        )
    }

    /**
     * @param fromCart: whether the list is created from the cart.
     */
    fun sendCreateListScenarioAnalytics(navigatingFrom: NavigatingFrom, fromCart: Boolean = false) {
        // The fromCart flag is reported under the addNewButtonInListDetails field of the event.
        telemeter.record(
            event = ShoppingListEvent.AddNewListEvent(
                navigatingFrom = navigatingFrom,
                addNewButtonInListDetails = fromCart
            )
        )
    }

    /**
     * Capture analytics when sort option is changed from list
     */
    fun sendSortSelectedAnalytics(sortOption: ShoppingListSort, navigatingFrom: NavigatingFrom) {
        telemeter.record(
            event = ShoppingListEvent.SortListEvent(
                sortType = sortOption,
                navigatingFrom = navigatingFrom
            )
        )
    }

    /**
     * The duplicate and delete events below carry no data except the list name in the delete
     * dialog event.
     */
    fun fireDuplicateListCreatedAnalytics() {
        telemeter.record(event = ListDuplicatedEvent)
    }

    fun fireDuplicateListDialogAnalytics() {
        telemeter.record(event = OpenDuplicateDialogEvent)
    }

    fun fireStartShoppingAnalytics() {
        telemeter.record(event = StartShoppingEvent)
    }

    fun fireDeleteListAnalytics() {
        telemeter.record(event = DeleteListEvent)
    }

    fun fireDeleteListDialogAnalytics(listName: String) {
        telemeter.record(event = DeleteListDialogEvent(listName))
    }
}
