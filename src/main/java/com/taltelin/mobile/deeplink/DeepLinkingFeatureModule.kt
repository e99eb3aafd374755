/*
 * Dagger module contributing the injector that AndroidInjection.inject uses for
 * DeepLinkingActivity, with navigation and deep-linking bindings in its subcomponent.
 */
package com.taltelin.mobile.deeplink

import com.taltelin.mobile.navigation.NavigationModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injector of the DeepLinkingActivity.
 */
@Module(includes = [DeepLinkingModule::class])
interface DeepLinkingFeatureModule {

    @ContributesAndroidInjector(
        modules = [
            NavigationModule::class,
            DeepLinkingModule::class
        ]
    )
    fun contributeDeepLinkingActivity(): DeepLinkingActivity
}
