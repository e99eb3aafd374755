/*
 * Registers InvoiceViewModelImpl with Dagger as the ViewModel entry keyed by InvoiceViewModel's
 * class in the multibound map.
 */
package com.taltelin.mobile.purchasehistory.invoice

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface InvoiceViewModelModule {
    @ViewModelKey(InvoiceViewModel::class)
    @Binds
    @IntoMap
    fun bindInvoiceViewModel(viewModel: InvoiceViewModelImpl): ViewModel
}
