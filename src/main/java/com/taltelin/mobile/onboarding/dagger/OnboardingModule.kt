package com.taltelin.mobile.onboarding.dagger

import dagger.Module

/**
 * The bindings of the Nuro delivery modal's injector. The modal needs only what the app graph
 * already provides (the preferences), so the module adds none of its own.
 */
@Module
interface OnboardingModule
