package com.taltelin.mobile.onboarding

/** The order in which pending onboarding features are offered: higher first. */
enum class OnboardingPriority {
    HIGH,
    MEDIUM,
    LOW
}
