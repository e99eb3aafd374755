/*
 * Translates a SearchType into the internal-search type of two analytics models. The scenario
 * model's predictive case carries option, choice and position, while the definitions model takes
 * only the kind. Both when expressions cover every SearchType case without an else, so adding a
 * case fails compilation until both are updated. Their mappings agree case by case.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.InternalSearchSearch
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchType

@JvmOverloads
internal fun SearchType.toInternalSearchAnalyticsObject(
        predictiveOption: AnalyticsObject.PredictiveOptionType = AnalyticsObject.PredictiveOptionType.Autocomplete,
        predictiveChoice: String = "",
        itemIndex: Int = 1): InternalSearchType {
    return when (this) {
        SearchType.PREVIOUS_SEARCH -> InternalSearchType.Historical
        SearchType.PREDICTIVE_SEARCH -> InternalSearchType.Predictive(predictiveOption, predictiveChoice, itemIndex)
        // Unlike the add-to-cart mapping, scanning has no type of its own here and is reported as
        // Natural.
        SearchType.SCAN_SEARCH -> InternalSearchType.Natural
        SearchType.COUPON_SEARCH -> InternalSearchType.Natural
        SearchType.ESPOT_SEARCH -> InternalSearchType.MktgAttribute
        // FILTER_SEARCH is the only case that maps to List.
        SearchType.FILTER_SEARCH -> InternalSearchType.List
        SearchType.DEEP_SEARCH -> InternalSearchType.Natural
        SearchType.CATEGORY_SEARCH -> InternalSearchType.Natural
    }
}

/**
 * The payload-free twin of toInternalSearchAnalyticsObject, for callers building the
 * definitions-model event.
 */
internal fun SearchType.toInternalSearchSearchAnalyticsObject(): InternalSearchSearch.SearchType {
    return when (this) {
        SearchType.PREVIOUS_SEARCH -> InternalSearchSearch.SearchType.Historical
        SearchType.PREDICTIVE_SEARCH -> InternalSearchSearch.SearchType.Predictive
        SearchType.SCAN_SEARCH -> InternalSearchSearch.SearchType.Natural
        SearchType.COUPON_SEARCH -> InternalSearchSearch.SearchType.Natural
        SearchType.ESPOT_SEARCH -> InternalSearchSearch.SearchType.MktgAttribute
        SearchType.FILTER_SEARCH -> InternalSearchSearch.SearchType.List
        SearchType.DEEP_SEARCH -> InternalSearchSearch.SearchType.Natural
        SearchType.CATEGORY_SEARCH -> InternalSearchSearch.SearchType.Natural
    }
}
