/*
 * Bundles the cart view models into the multibound ViewModel map, each keyed by its class through
 * ViewModelKey. It also pulls in the recommendation API from CartModule and the bindings from
 * AtlasCartsApiModule.
 */
package com.taltelin.mobile.cart.injection

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.cart.di.AtlasCartsApiModule
import com.taltelin.mobile.cart.ui.CartActivityViewModel
import com.taltelin.mobile.cart.ui.didyouforget.DidYouForgetViewModel
import com.taltelin.mobile.cart.ui.items.CartListViewModel
import com.taltelin.mobile.cart.ui.tabs.CartTabViewModel
import com.taltelin.mobile.dagger.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Internal, so only modules in this Kotlin module can install it; CartFeatureModule and
 * CartActivityFragmentModule do.
 */
@Module(includes = [CartModule::class, AtlasCartsApiModule::class])
internal abstract class NewCartModule {
    @Binds
    @IntoMap
    @ViewModelKey(CartActivityViewModel::class)
    internal abstract fun bindCartActivityViewModel(cartActivityViewModel: CartActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CartListViewModel::class)
    internal abstract fun bindCartItemViewModel(cartListViewModel: CartListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CartTabViewModel::class)
    internal abstract fun bindCartTabViewModel(cartTabViewModel: CartTabViewModel): ViewModel

    /**
     * Fragments without NewCartModule see this entry only when an ancestor subcomponent installed
     * the module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DidYouForgetViewModel::class)
    internal abstract fun bindDidYouForgetViewModel(didYouForgetViewModel: DidYouForgetViewModel): ViewModel
}
