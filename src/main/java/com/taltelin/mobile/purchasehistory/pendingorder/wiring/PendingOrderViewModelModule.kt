package com.taltelin.mobile.purchasehistory.pendingorder.wiring

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderActionViewModel
import com.taltelin.mobile.purchasehistory.pendingorder.view.PendingOrderActionViewModelImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * View model module for the [PendingOrderActionViewModel].
 */
@Module
public interface PendingOrderViewModelModule {

    /**
     * Registers [PendingOrderActionViewModel] into the multibinding map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PendingOrderActionViewModel::class)
    public fun bindPendingOrderActionViewModel(viewModel: PendingOrderActionViewModelImpl): ViewModel
}
