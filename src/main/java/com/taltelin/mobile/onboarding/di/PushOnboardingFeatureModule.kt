/*
 * Declares FragmentScope injectors for the app update and push onboarding dialogs; each
 * subcomponent carries the module that binds that dialog's presenter contract.
 */
package com.taltelin.mobile.onboarding.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.onboarding.features.appupdate.AppUpdateAvailableDialogFragment
import com.taltelin.mobile.onboarding.features.push.PushNotificationsOnboardingDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the push and app update onboarding dialogs.
 */
@Module
interface PushOnboardingFeatureModule {

    /**
     * Each dialog gets only its own presenter module, so the two contract bindings stay in
     * separate subcomponents.
     */
    @ContributesAndroidInjector(modules = [AppUpdateOnboardingModule::class])
    @FragmentScope
    fun contributeAppUpdateAvailableDialogFragment(): AppUpdateAvailableDialogFragment

    @ContributesAndroidInjector(modules = [PushOnboardingModule::class])
    @FragmentScope
    fun contributePushNotificationsOnboardingDialogFragment(): PushNotificationsOnboardingDialogFragment
}
