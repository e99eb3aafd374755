/*
 * Onboarding flow contract: reports whether it is enabled and its priority, and launches on a
 * FragmentActivity.
 */
package com.taltelin.mobile.onboarding.model

import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.onboarding.OnboardingPriority

interface OnboardingFeature {
    fun launchOnboarding(activity: FragmentActivity)
    fun getPriority(): OnboardingPriority
    fun isEnabled(): Boolean
}
