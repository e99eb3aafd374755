/*
 * Generates an activity-scoped injector for CardManagementActivity. The installed WalletModule
 * supplies the wallet service, the view model binding and the fragment injectors.
 */
package com.taltelin.mobile.wallet.config

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.wallet.ui.CardManagementActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WalletLoginFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [WalletModule::class])
    abstract fun contributeCardManagementActivity(): CardManagementActivity
}
