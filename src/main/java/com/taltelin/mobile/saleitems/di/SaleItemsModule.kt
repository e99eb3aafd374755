/*
 * Dagger module that adds SaleItemsViewModel to the ViewModel multibinding map.
 */
package com.taltelin.mobile.saleitems.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.saleitems.view.data.SaleItemsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Module to bind any dependencies required by sale items
 */
@Module
abstract class SaleItemsModule {
    /**
     * The key is the ViewModel class, so a map-based factory can find and build SaleItemsViewModel
     * by type.
     */
    @ViewModelKey(SaleItemsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSaleItemsViewModel(viewModel: SaleItemsViewModel): ViewModel
}
