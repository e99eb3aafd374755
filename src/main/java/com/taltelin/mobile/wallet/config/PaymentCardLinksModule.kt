/*
 * Adds PaymentCardLinksViewModel to the multibound ViewModel map under its class key, so
 * components that install this module can supply it.
 */
package com.taltelin.mobile.wallet.config

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.wallet.ui.kpfpaymentcards.PaymentCardLinksViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PaymentCardLinksModule {
    @ViewModelKey(PaymentCardLinksViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsPaymentCardLinksViewModel(viewModel: PaymentCardLinksViewModel):
        ViewModel
}
