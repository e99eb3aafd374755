package com.taltelin.mobile.coupon.cashback.savings.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.coupon.cashback.savings.vm.SavingsCenterCashBackViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The savings center's cash back section: its view model, shared with the cash-out screens that
 * read its balance.
 */
@Module
abstract class CashBackSavingsCenterModule {

    @Binds
    @IntoMap
    @ViewModelKey(SavingsCenterCashBackViewModel::class)
    internal abstract fun bindSavingsCenterCashBackViewModel(viewModel: SavingsCenterCashBackViewModel): ViewModel
}
