/*
 * Registers ProductModalityViewModel in Dagger's ViewModel map, keyed by its class, so a factory
 * reading that map can create it.
 */
package com.taltelin.mobile.productcatalog.productdetails.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.productcatalog.productdetails.viewmodel.ProductModalityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProductModalityModule {
    @Binds
    @IntoMap
    @ViewModelKey(ProductModalityViewModel::class)
    abstract fun bindProductModalityViewModel(
        viewModel: ProductModalityViewModel
    ): ViewModel
}
