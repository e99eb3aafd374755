package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * How the search a product was viewed from was made: the term searched and the search type key;
 * a predictive search also carries the option chosen and its type.
 */
sealed class ViewProductSearchType(val term: String,
                                   val type: KeyValue) : Parcelable {
    @Parcelize
    data class Natural(val enteredTerm: String) : ViewProductSearchType(enteredTerm, AnalyticsObject.SearchType.Natural)

    @Parcelize
    data class Historical(val searchTerm: String) : ViewProductSearchType(searchTerm, AnalyticsObject.SearchType.Historical)

    @Parcelize
    data class Predictive(
        val searchTerm: String,
        val optionSelected: String,
        val optionType: AnalyticsObject.PredictiveOptionType
    ) : ViewProductSearchType(searchTerm, AnalyticsObject.SearchType.Predictive) {
        val predictiveChoice: String
            get() = optionSelected
        val predictiveOption: AnalyticsObject.PredictiveOptionType
            get() = optionType
    }

    @Parcelize
    object Scan : ViewProductSearchType("user scanned item", AnalyticsObject.SearchType.Scan)

    @Parcelize
    data class MktgAttribute(val searchTerm: String) : ViewProductSearchType(searchTerm, AnalyticsObject.SearchType.MktgAttribute)
}
