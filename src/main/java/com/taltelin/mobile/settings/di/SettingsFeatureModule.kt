/*
 * Declares Dagger Android injectors for the settings activity and its two fragments; only the
 * fragment injectors get the settings view model binding.
 */
package com.taltelin.mobile.settings.di

import com.taltelin.mobile.settings.ui.SettingsActivity
import com.taltelin.mobile.settings.ui.SettingsFragment
import com.taltelin.mobile.settings.ui.SupportLogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the settings screens.
 */
@Module
internal interface SettingsFeatureModule {

    @ContributesAndroidInjector
    fun contributeSettingsActivity(): SettingsActivity

    /**
     * SettingsViewModelModule is installed in each fragment's own subcomponent, so the activity's
     * injector has no SettingsViewModel binding.
     */
    @ContributesAndroidInjector(modules = [SettingsViewModelModule::class])
    fun contributeSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector(modules = [SettingsViewModelModule::class])
    fun contributeSupportLogFragment(): SupportLogFragment
}
