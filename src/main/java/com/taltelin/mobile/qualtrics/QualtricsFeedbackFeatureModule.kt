/*
 * Registers a fragment-scoped Dagger Android injector for QualtricsFeedbackFragment; its
 * subcomponent installs QualtricsFeedbackModule so the feedback view model can be bound.
 */
package com.taltelin.mobile.qualtrics

import com.taltelin.mobile.dagger.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class QualtricsFeedbackFeatureModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [QualtricsFeedbackModule::class])
    abstract fun contributeQualtricsFeedbackFragment(): QualtricsFeedbackFragment
}
