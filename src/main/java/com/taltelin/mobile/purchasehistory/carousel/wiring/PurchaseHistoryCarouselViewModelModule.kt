/*
 * Registers PurchaseHistoryCarouselViewModel in Dagger's multibound ViewModel map, keyed by its
 * class, so a map-based factory can build it with injected dependencies. The included
 * preferred-store, network and pending-order modules add their bindings to the same graph.
 */
package com.taltelin.mobile.purchasehistory.carousel.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule
import com.taltelin.mobile.purchasehistory.carousel.view.PurchaseHistoryCarouselViewModel
import com.taltelin.mobile.purchasehistory.mypurchases.wiring.MyPurchasesNetworkModule
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderViewModelModule
import com.taltelin.mobile.purchasehistory.purchasedetails.wiring.PurchaseDetailsNetworkModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
  includes =
  [
    PreferredStoreApiModule::class,
    MyPurchasesNetworkModule::class,
    PurchaseDetailsNetworkModule::class,
    PendingOrderViewModelModule::class
  ]
)
interface PurchaseHistoryCarouselViewModelModule {

  @ViewModelKey(PurchaseHistoryCarouselViewModel::class)
  @Binds
  @IntoMap
  fun bindPurchaseHistoryCarouselViewModel(
    viewModel: PurchaseHistoryCarouselViewModel
  ): ViewModel
}
