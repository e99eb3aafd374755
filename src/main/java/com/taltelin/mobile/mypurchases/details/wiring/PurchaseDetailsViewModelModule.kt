/*
 * Contributes PurchaseDetailsViewModel to the ViewModel map, keyed by its class. It includes the
 * network, add-all interactor, invoice view model, cancel order and vendor inbox modules, so the
 * graph holding this module has those bindings too.
 */
package com.taltelin.mobile.mypurchases.details.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.cancelorder.CancelOrderNetworkModule
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.purchasehistory.addall.AddAllInteractorModule
import com.taltelin.mobile.purchasehistory.invoice.InvoiceViewModelModule
import com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsViewModel
import com.taltelin.mobile.purchasehistory.purchasedetails.wiring.PurchaseDetailsNetworkModule
import com.taltelin.mobile.vendorinbox.di.VendorInboxModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models of the purchase details screen: the details themselves and the invoice shown
 * over them.
 */
@Module(
    includes = [
        PurchaseDetailsNetworkModule::class,
        AddAllInteractorModule::class,
        InvoiceViewModelModule::class,
        CancelOrderNetworkModule::class,
        VendorInboxModule::class
    ]
)
interface PurchaseDetailsViewModelModule {
    /**
     * The key is PurchaseDetailsViewModel::class, so there is one entry per view model class, and
     * a second binding with the same key in one graph is a Dagger duplicate-key error.
     */
    @ViewModelKey(PurchaseDetailsViewModel::class)
    @Binds
    @IntoMap
    fun bindPurchaseDetailsViewModel(viewModel: PurchaseDetailsViewModel): ViewModel
}
