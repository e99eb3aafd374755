package com.taltelin.mobile.purchasehistory.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds the navigation state view model of the purchase history screens into the ViewModel map.
 */
@Module
interface PurchaseHistoryViewModelModule {
    @ViewModelKey(PurchaseHistoryViewModel::class)
    @Binds
    @IntoMap
    fun bindPurchaseHistoryViewModel(viewModel: PurchaseHistoryViewModel): ViewModel
}
