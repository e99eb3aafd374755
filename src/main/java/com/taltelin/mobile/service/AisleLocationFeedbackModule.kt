/*
 * Registers a Dagger Android injector for the aisle location feedback intent service, and includes
 * AisleLocationModule so its bindings reach that injector.
 */
package com.taltelin.mobile.service

import com.taltelin.mobile.aislefeedback.di.AisleLocationModule
import com.taltelin.mobile.aislefeedback.service.AisleLocationFeedbackIntentService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injector of the aisle location feedback service.
 */
@Module(includes = [AisleLocationModule::class])
interface AisleLocationFeedbackModule {

    /**
     * Dagger generates the service's injector subcomponent from this abstract method; it is never
     * called directly.
     */
    @ContributesAndroidInjector
    fun contributeAisleLocationFeedbackIntentService(): AisleLocationFeedbackIntentService
}
