/*
 * Marks whether an item added to a list came from a weekly ad flyer.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

sealed class AddToListWeeklyAd {
    object IsNotFromWeeklyAd: AddToListWeeklyAd()
    /**
     * Flyer and item ids; the optional view defaults to null.
     */
    data class IsFromWeeklyAd(
        val flyerId: String,
        val flyerItemID: String,
        val weeklyAdView: AnalyticsObject.WeeklyAdView? = null
    ) : AddToListWeeklyAd()
}
