/*
 * Holds the feedback screen's inputs and turns them into the survey URL through
 * FeedbackUrlBuilder's chained calls.
 */
package com.taltelin.mobile.qualtrics

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.customerfeedback.util.FeedbackUrlBuilder
import javax.inject.Inject

class QualtricsFeedbackViewModel @Inject constructor(
    private val feedbackUrlBuilder: FeedbackUrlBuilder
) : ViewModel() {

    /**
     * Stays empty until buildUrl runs, and only buildUrl can change it.
     */
    var feedbackURL: String = ""
        private set

    var referredText: String = ""
    var feedback: String = ""
    /**
     * Defaults to true, so the URL is built for a small form factor if the flag is never set.
     */
    var isThisDeviceSmall: Boolean = true

    fun buildUrl() {
        feedbackURL = feedbackUrlBuilder.withIsFormFactorSmall(isThisDeviceSmall)
            .withReferrer(referredText)
            .withFeedback(feedback)
            .build()
    }
}
