/*
 * Defines the search screen's analytics events as a sealed hierarchy of Event values; each event
 * turns its fields into facets through a facets getter. Most events wrap a single
 * BehavioralAnalyticsFacet.Scenario built from a scenario class with a fixed page name.
 * DeepSearchPerformed instead builds an InternalSearch object through the plain
 * BehavioralAnalyticsFacet, and ClearPreviousSearchClicked sends two facets. Because each facets
 * is a getter, its list is rebuilt from the current fields on every read.
 */
package com.taltelin.mobile.search.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.InternalSearchSearch
import com.taltelin.analytics.scenarios.InternalSearch
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.analytics.transform.addToCartAnalyticSearchType
import com.taltelin.mobile.analytics.transform.addToCartSearchComponent
import com.taltelin.mobile.analytics.transform.addToListFilter
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyAddToListCoupons
import com.taltelin.mobile.analytics.transform.toFulfillmentBasketIDType
import com.taltelin.mobile.analytics.transform.toInternalSearchSearchAnalyticsObject
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToListProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AlertType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotClickScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotKpm
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotUsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectCategoryScenario
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.service.FilterDataResult
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.search.analytics.model.SearchImpressionData
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import okhttp3.HttpUrl

/**
 * The product search's analytics events, recorded through [SearchAnalyticsWrapper]. The integer
 * codes (action, context, search method) are the search event codes the wrapper chooses; the
 * facets report each event to the analytics schemas.
 */
sealed class SearchAnalyticsEvent : Event {

