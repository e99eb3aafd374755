/*
 * Declares a dagger-android injector for each onboarding dialog; each generated subcomponent is
 * FragmentScope and includes only the module listed for it.
 */
package com.taltelin.mobile.onboarding.dagger

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.onboarding.features.location.LocationServicesDialogFragment
import com.taltelin.mobile.onboarding.features.nuro.NuroDeliveryModalDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the onboarding dialogs.
 */
@Module
interface OnboardingFeatureModule {

    /**
     * The location dialog's subcomponent brings in LocationServicesModule, which supplies the map
     * entry for its view model.
     */
    @ContributesAndroidInjector(modules = [LocationServicesModule::class])
    @FragmentScope
    fun contributeLocationServicesDialogFragment(): LocationServicesDialogFragment

    @ContributesAndroidInjector(modules = [OnboardingModule::class])
    @FragmentScope
    fun contributeNuroDeliveryModalDialogFragment(): NuroDeliveryModalDialogFragment
}
