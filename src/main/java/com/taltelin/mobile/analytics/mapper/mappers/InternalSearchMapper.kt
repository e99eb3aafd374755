/*
 * Converts an internal-search scenario into the InternalSearch analytics event by translating each
 * scenario enum or sealed subtype into its event counterpart. map first reads the coupon count
 * from whichever component subtype the scenario carries, then builds the nested
 * InternalSearchSearch from it, so that one figure feeds both its own field and the total.
 * Predictive-only fields are read by safely casting the search type, and component-specific fields
 * such as the product search id are read by matching the component subtype.
 */
package com.taltelin.mobile.analytics.mapper.mappers

import com.taltelin.analytics.definitions.InternalSearchSearch
import com.taltelin.analytics.scenarios.InternalSearch
import com.taltelin.analytics.values.getAppPageName
import com.taltelin.mobile.analytics.mapper.BehavioralAnalyticsMapper
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchUsage

/**
 * A stateless singleton: map keeps nothing between calls, so the same instance serves every
 * scenario.
 */
internal object InternalSearchMapper : BehavioralAnalyticsMapper<InternalSearchScenario>(
    InternalSearchScenario::class,
    disabled = false,
) {
    /**
     * The Predictive search type feeds predictiveChoice, predictiveOption and
     * itemIndex. Every other search type leaves all three null.
     */
    override fun map(scenario: InternalSearchScenario): InternalSearch {
        // Each component subtype declares its own searchResultsCoupons, so the value has to be
        // read branch by branch. The when has no else, so a new InternalSearchComponent subtype
        // will not compile until it gets a branch here and in the componentName mapping below. The
        // result is widened to Long for the event.
        val searchResultsCoupons = when (val componentName = scenario.componentName) {
            is InternalSearchComponent.InternalSearch -> componentName.searchResultsCoupons
            is InternalSearchComponent.PredictiveSearch -> componentName.searchResultsCoupons
            is InternalSearchComponent.ReplacementItemSearch -> componentName.searchResultsCoupons
            is InternalSearchComponent.WeeklyAdSearch -> componentName.searchResultsCoupons
            is InternalSearchComponent.WeeklyAd -> componentName.searchResultsCoupons
            is InternalSearchComponent.ListSearch -> componentName.searchResultsCoupons
            is InternalSearchComponent.AllDepartmentSearch -> componentName.searchResultsCoupons
            is InternalSearchComponent.WayfinderSearch -> componentName.searchResultsCoupons
            is InternalSearchComponent.InternalSearchOrderAheadFresh -> componentName.searchResultsCoupons
        }.toLong()
        // searchResultsTotal adds the Int product count to the Long coupon count, giving a Long;
        // for example, 12 products and 3 coupons report 15. productSearchID is set only for the
        // InternalSearch, PredictiveSearch, ReplacementItemSearch and WayfinderSearch components,
        // and every other component sends null.
        return InternalSearch(
            componentName = when (scenario.componentName) {
                is InternalSearchComponent.InternalSearch -> InternalSearch.ComponentName.InternalSearch
                is InternalSearchComponent.PredictiveSearch -> InternalSearch.ComponentName.PredictiveSearch
                is InternalSearchComponent.ReplacementItemSearch -> InternalSearch.ComponentName.ReplacementItemSearch
                is InternalSearchComponent.WeeklyAdSearch -> InternalSearch.ComponentName.WeeklyAdSearch
                is InternalSearchComponent.WeeklyAd -> InternalSearch.ComponentName.WeeklyAd
                is InternalSearchComponent.ListSearch -> InternalSearch.ComponentName.ListSearch
                is InternalSearchComponent.AllDepartmentSearch -> InternalSearch.ComponentName.AllDepartmentSearch
                is InternalSearchComponent.WayfinderSearch -> InternalSearch.ComponentName.WayfinderSearch
                is InternalSearchComponent.InternalSearchOrderAheadFresh -> InternalSearch.ComponentName.InternalSearchOrderAheadFresh
            },
            pageName = scenario.pageName.getAppPageName(),
            search = InternalSearchSearch(
                searchResultsCoupons = searchResultsCoupons,
                searchResultsProducts = scenario.searchResultsProducts.toLong(),
                searchResultsTotal = scenario.searchResultsProducts + searchResultsCoupons,
                searchTerm = scenario.searchTerm,
                searchType = when (scenario.searchType) {
                    // Parameterless search types are matched by value. Predictive is matched with
                    // is because it carries the predictive choice, option and item index that are
                    // read further down.
                    InternalSearchType.Natural -> InternalSearchSearch.SearchType.Natural
                    InternalSearchType.Historical -> InternalSearchSearch.SearchType.Historical
                    is InternalSearchType.Predictive -> InternalSearchSearch.SearchType.Predictive
                    InternalSearchType.MktgAttribute -> InternalSearchSearch.SearchType.MktgAttribute
                    InternalSearchType.List -> InternalSearchSearch.SearchType.List
                    InternalSearchType.Department -> InternalSearchSearch.SearchType.Department
                },
                predictiveChoice = (scenario.searchType as? InternalSearchType.Predictive)?.predictiveChoice,
                predictiveOption = (scenario.searchType as? InternalSearchType.Predictive)
                    ?.predictiveOption
                    ?.let {
                        // Option types without a branch here map to null rather than throwing, so
                        // the event leaves predictiveOption empty for them. A null option on the
                        // scenario is also sent as null.
                        when (it) {
                            AnalyticsObject.PredictiveOptionType.Autocomplete -> InternalSearchSearch.PredictiveOption.Autocomplete
                            AnalyticsObject.PredictiveOptionType.Historical -> InternalSearchSearch.PredictiveOption.Historical
                            AnalyticsObject.PredictiveOptionType.Trending -> InternalSearchSearch.PredictiveOption.Trending
                            AnalyticsObject.PredictiveOptionType.WhatsNext -> InternalSearchSearch.PredictiveOption.WhatsNext
                            AnalyticsObject.PredictiveOptionType.RelatedTag -> InternalSearchSearch.PredictiveOption.RelatedTag
                            AnalyticsObject.PredictiveOptionType.WhatsNextCarousel -> InternalSearchSearch.PredictiveOption.WhatsNextCarousel
                            else -> null
                        }
                    },
                productSearchID = when (val componentName = scenario.componentName) {
                    is InternalSearchComponent.InternalSearch -> componentName.productSearchId
                    is InternalSearchComponent.PredictiveSearch -> componentName.productSearchId
                    is InternalSearchComponent.ReplacementItemSearch -> componentName.productSearchId
                    is InternalSearchComponent.WayfinderSearch -> componentName.productSearchId
                    else -> null
                },
                previousSearchTerm = scenario.previousSearchTerm,
            ),
            itemIndex = (scenario.searchType as? InternalSearchType.Predictive)?.itemIndex?.toLong(),
            searchExecutionMethod = when (scenario.usageContext) {
                // Both usage contexts have a branch and there is no else, so a new
                // InternalSearchUsage value must be added here before this compiles.
                InternalSearchUsage.Search -> InternalSearch.SearchExecutionMethod.Search
                InternalSearchUsage.SeeMoreResults -> InternalSearch.SearchExecutionMethod.SeeMoreResults
            }
        )
    }
}
