package com.taltelin.mobile.analytics.transform

import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductSearchType

/**
 * The view product search type of a search, carrying the term the user searched for. Keep each
 * case in step with toInternalSearchAnalyticsObject so both report the same type.
 */
fun viewProductSearchType(searchType: SearchType, searchTerm: String): ViewProductSearchType =
    when (searchType) {
        SearchType.PREVIOUS_SEARCH -> ViewProductSearchType.Historical(searchTerm)
        SearchType.PREDICTIVE_SEARCH -> ViewProductSearchType.Predictive(
            searchTerm,
            "",
            AnalyticsObject.PredictiveOptionType.Autocomplete
        )
        SearchType.SCAN_SEARCH -> ViewProductSearchType.Scan
        SearchType.ESPOT_SEARCH -> ViewProductSearchType.MktgAttribute(searchTerm)
        else -> ViewProductSearchType.Natural(searchTerm)
    }
