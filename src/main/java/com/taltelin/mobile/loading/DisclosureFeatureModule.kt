/*
 * Has Dagger generate an injector for DisclosureActivity whose bindings include DisclosureModule.
 */
package com.taltelin.mobile.loading

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
public abstract class DisclosureFeatureModule {

    @ContributesAndroidInjector(
        modules = [
            DisclosureModule::class
        ]
    )
    public abstract fun contributeWalgreensOnboardingActivity(): DisclosureActivity
}
