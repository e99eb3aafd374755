/*
 * Registers an activity-scoped Dagger Android injector for QualtricsFeedbackActivity whose
 * subcomponent also installs the fragment injector from QualtricsFeedbackFeatureModule.
 */
package com.taltelin.mobile.qualtrics

import com.taltelin.mobile.dagger.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class QualtricsFeedbackActivityModule {

    @ContributesAndroidInjector(modules = [QualtricsFeedbackFeatureModule::class])
    @ActivityScope
    abstract fun contributeQualtricsFeedbackActivity(): QualtricsFeedbackActivity
}
