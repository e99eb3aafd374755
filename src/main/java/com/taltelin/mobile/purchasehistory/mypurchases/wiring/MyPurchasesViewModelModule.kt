package com.taltelin.mobile.purchasehistory.mypurchases.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.mypurchases.list.view.MyPurchasesViewModel
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderDataMapperModule
import com.taltelin.mobile.purchasehistory.purchasedetails.wiring.PurchaseDetailsNetworkModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger module which provides the viewmodel to the application.
 */
@Module(
    includes = [
        MyPurchasesNetworkModule::class,
        PurchaseDetailsNetworkModule::class,
        PendingOrderDataMapperModule::class,
    ]
)
/**
 * Adds MyPurchasesViewModel to the ViewModel map. The included network and mapper modules put
 * their bindings in the same graph.
 */
interface MyPurchasesViewModelModule {

    /**
     * Keyed by class, so a factory reading the ViewModel map can build MyPurchasesViewModel. A
     * second binding with this key is a Dagger duplicate-key error.
     */
    @ViewModelKey(MyPurchasesViewModel::class)
    @Binds
    @IntoMap
    fun bindMyPurchasesViewModel(viewModel: MyPurchasesViewModel): ViewModel
}
