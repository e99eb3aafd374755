/*
 * Generates fragment-scoped dagger-android injectors for ListCardFragment and SelectCardFragment,
 * which sit under the WalletActivity subcomponent.
 */
package com.taltelin.mobile.wallet.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.wallet.ui.listcard.ListCardFragment
import com.taltelin.mobile.wallet.ui.selectcard.SelectCardFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including WalletViewModelModule puts the ViewModel map bindings within reach of these fragment
 * injectors.
 */
@Module(
    includes = [
        WalletViewModelModule::class
    ]
)
interface WalletFragmentsModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeListCardFragment(): ListCardFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSelectCardFragment(): SelectCardFragment
}
