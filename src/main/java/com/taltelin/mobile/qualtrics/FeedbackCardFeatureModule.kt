/*
 * Registers FeedbackCardFragment for injection in fragment scope, with FeedbackCardModule
 * supplying its view model binding.
 */
package com.taltelin.mobile.qualtrics

import com.taltelin.mobile.dagger.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeedbackCardFeatureModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [FeedbackCardModule::class])
    abstract fun contributeFeedbackCardFragment(): FeedbackCardFragment
}
