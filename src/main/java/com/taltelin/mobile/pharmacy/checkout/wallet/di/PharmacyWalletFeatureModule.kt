/*
 * Lets Dagger Android inject the PharmacyWallet screen through a generated subcomponent that
 * carries the activity scope.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.PharmacyWallet

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface PharmacyWalletFeatureModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            PharmacyWalletFragmentModule::class,
            PharmacyWalletModule::class
        ]
    )
    /**
     * The generated subcomponent installs the select-card fragment injector and the view-model
     * bindings, so both resolve while a PharmacyWallet is injected.
     */
    fun contributePharmacyWallet(): PharmacyWallet
}
