/*
 * Registers three view models in Dagger's ViewModel multibinding map, each keyed by its own class,
 * so code that receives the map can look a view model up by class. The included modules supply the
 * dependencies that these view models' constructors need.
 */
package com.taltelin.mobile.weeklyads.config

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.circular.vm.ProductsViewModel
import com.taltelin.mobile.circular.vm.WeeklyAdCircularsViewModel
import com.taltelin.mobile.circular.vm.WeeklyAdItemViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.shoppinglist.di.ShoppingListModule
import com.taltelin.mobile.weeklyads.di.WeeklyAdsModule

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger module for weekly ad circulars which binds their view models.
 */
@Module(
    includes = [
        WeeklyAdsModule::class,
        ShoppingListModule::class
    ]
)
abstract class WeeklyAdCircularsModule {

    @Binds
    @IntoMap
    @ViewModelKey(WeeklyAdCircularsViewModel::class)
    internal abstract fun bindWeeklyAdCircularsViewModel(viewModel: WeeklyAdCircularsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeeklyAdItemViewModel::class)
    internal abstract fun bindWeeklyAdItemViewModel(viewModel: WeeklyAdItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductsViewModel::class)
    internal abstract fun bindProductsViewModel(viewModel: ProductsViewModel): ViewModel
}
