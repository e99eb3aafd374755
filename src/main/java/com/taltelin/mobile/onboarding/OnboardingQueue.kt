package com.taltelin.mobile.onboarding

import com.taltelin.mobile.onboarding.features.location.LocationOnboardingFeature
import com.taltelin.mobile.onboarding.features.nuro.NuroOnboardingFeature
import com.taltelin.mobile.onboarding.model.OnboardingFeature
import javax.inject.Inject

/** The onboarding features queued at the app's start: location first, then Nuro. */
class OnboardingQueue @Inject constructor(
    private val locationOnboardingFeature: LocationOnboardingFeature,
    private val nuroOnboardingFeature: NuroOnboardingFeature
) {

    private val features = mutableListOf<OnboardingFeature>(locationOnboardingFeature, nuroOnboardingFeature)

    /** Queues [feature] after those already queued (once). */
    fun add(feature: OnboardingFeature) {
        if (feature !in features) features.add(feature)
    }

    /** The enabled feature of the highest priority; of equal ones, the first queued; null when none is due. */
    fun next(): OnboardingFeature? =
        features.filter { it.isEnabled() }.minByOrNull { it.getPriority().ordinal }
}
