/*
 * Provides checkout Retrofit interfaces to Dagger; each provider calls create on a Retrofit
 * instance taken from the graph.
 */
package com.taltelin.mobile.checkout_service.dagger

import com.taltelin.mobile.checkout_service.service.CheckoutApi
import com.taltelin.mobile.checkout_service.service.CheckoutPaymentApi
import com.taltelin.mobile.http.PaymentRetrofit
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Module for Retrofit APIs of checkout
 */
@Module
class CheckoutApiModule {
    /**
     * JvmName pins the mangled JVM name Kotlin uses for internal members.
     */
    @Provides
    @JvmName("provideCheckoutApi\$checkout_service_release")
    internal fun provideCheckoutApi(retrofit: Retrofit): CheckoutApi =
        retrofit.create(CheckoutApi::class.java)

    /**
     * Uses the PaymentRetrofit-qualified instance, not the default Retrofit.
     */
    @Provides
    @JvmName("providePaymentCheckoutApi\$checkout_service_release")
    internal fun providePaymentCheckoutApi(@PaymentRetrofit retrofit: Retrofit):
        CheckoutPaymentApi =
        retrofit.create(CheckoutPaymentApi::class.java)
}
