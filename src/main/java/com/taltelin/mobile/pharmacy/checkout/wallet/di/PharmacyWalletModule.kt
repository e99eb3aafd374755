/*
 * Puts the wallet's two view models into the multibound ViewModel map, keyed by class, and
 * includes the wallet API bindings in the same graph.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.di

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletApiModule
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.PharmacyWalletViewModel
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard.PharmacySelectCardViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        PharmacyWalletApiModule::class
    ]
)
internal interface PharmacyWalletModule {

    /**
     * A factory that reads the map gets this instance when asked for PharmacyWalletViewModel's
     * class; a second binding under the same key in one graph is a Dagger compile error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PharmacyWalletViewModel::class)
    fun bindPharmacyWalletViewModel(pharmacyWalletViewModel: PharmacyWalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PharmacySelectCardViewModel::class)
    fun bindPharmacySelectCardViewModel(pharmacySelectCardViewModel: PharmacySelectCardViewModel): ViewModel
}
