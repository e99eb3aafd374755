/*
 * Maps the index of a chosen feedback option to an analytics feedback value.
 */
package com.taltelin.mobile.analytics.events.util

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

class FeedbackAnalyticUtil {
    /**
     * Indices 0 to 2 map to specific reasons; any other index, including a negative one, reports
     * Other.
     */
    fun getAnalyticFeedback(stringArrayIndex: Int): AnalyticsObject.Feedback =
        when (stringArrayIndex) {
            0 -> AnalyticsObject.Feedback.OutOfStock
            1 -> AnalyticsObject.Feedback.DifferentLocation
            2 -> AnalyticsObject.Feedback.NoLongerCarries
            else -> AnalyticsObject.Feedback.Other
        }
}
