package com.taltelin.mobile.onboarding

import com.taltelin.mobile.onboarding.features.TwoFactorOnboardingFeature
import com.taltelin.mobile.onboarding.features.appupdate.AppUpdateOnboardingFeature
import javax.inject.Inject

/** Joins the onboarding manager with the two-factor and app-update features. */
class OnboardingClient @Inject constructor(
    private val onboardingManager: OnboardingManager,
    private val twoFactorOnboardingFeature: TwoFactorOnboardingFeature,
    private val appUpdateOnboardingFeature: AppUpdateOnboardingFeature
)
