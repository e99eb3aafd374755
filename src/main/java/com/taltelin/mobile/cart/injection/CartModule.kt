/*
 * Exposes ProductRecommendationsApi by having the injected Retrofit create an implementation of
 * that interface.
 */
package com.taltelin.mobile.cart.injection

import com.taltelin.mobile.productrecommendations.servicemanager.ProductRecommendationsApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class CartModule {
    companion object {
        @Provides
        fun provideProductRecommendation(
            retrofit: Retrofit
        ) : ProductRecommendationsApi {
            // Unscoped, so every injection makes a fresh create call.
            return retrofit.create(ProductRecommendationsApi::class.java)
        }
    }
}
