package com.taltelin.mobile.pharmacy.autorefill.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.autorefill.service.AutoRefillApiModule
import com.taltelin.mobile.pharmacy.autorefill.ui.AutoRefillActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Dagger Android Module definition.  Explicitly defines the entry points available for
 * initializing creation.  Includes contribution modules for   injectable elements to this feature. If dependencies are shared between activities or fragments - consider providing them in a shared module
 * within this package and specify `includes` parameter for contributed injection.
 */
@Module
@ExperimentalCoroutinesApi
interface AutoRefillFeatureModule {
    /**
     * Creates an activity-scoped subcomponent for AutoRefillActivity, so the fragment, view model
     * and API bindings are shared by everything in that activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [AutoRefillFragmentModule::class, AutoRefillModule::class, AutoRefillApiModule::class])
    fun contributeAutoRefillActivity(): AutoRefillActivity
}
