/*
 * Builds the analytics record for an internal search event: constructor values describe the
 * search, and @JvmField properties computed at construction turn them into typed analytics keys.
 * The component and search type decide which optional entries appear: a replacement-item component
 * adds a reference, and a predictive search type adds an index and predictive entries. The search
 * entries are collected as an ordered list of key pairs and then turned into the map held by the
 * search property. Absent optional inputs (products, empathy query) leave their matching
 * properties null.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.EmpathyObjectValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import kotlin.jvm.JvmField

/**
 * Analytics scenario for an internal search event.
 *
 * @see InternalSearchType
 * @see InternalSearchComponent
 * @see EmpathyObjectValueBuilder
 */
data class InternalSearchScenario(
    val componentName: InternalSearchComponent,
    val usageContext: InternalSearchUsage,
    @JvmField val pageName: AnalyticsPageName,
    val searchResultsProducts: Int,
    val searchTerm: String,
    val previousSearchTerm: String?,
    val searchType: InternalSearchType,
    val empathy: EmpathyObjectValueBuilder.Query? = null,
    val zeroResults: ZeroResults? = null,
    val numberOfInStoreOnly: Int? = null,
    val numberOfUnavailableItems: Int? = null,
    val numberOfWaysToBuyItems: Int? = null,
    val products: List<InternalSearchProduct>? = null
) : Scenario {
    /**
     * The schema version is fixed per class and is not taken from the constructor, so every
     * instance reports the same version string.
     */
    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.2.6")
    @JvmField
    val event: EventName.InternalSearch = EventName.InternalSearch
    @JvmField
    val component: ComponentName = componentName.value
    @JvmField
    val usage: UsageContext = usageContext.value
    /**
     * searchMap is a getter without a backing field, so it runs here once, during construction;
     * every constructor property it reads is already set by then.
     */
    @JvmField
    val search: AnalyticsKey.Search = AnalyticsKey.Search(searchMap)
    /**
     * The list stays null, not empty, when products is null; an empty list still gives a
     * ProductsArray with no entries.
     */
    @JvmField
    val productsArray: AnalyticsKey.ProductsArray? =
        products
            ?.map { it.toAnalyticsProduct().parameters }
            ?.let { AnalyticsKey.ProductsArray(it) }

    /**
     * The value is non-null only for the ReplacementItemSearch component; the cast inside let
     * cannot fail because takeIf has already checked the type.
     */
    @JvmField
    val itemReference: AnalyticsKey.Reference? =
        componentName
            .takeIf { it is InternalSearchComponent.ReplacementItemSearch }
            ?.let {
                AnalyticsKey.Reference(
                    (it as InternalSearchComponent.ReplacementItemSearch).itemReference
                )
            }
    /**
     * Only a Predictive search type carries an item index; every other type leaves this null.
     */
    @JvmField
    val itemIndex: AnalyticsKey.Index? =
        searchType
            .takeIf { it is InternalSearchType.Predictive }
            ?.let { AnalyticsKey.Index((it as InternalSearchType.Predictive).itemIndex) }
    /**
     * The query is built here, at construction; if the query, the built result or its parameters
     * are null, no Empathy key is produced.
     */
    @JvmField
    val empathyObject: AnalyticsKey.Empathy? =
        empathy?.build()?.parameters?.let { AnalyticsKey.Empathy(it) }

    /**
     * Entries are added in order to a list of pairs and converted with toMap at the end.
     */
    private val searchMap: Map<String, Any?>
        get() =
            mutableListOf<Pair<String, Any?>>()
                .apply {
                    with(componentName) {
                        // Holds the coupon count of the matched component, so it can be added to
                        // the total below; components in the else branch count as 0 and add no
                        // coupon or search-id entry.
                        val searchCoupons: Int =
                            when (this@with) {
                                is InternalSearchComponent.InternalSearch -> {
                                    // A product search id is added only for InternalSearch,
                                    // PredictiveSearch, ReplacementItemSearch and WayfinderSearch;
                                    // the weekly-ad, all-department, list and order-ahead
                                    // components send coupons only.
                                    add(AnalyticsKey.ProductSearchId(productSearchId).asPair())
                                    add(
                                        AnalyticsKey.SearchResultsCoupons(searchResultsCoupons)
                                            .asPair()
                                    )
                                    searchResultsCoupons
                                }
                                is InternalSearchComponent.PredictiveSearch -> {
                                    add(AnalyticsKey.ProductSearchId(productSearchId).asPair())
                                    add(
                                        AnalyticsKey.SearchResultsCoupons(searchResultsCoupons)
                                            .asPair()
                                    )
                                    searchResultsCoupons
                                }
                                is InternalSearchComponent.ReplacementItemSearch -> {
                                    add(AnalyticsKey.ProductSearchId(productSearchId).asPair())
                                    add(
                                        AnalyticsKey.SearchResultsCoupons(searchResultsCoupons)
                                            .asPair()
                                    )
                                    searchResultsCoupons
                                }
                                is InternalSearchComponent.WeeklyAdSearch -> {
                                    add(
                                        AnalyticsKey.SearchResultsCoupons(searchResultsCoupons)
                                            .asPair()
                                    )
                                    searchResultsCoupons
                                }
                                is InternalSearchComponent.WeeklyAd -> {
                                    add(
                                        AnalyticsKey.SearchResultsCoupons(searchResultsCoupons)
                                            .asPair()
                                    )
                                    searchResultsCoupons
                                }
                                is InternalSearchComponent.AllDepartmentSearch -> {
                                    add(
                                        AnalyticsKey.SearchResultsCoupons(searchResultsCoupons)
                                            .asPair()
                                    )
                                    searchResultsCoupons
                                }
                                is InternalSearchComponent.ListSearch -> {
                                    add(
                                        AnalyticsKey.SearchResultsCoupons(searchResultsCoupons)
                                            .asPair()
                                    )
                                    searchResultsCoupons
                                }
                                is InternalSearchComponent.WayfinderSearch -> {
                                    add(AnalyticsKey.ProductSearchId(productSearchId).asPair())
                                    add(
                                        AnalyticsKey.SearchResultsCoupons(searchResultsCoupons)
                                            .asPair()
                                    )
                                    searchResultsCoupons
                                }
                                is InternalSearchComponent.InternalSearchOrderAheadFresh -> {
                                    add(
                                        AnalyticsKey.SearchResultsCoupons(searchResultsCoupons)
                                            .asPair()
                                    )
                                    searchResultsCoupons
                                }
                                else -> 0
                            }
                        // These entries are added for every component, even when the wrapped value
                        // is null, such as a missing previous search term.
                        add(AnalyticsKey.SearchTerm(searchTerm).asPair())
                        add(AnalyticsKey.PreviousSearchTerm(previousSearchTerm).asPair())
                        add(AnalyticsKey.SearchResultsProducts(searchResultsProducts).asPair())
                        // The total is products plus coupons, for example 12 products and 3
                        // coupons give 15; under the else branch it equals searchResultsProducts.
                        add(
                            AnalyticsKey.SearchResultsTotal(
                                    searchResultsProducts + searchCoupons
                                )
                                .asPair()
                        )
                        // The three item counts default to null in the constructor and are passed
                        // through as they are.
                        add(AnalyticsKey.NumberOfInStoreOnly(numberOfInStoreOnly).asPair())
                        add(
                            AnalyticsKey.NumberOfUnavailableItems(numberOfUnavailableItems)
                                .asPair()
                        )
                        add(
                            AnalyticsKey.NumberOfWaysToBuyItems(numberOfWaysToBuyItems).asPair()
                        )
                        // The search type provides its own key pair, so every type adds one entry
                        // here whatever its subtype.
                        add(searchType.value.asPair())
                        // The type check smart-casts searchType, so inside let the
                        // predictiveChoice of the Predictive subtype can be read.
                        if (searchType is InternalSearchType.Predictive) {
                            searchType.let {
                                add(
                                    AnalyticsKey.PredictiveChoice(it.predictiveChoice).asPair()
                                )
                            }
                        }
                        // Adds the predictive option's own pair, again only for the Predictive
                        // type, after the predictive choice entry.
                        if (searchType is InternalSearchType.Predictive) {
                            searchType.let { add(it.predictiveOption.asPair()) }
                        }
                        // The zero-results entry is added only when a ZeroResults value was given;
                        // otherwise the map has no such key.
                        zeroResults?.let { add(AnalyticsKey.ZeroResults(it.value).asPair()) }
                    }
                }
                .toMap()
}
