/*
 * Holds the details of one search click for analytics; only the search term is required, and every
 * other field has a default.
 */
package com.taltelin.mobile.search.analytics.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

data class EmpathyClickEvent(
    val searchTerm: String,
    val predictiveOption: AnalyticsObject.PredictiveOptionType? = null,
    val itemIndex: Int? = null,
    val originalSearchTerm: String = "",
    val previousSearchTerm: String = "",
    val tag: String = ""
)
