/*
 * Adds two account view models to Dagger's ViewModel map, keyed by their classes, and brings in
 * MyPurchasesNetworkModule's bindings.
 */
package com.taltelin.mobile.myaccount.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.myaccount.ui.MyAccountViewModel
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel
import com.taltelin.mobile.purchasehistory.mypurchases.wiring.MyPurchasesNetworkModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        MyPurchasesNetworkModule::class
    ]
)
abstract class MyAccountViewModelModule {

    /**
     * Dagger supplies the argument from the graph, so the method has no body and is never called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyAccountViewModel::class)
    abstract fun bindsMyAccountViewModel(viewModel: MyAccountViewModel): ViewModel

    /**
     * If two bindings use the same map key, the Dagger build fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyNewAccountViewModel::class)
    abstract fun bindsMyNewAccountViewModel(viewModel: MyNewAccountViewModel): ViewModel
}
