package com.taltelin.mobile.onboarding

import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.onboarding.features.TwoFactorOnboardingFeature
import com.taltelin.mobile.onboarding.features.appupdate.AppUpdateOnboardingFeature
import javax.inject.Inject

/** Joins the onboarding manager with the two-factor and app-update features. */
class OnboardingClient @Inject constructor(
    private val onboardingManager: OnboardingManager,
    private val twoFactorOnboardingFeature: TwoFactorOnboardingFeature,
    private val appUpdateOnboardingFeature: AppUpdateOnboardingFeature
) {

    /**
     * The home screen's start: the app update joins the queue, then the one prompt due shows
     * (app update, then location, then Nuro); each remembers its answer, so the next start offers
     * the next. False when none is due.
     */
    fun startOnboarding(activity: FragmentActivity): Boolean {
        onboardingManager.addFeature(appUpdateOnboardingFeature)
        return onboardingManager.launchNext(activity)
    }
}
