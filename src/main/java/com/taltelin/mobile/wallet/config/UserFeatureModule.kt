/*
 * Generates a fragment-scoped injector subcomponent for WalletLoginFragment. It installs
 * UserServiceModule and WalletLoginModule, which supplies the login presenter.
 */
package com.taltelin.mobile.wallet.config

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.user.di.UserServiceModule
import com.taltelin.mobile.wallet.ui.WalletLoginFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class UserFeatureModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            UserServiceModule::class,
            WalletLoginModule::class
        ]
    )
    abstract fun contributeBaseLoginFragment(): WalletLoginFragment
}
