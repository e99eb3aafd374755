/*
 * Models the ways an item reaches the cart through search. Each subclass passes its own search
 * term up as term and fixes the matching AnalyticsObject.SearchType as type.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

/**
 * Callers can read term and type the same way for every case, while extra data stays on the
 * subclass.
 */
sealed class AddToCartSearchType(
    val term: String,
    val type: KeyValue
) {
    data class Natural(
        val searchTerm: String
    ): AddToCartSearchType(
        term = searchTerm,
        type = AnalyticsObject.SearchType.Natural
    )
    data class Historical(
        val searchTerm: String
    ): AddToCartSearchType(
        term = searchTerm,
        type = AnalyticsObject.SearchType.Historical
    )
    /**
     * Only this case carries extra fields, and predictiveChoice and predictiveOption are not
     * passed to the base class, so term and type alone omit them.
     */
    data class Predictive(
        val searchTerm: String,
        val predictiveChoice: String,
        val predictiveOption: AnalyticsObject.PredictiveOptionType
    ): AddToCartSearchType(
        term = searchTerm,
        type = AnalyticsObject.SearchType.Predictive
    )
    /**
     * Scan takes no input, so it is a single object with a fixed term string instead of a data
     * class.
     */
    object Scan: AddToCartSearchType(
        term = "user scanned item",
        type = AnalyticsObject.SearchType.Scan
    )
    data class MktgAttribute(
        val searchTerm: String
    ): AddToCartSearchType(
        term = searchTerm,
        type = AnalyticsObject.SearchType.MktgAttribute
    )
    data class List(
        val searchTerm: String
    ): AddToCartSearchType(
        term = searchTerm,
        type = AnalyticsObject.SearchType.List
    )
    data class Department(
        val searchTerm: String
    ): AddToCartSearchType(
        term = searchTerm,
        type = AnalyticsObject.SearchType.Department
    )
}
