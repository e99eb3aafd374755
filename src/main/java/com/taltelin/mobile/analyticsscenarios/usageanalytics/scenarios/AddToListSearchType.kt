/*
 * Classifies how an item was found before it was added to a list, for analytics. Each subtype
 * passes a search term and a fixed AnalyticsObject.SearchType value up to the base class. Callers
 * can therefore read term and type the same way without matching on the subtype.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

/**
 * Every subclass except Scan also keeps the term as searchTerm, plus an optional productSearchId
 * that defaults to null.
 */
sealed class AddToListSearchType(
    val term: String,
    val type: KeyValue
) {
    data class Natural(
        val searchTerm: String,
        val productSearchId: String? = null
    ) : AddToListSearchType(searchTerm, AnalyticsObject.SearchType.Natural)

    data class Historical(
        val searchTerm: String,
        val productSearchId: String? = null
    ) : AddToListSearchType(searchTerm, AnalyticsObject.SearchType.Historical)

    data class Predictive(
        val searchTerm: String,
        val productSearchId: String? = null
    ) : AddToListSearchType(searchTerm, AnalyticsObject.SearchType.Predictive)

    /**
     * A singleton with a constant term and no searchTerm or productSearchId fields.
     */
    object Scan : AddToListSearchType("user scanned item", AnalyticsObject.SearchType.Scan)

    data class MktgAttribute(
        val searchTerm: String,
        val productSearchId: String? = null
    ) : AddToListSearchType(searchTerm, AnalyticsObject.SearchType.MktgAttribute)

    data class List(
        val searchTerm: String,
        val productSearchId: String? = null
    ) : AddToListSearchType(searchTerm, AnalyticsObject.SearchType.List)

    data class Department(
        val searchTerm: String,
        val productSearchId: String? = null
    ) : AddToListSearchType(searchTerm, AnalyticsObject.SearchType.Department)
}
