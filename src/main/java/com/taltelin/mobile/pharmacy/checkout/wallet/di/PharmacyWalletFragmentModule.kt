/*
 * Adds a fragment-scoped Dagger Android subcomponent for PharmacySelectCardFragment; the wallet
 * activity subcomponent lists this module, so the fragment's subcomponent is nested inside it and
 * inherits its bindings.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard.PharmacySelectCardFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface PharmacyWalletFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributePharmacySelectCardFragment(): PharmacySelectCardFragment
}
