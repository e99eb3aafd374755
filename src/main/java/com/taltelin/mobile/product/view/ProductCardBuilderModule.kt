/*
 * Binds ProductCardBuilderImpl as the Dagger-provided implementation of ProductCardBuilder.
 */
package com.taltelin.mobile.product.view

import dagger.Binds
import dagger.Module

@Module
interface ProductCardBuilderModule {

    @Binds
    fun bindProductCardBuilderImpl(impl: ProductCardBuilderImpl): ProductCardBuilder
}
