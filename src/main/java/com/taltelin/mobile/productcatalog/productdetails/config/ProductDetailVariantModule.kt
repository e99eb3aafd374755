/*
 * Registers ProductDetailVariantViewModel in the multibound ViewModel map, so it can be looked up
 * by its class key.
 */
package com.taltelin.mobile.productcatalog.productdetails.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.productcatalog.productdetails.viewmodel.ProductDetailVariantViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * ProductDetailVariantDialog dependency module.
 */
@Module(
)
interface ProductDetailVariantModule {
    /**
     * The parameter is the constructor-injected view model, and Dagger puts it into the map under
     * the ViewModelKey class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailVariantViewModel::class)
    fun bindProductDetailVariantViewModel(viewModel: ProductDetailVariantViewModel): ViewModel
}
