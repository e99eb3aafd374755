package com.taltelin.mobile.http.dagger

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.http.LiveDataCallAdapterFactory
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides Moshi and the Retrofit that uses it for the services written against Moshi.
 */
@Module
object MoshiNetworkModule {

    /**
     * Generated adapters come first; classes without one are read by reflection.
     */
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(com.taltelin.mobile.typeadapters.EmptyStringToNullAdapter())
        .add(com.taltelin.mobile.typeadapters.V3DateTimeAdapter())
        .add(com.taltelin.mobile.typeadapters.ZonedDateTimeAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Same host, client and call adapters as the default Retrofit, with Moshi converting the bodies.
     */
    @Provides
    @MoshiRetrofit
    @JvmName("provideMoshiRetrofitAnnotated\$http_adapter_release")
    internal fun provideMoshiRetrofitAnnotated(
        moshi: Moshi,
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        errorHandlingCallAdapterFactory: ErrorHandlingCallAdapter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(errorHandlingCallAdapterFactory)
        .addCallAdapterFactory(liveDataCallAdapterFactory)
        .build()
}
