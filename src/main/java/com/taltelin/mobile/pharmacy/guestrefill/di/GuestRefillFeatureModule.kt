package com.taltelin.mobile.pharmacy.guestrefill.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.guestrefill.ui.GuestRefillActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Dagger module for the Guest Refill activity.
 */
@ExperimentalCoroutinesApi
@FlowPreview
@Module
interface GuestRefillFeatureModule {

    /**
     * Generate the subcomponent needed for injection into the [GuestRefillActivity]
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            GuestRefillFragmentsModule::class,
            GuestRefillModule::class
        ]
    )
    /**
     * The generated subcomponent is activity scoped and includes the fragment and view model
     * modules, so the fragments injected under it share the same view model bindings.
     */
    fun contributeGuestRefillActivity(): GuestRefillActivity
}
