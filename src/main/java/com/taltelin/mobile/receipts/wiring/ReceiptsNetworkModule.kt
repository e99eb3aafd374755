/*
 * Provides ReceiptsApi to Dagger by having the Moshi-qualified Retrofit generate its
 * implementation; being unscoped, each injection calls create again.
 */
package com.taltelin.mobile.receipts.wiring

import com.taltelin.mobile.http.dagger.MoshiRetrofit
import com.taltelin.mobile.receipts.network.ReceiptsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ReceiptsNetworkModule {

    @Provides
    fun providesReceiptsApi(@MoshiRetrofit retrofit: Retrofit): ReceiptsApi = retrofit.create(ReceiptsApi::class.java)
}
