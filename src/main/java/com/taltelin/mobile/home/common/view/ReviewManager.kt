/*
 * Shows the in-app review prompt only when a stored flag is armed: requestReview reads the flag,
 * clears it, then asks the review API and launches the review flow if that request succeeds.
 * setShowReviewPrompt arms the flag, so it must run before requestReview has any effect; an unset
 * flag reads as false.
 */
package com.taltelin.mobile.home.common.view

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

class ReviewManager @Inject constructor(private val preferencesManager: TaltelinPreferencesManager) {

    fun requestReview(activity: Activity) {
        if (shouldShowReviewPrompt) {
            // Cleared before the request, so a failed request is not retried until the flag is
            // armed again.
            setShowReviewPrompt(shouldShow = false)
            val manager = ReviewManagerFactory.create(activity)
            val request: Task<*> = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = manager.requestReviewFlow().let { task.result as com.google.android.play.core.review.ReviewInfo }
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener { }
                }
            }
        }
    }

    fun setShowReviewPrompt(shouldShow: Boolean = true) {
        preferencesManager.setBoolean(SHOULD_SHOW_REVIEW_PROMPT, shouldShow)
    }

    private val shouldShowReviewPrompt: Boolean
        get() = preferencesManager.getBoolean(SHOULD_SHOW_REVIEW_PROMPT, false)

    companion object {
        private const val SHOULD_SHOW_REVIEW_PROMPT = "prefsKeyShouldShowAppReviewPrompt"
    }

}
