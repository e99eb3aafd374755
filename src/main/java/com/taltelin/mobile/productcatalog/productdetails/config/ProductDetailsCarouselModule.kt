/*
 * Wires the product details carousel. Its view model goes into the ViewModel map by class key, and
 * its HTTP service interface is created from the shared Retrofit instance.
 */
package com.taltelin.mobile.productcatalog.productdetails.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model.ProductDetailsCarouselViewModel
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.service.ProductDetailsCarouselService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

/**
 * PDP Carousel Dependency Module.
 * Provides objects required in Carousel instantiation.
 */
@Module
abstract class ProductDetailsCarouselModule {

    /**
     * This abstract binding has no body. Dagger maps the ViewModelKey class to this
     * constructor-injected view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailsCarouselViewModel::class)
    internal abstract fun bindProductDetailsCarouselViewModel(viewModel: ProductDetailsCarouselViewModel): ViewModel

    companion object {
        /**
         * The provider is unscoped, so each injection asks Retrofit for a new service proxy built
         * from the interface's annotations.
         */
        @Provides
        fun provideProductDetailsCarouselServiceApi(retrofit: Retrofit): ProductDetailsCarouselService =
            retrofit.create(ProductDetailsCarouselService::class.java)
    }
}
