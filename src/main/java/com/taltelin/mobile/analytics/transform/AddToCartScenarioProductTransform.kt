/*
 * Turns search and filter context into add-to-cart analytics values. addToCartAnalyticsSearchInfo
 * pairs the product search id with the scenario search type from addToCartAnalyticSearchType. The
 * other SearchType extensions give the component name, either as a scenario value or as a plain
 * string, and the search type for the definitions model. The component mappings single out only
 * predictive and scan searches. Filter results become lowercase choice and option lists.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.analytics.domain.list.SearchInfo
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearchType
import com.taltelin.mobile.commons.service.FilterDataResult

private const val COMPONENT_NAME_INTERNAL_SEARCH = "internal search"
private const val COMPONENT_NAME_PREDICTIVE_SEARCH = "predictive search"
private const val COMPONENT_NAME_SCANNED_ITEMS = "scanned items"

/**
 * The search term is passed through, so the Historical, MktgAttribute, Predictive and Natural
 * results carry it.
 */
fun SearchInfo.addToCartAnalyticsSearchInfo(): AddToCartSearch = AddToCartSearch.IsFromSearch(productSearchId, searchType.addToCartAnalyticSearchType(searchTerm))

/**
 * Any type not listed, such as COUPON_SEARCH or CATEGORY_SEARCH, falls to Natural.
 */
internal fun SearchType.addToCartAnalyticSearchType(searchTerm: String): AddToCartSearchType = when(this) {
    SearchType.PREVIOUS_SEARCH -> AddToCartSearchType.Historical(searchTerm)
    SearchType.ESPOT_SEARCH -> AddToCartSearchType.MktgAttribute(searchTerm)
    // Only the term is known here, so the predictive choice is empty and the option is always
    // Autocomplete.
    SearchType.PREDICTIVE_SEARCH -> AddToCartSearchType.Predictive(searchTerm, "", AnalyticsObject.PredictiveOptionType.Autocomplete)
    // Scan carries no term, unlike every other branch.
    SearchType.SCAN_SEARCH -> AddToCartSearchType.Scan
    else -> AddToCartSearchType.Natural(searchTerm)
}

fun SearchType.addToCartSearchComponent(): AddToCartComponentName {
    return when(this) {
        SearchType.ESPOT_SEARCH -> AddToCartComponentName.InternalSearch
        SearchType.PREDICTIVE_SEARCH -> AddToCartComponentName.PredictiveSearch
        SearchType.SCAN_SEARCH -> AddToCartComponentName.ScannedItems
        // CATEGORY_SEARCH is listed explicitly but gives the same InternalSearch result as the
        // else branch.
        SearchType.CATEGORY_SEARCH -> AddToCartComponentName.InternalSearch
        else -> AddToCartComponentName.InternalSearch
    }
}

/**
 * This is the string counterpart of addToCartSearchComponent: SCAN_SEARCH gives "scanned items",
 * while FILTER_SEARCH falls to "internal search".
 */
fun SearchType.analyticsAddToCartComponent(): String {
    return when(this) {
        SearchType.PREDICTIVE_SEARCH -> COMPONENT_NAME_PREDICTIVE_SEARCH
        SearchType.SCAN_SEARCH -> COMPONENT_NAME_SCANNED_ITEMS
        else -> COMPONENT_NAME_INTERNAL_SEARCH
    }
}

fun FilterDataResult.addToCartFilter(): AddToCartFilter {
    // Each entry is lowercased, with order and duplicates kept, so ["Organic", "Vegan"] becomes
    // ["organic", "vegan"]; empty lists stay empty.
    return AddToCartFilter.IsFromFilter(filterChoices.map { it.lowercase() }, filterOptions.map{ it.lowercase() } )
}

/**
 * This mirrors addToCartAnalyticSearchType case for case, but returns the definitions-model kind
 * without the search term.
 */
internal fun SearchType.analyticsAddToCartSearchType(): com.taltelin.analytics.definitions.AddToCartSearch.SearchType {
    return when (this) {
        SearchType.PREVIOUS_SEARCH -> com.taltelin.analytics.definitions.AddToCartSearch.SearchType.Historical
        SearchType.PREDICTIVE_SEARCH -> com.taltelin.analytics.definitions.AddToCartSearch.SearchType.Predictive
        SearchType.SCAN_SEARCH -> com.taltelin.analytics.definitions.AddToCartSearch.SearchType.Scan
        SearchType.ESPOT_SEARCH -> com.taltelin.analytics.definitions.AddToCartSearch.SearchType.MktgAttribute
        else -> com.taltelin.analytics.definitions.AddToCartSearch.SearchType.Natural
    }
}
