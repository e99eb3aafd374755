/*
 * Dagger wiring for order cancellation: it creates the API from the shared Retrofit instance and
 * binds the implementation to the interactor interface.
 */
package com.taltelin.mobile.cancelorder

import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class CancelOrderNetworkModule {
    companion object {
        @Provides
        fun provideCancelOrderApi(retrofit: Retrofit): CancelOrderApi =
            retrofit.create(CancelOrderApi::class.java)
    }

    @Binds
    abstract fun bindCancelOrderInteractor(cancelOrderInteractorImpl: CancelOrderInteractorImpl): CancelOrderInteractor
}
