/*
 * Describes how an item added to regulars was found, as one of five parcelable cases that each
 * fill a shared set of analytics fields: term, position, optional search id and search type key.
 * Callers read these base fields without branching on the case, since each subclass constructor
 * sets their values.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * These fields are not constructor properties of any subclass, so Parcelize writes only the
 * subclass properties and recomputes these by rerunning the subclass constructor when unparcelled.
 */
sealed class AddToRegularsSearchType(
    val term: String,
    val index: Int?,
    val searchId: String?,
    val type: KeyValue
) : Parcelable {
    @Parcelize
    data class Natural(val searchTerm: String, val productSearchId: String?, val itemIndex: Int) :
        AddToRegularsSearchType(
            term = searchTerm,
            index = itemIndex,
            type = AnalyticsObject.SearchType.Natural,
            searchId = productSearchId
        )

    @Parcelize
    data class Historical(val searchTerm: String, val productSearchId: String?, val itemIndex: Int) :
        AddToRegularsSearchType(
            term = searchTerm,
            index = itemIndex,
            type = AnalyticsObject.SearchType.Historical,
            searchId = productSearchId
        )

    @Parcelize
    data class Predictive(val searchTerm: String, val itemIndex: Int) :
        AddToRegularsSearchType(
            term = searchTerm,
            index = itemIndex,
            type = AnalyticsObject.SearchType.Predictive,
            searchId = null
        )

    /**
     * A scan has no typed search term, so it records a fixed phrase and no search id; the index
     * stays null unless given, e.g. Scan() gives null and Scan(2) gives 2.
     */
    @Parcelize
    data class Scan(val itemIndex: Int? = null) :
        AddToRegularsSearchType(
            term = "user scanned item",
            index = itemIndex,
            type = AnalyticsObject.SearchType.Scan,
            searchId = null
        )

    @Parcelize
    data class MktgAttribute(val searchTerm: String, val productSearchId: String?, val itemIndex: Int) :
        AddToRegularsSearchType(
            term = searchTerm,
            index = itemIndex,
            type = AnalyticsObject.SearchType.MktgAttribute,
            searchId = productSearchId
        )
}
