package com.taltelin.mobile.onboarding

import com.taltelin.mobile.onboarding.features.location.LocationOnboardingFeature
import com.taltelin.mobile.onboarding.features.nuro.NuroOnboardingFeature
import javax.inject.Inject

/** The onboarding features queued at the app's start: location first, then Nuro. */
class OnboardingQueue @Inject constructor(
    private val locationOnboardingFeature: LocationOnboardingFeature,
    private val nuroOnboardingFeature: NuroOnboardingFeature
)
