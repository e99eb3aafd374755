/*
 * Adds ItemPreferencesViewModel to the multibound ViewModel map, keyed by its class.
 */
package com.taltelin.mobile.cart.injection

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.cart.ui.substitutions.ItemPreferencesViewModel
import com.taltelin.mobile.dagger.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ItemPreferencesViewModelModule {
    /**
     * The key is the class, so a second binding with the same key in one component fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ItemPreferencesViewModel::class)
    fun bindItemPreferencesViewModel(viewModel: ItemPreferencesViewModel): ViewModel
}
