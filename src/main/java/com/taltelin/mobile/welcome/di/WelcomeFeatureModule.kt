/*
 * Registers WelcomeActivity with Dagger-Android: the annotated method makes Dagger generate an
 * activity-scoped subcomponent that injects the activity with the welcome ViewModel bindings and
 * the store manager bindings.
 */
package com.taltelin.mobile.welcome.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.preferredstore.StoreManagerModule
import com.taltelin.mobile.welcome.ui.WelcomeActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Installs WelcomeActivity, ViewModel, and the pieces needed to
 * support WelcomeActivity's StoreManagerComponent
 */
@Module
interface WelcomeFeatureModule {

    @ContributesAndroidInjector(
        modules = [
            WelcomeViewModelModule::class,
            StoreManagerModule::class
        ]
    )
    @ActivityScope
    fun contributeWelcomeActivity(): WelcomeActivity
}
