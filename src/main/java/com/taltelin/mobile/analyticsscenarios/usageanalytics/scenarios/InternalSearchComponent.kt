package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * The [InternalSearchComponent] is a sealed class used to manage  analytics data for user transaction on the Internal
 * Search page.
 * We use a sealed class for the Internal Search component so that each Internal Search component has the required Event
 * parameters for the analytics data.
 *
 * This is necessary because some of the Internal Search components have additional event properties.
 *
 * @property value the component name for each Internal Search component.
 * @property searchResultsCoupons the number of coupons displayed to a user when a search result is made.
 * @property productSearchId Selected Product Unique Id.
 * @property itemReference reference to the item being replaced.
 */
sealed class InternalSearchComponent(val value: ComponentName) : Parcelable {

    /**
     * Each subclass fixes its own ComponentName, so callers never pick the name; only the
     * per-event fields below vary, and a new search surface needs a new subclass.
     */
    @Parcelize
    data class WeeklyAdSearch(val searchResultsCoupons: Int) : InternalSearchComponent(
        value = ComponentName.WeeklyAdSearch
    )

    /**
     * The only component needing three fields: besides the product id and coupon count it records
     * itemReference, the item being replaced.
     */
    @Parcelize
    data class ReplacementItemSearch(
        val productSearchId: String,
        val searchResultsCoupons: Int,
        val itemReference: String
    ) : InternalSearchComponent(
        value = ComponentName.ReplacementItemSearch
    )

    @Parcelize
    data class ListSearch(val searchResultsCoupons: Int) : InternalSearchComponent(
        value = ComponentName.ListSearch
    )

    /**
     * WeeklyAd is a separate component from WeeklyAdSearch, with its own ComponentName, though
     * both carry only the coupon count.
     */
    @Parcelize
    data class WeeklyAd(val searchResultsCoupons: Int) : InternalSearchComponent(
        value = ComponentName.WeeklyAd
    )

    @Parcelize
    data class AllDepartmentSearch(val searchResultsCoupons: Int) : InternalSearchComponent(
        value = ComponentName.AllDepartmentSearch
    )

    /**
     * Predictive, Internal and Wayfinder searches also carry productSearchId, so an event for them
     * cannot be built without the selected product's id.
     */
    @Parcelize
    data class PredictiveSearch(val productSearchId: String, val searchResultsCoupons: Int) : InternalSearchComponent(
        value = ComponentName.PredictiveSearch
    )

    @Parcelize
    data class InternalSearch(val productSearchId: String, val searchResultsCoupons: Int) : InternalSearchComponent(
        value = ComponentName.InternalSearch
    )

    @Parcelize
    data class WayfinderSearch(
        val productSearchId: String,
        val searchResultsCoupons: Int
    ) : InternalSearchComponent(
        value = ComponentName.WayfinderSearch
    )

    @Parcelize
    data class InternalSearchOrderAheadFresh(val searchResultsCoupons: Int) : InternalSearchComponent(
        value = ComponentName.InternalSearchOrderAheadFresh
    )
}