    /** An espot shown among the search results was tapped. */
    data class OnEspotTapped(val espot: Espot) : SearchAnalyticsEvent() {
        /**
         * A getter, so each read builds a new list from the espot's fields rather than a cached
         * one.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario {
                    // kpm wraps the single espot id in a one-element list, and itemIndex is the
                    // espot's own position as held by the Espot model, not an index computed here.
                    EspotClickScenario(
                        pageName = AnalyticsPageName.Search.ProductSearchResults,
                        componentName = EspotComponent.Espot,
                        usageContext = EspotUsageContext.ESpotClick,
                        kpm = EspotKpm.False(listOf(espot.espotId)),
                        itemIndex = espot.position
                    )
                }
            )
    }

    /** A search was made and [productsShownCount] products were shown for [searchTerm]. */
    data class DeepSearchPerformed(
        val searchTerm: String,
        val action: Int,
        val productSearchId: String,
        val eventSource: String?,
        val selectedCategory: String,
        val context: Int,
        val productsShownCount: Int,
        val searchMethod: Int,
        val empathyStoreNumber: String,
        val empathyBanner: String,
        val empathyDivisionNumber: String,
        val userUUID: String,
        val sessionID: String?,
        val empathyTaggingUrl: String?,
        val searchType: SearchType?,
        val empathyClickEvent: EmpathyClickEvent?,
        val relatedSearchItemIndex: Int?,
        val pageNumber: String,
        val isMisSpelled: Boolean,
        val isPartialAvailable: Boolean,
        val inStoreOnlyCount: Int?,
        val unavailableCount: Int?,
        val waysToBuyCount: Int?,
        val impressionData: List<SearchImpressionData>?
    ) : SearchAnalyticsEvent() {
        /**
         * Any action besides 1 and 2, 0 included, reports the generic InternalSearch component.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet {
                    // All result counts come from productsShownCount: products and total both
                    // equal it and coupons is fixed at 0, so a search showing 24 products reports
                    // 24, 24 and 0. A null searchType is reported as Natural, and the nullable
                    // counts become nullable Longs.
                    InternalSearch(
                        // action 1 is a search on the in-store map, 2 one from the shopping list
                        componentName = when (action) {
                            1 -> InternalSearch.ComponentName.WayfinderSearch
                            2 -> InternalSearch.ComponentName.ListSearch
                            else -> InternalSearch.ComponentName.InternalSearch
                        },
                        pageName = AppPageName.SearchProducts,
                        search = InternalSearchSearch(
                            searchResultsCoupons = 0,
                            searchResultsProducts = productsShownCount.toLong(),
                            searchResultsTotal = productsShownCount.toLong(),
                            searchTerm = searchTerm,
                            searchType = searchType?.toInternalSearchSearchAnalyticsObject()
                                ?: InternalSearchSearch.SearchType.Natural,
                            productSearchID = productSearchId,
                            previousSearchTerm = empathyClickEvent?.previousSearchTerm,
                            numberOfInStoreOnly = inStoreOnlyCount?.toLong(),
                            numberOfUnavailableItems = unavailableCount?.toLong(),
                            numberOfWaysToBuyItems = waysToBuyCount?.toLong()
                        ),
                        itemIndex = relatedSearchItemIndex?.toLong(),
                        sessionID = sessionID
                    )
                }
            )
    }

    /** A product of the results was added to the cart. */
    data class AddToCartEvent(
        val error: Int,
        val addToCartComponentName: String,
        val action: Int?,
        val context: Int?,
        val addToCartInfo: EnrichedProduct,
        val basketId: String,
        val searchMethod: Int,
        val itemSearchMethod: Int,
        val searchPosition: Int,
        val searchRanking: Int?,
        val basketIDForV1: String?,
        val searchType: SearchType,
        val categoryName: String?,
        val selectedCategory: String?,
        val initialAdd: Boolean,
        val modality: ModalityType,
        val productSearchId: String?,
        val searchTerm: String,
        val filterDataResult: FilterDataResult?,
        val empathyClickEvent: EmpathyClickEvent?,
        val empathyStoreNumber: String,
        val empathyBanner: String,
        val empathyDivisionNumber: String,
        val userUUID: String,
        val sessionID: String?,
        val pageNumber: String,
        val empathyTaggingUrl: String?,
        val isFromShoppingList: Boolean
    ) : SearchAnalyticsEvent() {
        /**
         * The component name is chosen in order: error 0 first, then the shopping-list flag, then
         * the search type, so an error-0 event from the shopping list still reports
         * AllDepartmentSearch.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario {
                    // itemIndex is one-based, with searchPosition 0 reported as 1, while
                    // searchEngineRank passes searchRanking unchanged. The basket id type is
                    // derived from the modality and basketId, and filterDataResult present gives
                    // IsFromFilter with its choices and options.
                    AddToCartScenario(
                        // error 0 is a broader category search
                        componentName = when {
                            error == 0 -> AddToCartComponentName.AllDepartmentSearch
                            isFromShoppingList -> AddToCartComponentName.ListSearch
                            else -> searchType.addToCartSearchComponent()
                        },
                        pageName = AnalyticsPageName.Search.ProductSearchResults,
                        products = listOf(addToCartInfo.toLegacyAnalyticsAddToCartProduct(initialAdd, 1, modality)),
                        basketIDType = modality.toFulfillmentBasketIDType(basketId),
                        search = AddToCartSearch.IsFromSearch(productSearchId, searchType.addToCartAnalyticSearchType(searchTerm)),
                        filter = filterDataResult?.let { AddToCartFilter.IsFromFilter(it.filterChoices, it.filterOptions) }
                            ?: AddToCartFilter.IsNotFromFilter,
                        postOrder = AddToCartPostOrder.IsNotFromPostOrder,
                        itemIndex = searchPosition + 1,
                        searchEngineRank = searchRanking
                    )
                }
            )
    }

    /** A product of the results was added to the shopping list. */
    data class OnAddToListEvent(
        val searchMethod: Int,
        val addToListComponentName: String,
        val searchContext: Int,
        val filterDataResult: FilterDataResult?,
        val product: CartProduct,
        val searchType: SearchType,
        val itemSearchMethod: Int,
        val searchTerm: String,
        val productSearchId: String?,
        val categoryName: String?,
        val isInitialAdd: Boolean,
        val modalityType: ModalityType,
        val searchPosition: Int,
        val searchRanking: Int?,
        val numberOfLists: Int
    ) : SearchAnalyticsEvent() {
        /**
         * Built anew on each read like the others; several fields, such as searchMethod and
         * numberOfLists, are passed straight through.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario {
                    // Unlike the cart event, itemIndex is searchPosition as given, so position 0
                    // reports 0. Component name and search type come from searchType, the coupons
                    // from the product itself, and post order and weekly ad are fixed as not
                    // applying.
                    AddToListScenario(
                        event = AddToListEvent.AddToList,
                        componentName = searchType.addToListComponentName,
                        pageName = AnalyticsPageName.Search.ProductSearchResults,
                        products = listOf(product.toLegacyAnalyticsAddToListProduct(isInitialAdd, modalityType)),
                        search = AddToListSearch.IsFromSearch(searchType.getAddToListSearchType(searchTerm, productSearchId)),
                        filter = filterDataResult?.addToListFilter() ?: AddToListFilter.IsNotFromFilter,
                        postOrder = AddToListPostOrder.IsNotFromPostOrder,
                        weeklyAd = AddToListWeeklyAd.IsNotFromWeeklyAd,
                        coupons = product.getAnalyticsLegacyAddToListCoupons(),
                        itemIndex = searchPosition,
                        searchEngineRank = searchRanking,
                        numberOfLists = numberOfLists
                    )
                }
            )
    }

    /** A category was chosen, in the search ([isInternalSearch]) or among all departments. */
    data class SelectCategoryClicked(
        val itemIndex: Int,
        val categoryName: String,
        val isInternalSearch: Boolean
    ) : SearchAnalyticsEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario {
                    // isInternalSearch false reports the AllDepartmentSearch component; itemIndex
                    // and the category name are passed unchanged.
                    SelectCategoryScenario(
                        pageName = AnalyticsPageName.Search.ProductSearchResults,
                        componentName = if (isInternalSearch) ComponentName.InternalSearch else ComponentName.AllDepartmentSearch,
                        itemIndex = itemIndex,
                        selectedCategory = categoryName
                    )
                }
            )
    }

    /** The search term was too short to search; [errorMessage] was shown. */
    data class SendMinimumSearchCharacterErrorAnalytics(val errorMessage: String) : SearchAnalyticsEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario {
                    // The message text is reported as given, under the predictive search component
                    // and the search-results alert type.
                    DisplayAlertScenario(
                        componentName = ComponentName.PredictiveSearch,
                        pageName = AnalyticsPageName.Search.ProductSearchResults,
                        alertMessage = DisplayAlertMessage.Message(errorMessage),
                        alertType = AlertType.SearchResults
                    )
                }
            )
    }

    /** The previous searches were cleared. */
    object ClearPreviousSearchClicked : SearchAnalyticsEvent() {
        /**
         * One clear action yields two facets: a Scenario facet and a plain
         * BehavioralAnalyticsFacet, each with its own scenario object.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario(scenario = ClearPreviousSearchRemoveItScenario),
                BehavioralAnalyticsFacet(scenario = ClearPreviousSearchScenarioData)
            )
    }
}
