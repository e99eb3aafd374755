/*
 * Generates an activity-scoped dagger-android subcomponent that injects WalletActivity and
 * installs WalletFragmentsModule, so that activity's fragments can be injected beneath it.
 */
package com.taltelin.mobile.wallet.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.wallet.ui.WalletActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface WalletFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            WalletFragmentsModule::class
        ]
    )
    fun contributeWalletActivity(): WalletActivity
}
