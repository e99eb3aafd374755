/*
 * Adds StoreSelectionViewModel to the multibound ViewModel map under its class key, for components
 * that install this module.
 */
package com.taltelin.mobile.registration.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.registration.ui.StoreSelectionViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Store selection ViewModel module
 */
@Module
abstract class StoreSelectionModule {

    /**
     * Dagger must be able to construct StoreSelectionViewModel itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StoreSelectionViewModel::class)
    abstract fun bindsStoresViewModel(viewModel: StoreSelectionViewModel): ViewModel
}
