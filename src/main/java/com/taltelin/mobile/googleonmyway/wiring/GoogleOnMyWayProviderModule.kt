/*
 * Dagger module that supplies GoogleOnMyWayInteractor wherever GoogleOnMyWayProvider is injected,
 * and builds GoogleOnMyWayApi from the Retrofit instance qualified as MoshiRetrofit.
 */
package com.taltelin.mobile.googleonmyway.wiring

import com.taltelin.mobile.googleonmyway.GoogleOnMyWayProvider
import com.taltelin.mobile.googleonmyway.network.GoogleOnMyWayApi
import com.taltelin.mobile.googleonmyway.network.GoogleOnMyWayInteractor
import com.taltelin.mobile.http.dagger.MoshiRetrofit
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides the Google OnMyWay link provider and the API it calls (its responses are Moshi-parsed).
 */
@Module
abstract class GoogleOnMyWayProviderModule {

    @Binds
    abstract fun bindGoogleOnMyWayProvider(interactor: GoogleOnMyWayInteractor): GoogleOnMyWayProvider

    companion object {
        /**
         * The provider has no scope annotation, so each injection calls create again and gets a
         * new API proxy.
         */
        @Provides
        fun provideGoogleOnMyWayApi(@MoshiRetrofit retrofit: Retrofit): GoogleOnMyWayApi =
            retrofit.create(GoogleOnMyWayApi::class.java)
    }
}
