/*
 * Supplies the HomeActivity-level bindings. It pulls in the purchase history, pending order and
 * ESpot modules, and registers HomeActivityViewModel and TwoFactorModalViewModel in the ViewModel
 * multibinding map. It also declares an injector subcomponent for TwoFactorModalDialogFragment.
 * HomeFragmentModule installs it for HomeActivity, and HomeScreenModule lists it again for the
 * ESpot banner and favorites carousel fragments.
 */
package com.taltelin.mobile.home.dagger

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.espot.di.ESpotModule
import com.taltelin.mobile.home.viewmodel.HomeActivityViewModel
import com.taltelin.mobile.krogerpay.ui.twofactor.TwoFactorModalDialogFragment
import com.taltelin.mobile.krogerpay.viewmodel.TwoFactorModalViewModel
import com.taltelin.mobile.purchasehistory.mypurchases.wiring.MyPurchasesNetworkModule
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderDataMapperModule
import com.taltelin.mobile.purchasehistory.purchasedetails.wiring.PurchaseDetailsNetworkModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(
    includes = [
        MyPurchasesNetworkModule::class,
        PurchaseDetailsNetworkModule::class,
        PendingOrderDataMapperModule::class,
        ESpotModule::class
    ]
)
interface HomeActivityModule {

    /**
     * Generates a child subcomponent so TwoFactorModalDialogFragment can be injected from any
     * graph that holds this module.
     */
    @ContributesAndroidInjector
    fun contributeTaltelinPayTwoFactorDialogFragment(): TwoFactorModalDialogFragment

    @Binds
    @IntoMap
    @ViewModelKey(HomeActivityViewModel::class)
    fun bindHomeActivityViewModel(viewModel: HomeActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TwoFactorModalViewModel::class)
    fun bindTwoFactorModalViewModel(viewModel: TwoFactorModalViewModel): ViewModel
}
