/*
 * Adds ProductReviewsViewModel to Dagger's ViewModel map under its class key, so a map-based
 * ViewModel factory can supply it.
 */
package com.taltelin.mobile.productcatalog.productdetails.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.productcatalog.productdetails.viewmodel.ProductReviewsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProductReviewModule {

    /**
     * Binds ProductReviewsViewModel under its own class key, even though the method name differs.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductReviewsViewModel::class)
    abstract fun bindProductDetailBVViewModel(
        viewModel: ProductReviewsViewModel
    ): ViewModel
}
