package com.taltelin.mobile.onboarding

import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.onboarding.model.OnboardingFeature
import javax.inject.Inject

/** Holds the queue of onboarding features and launches the one due. */
class OnboardingManager @Inject constructor(
    private val onboardingQueue: OnboardingQueue
) {

    fun addFeature(feature: OnboardingFeature) = onboardingQueue.add(feature)

    /** Launches the next due feature on [activity]: one prompt at a time; false when none is due. */
    fun launchNext(activity: FragmentActivity): Boolean {
        val feature = onboardingQueue.next() ?: return false
        feature.launchOnboarding(activity)
        return true
    }
}
