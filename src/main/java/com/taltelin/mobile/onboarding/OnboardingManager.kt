package com.taltelin.mobile.onboarding

import javax.inject.Inject

/** Holds the queue of onboarding features. */
class OnboardingManager @Inject constructor(
    private val onboardingQueue: OnboardingQueue
)
