package com.taltelin.mobile.http

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.taltelin.cuckoo.CuckooInterceptor
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.http.dagger.MoshiNetworkModule
import com.taltelin.mobile.http.interceptors.AuthorizationInterceptor
import com.taltelin.mobile.http.interceptors.NetworkInterceptor
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import dagger.Module
import dagger.Provides
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module for programmatically building the top level
 * node of the OAuth call tree
 */
@Module(includes = [OAuthNetworkModule::class, InterceptorModule::class, MoshiNetworkModule::class])
class NetworkModule {

    /**
     * This is slightly specialized version of the OkHttpClient, which
     * is built using a builder so each component can add their interceptor(s).
     */
    @Provides
    @Singleton
    @Named("BaseOkHttp3")
    @JvmName("provideOkHttpClient\$http_adapter_release")
    internal fun provideOkHttpClient(
        chuckerInterceptor: ChuckerInterceptor,
        @NetworkInterceptor networkInterceptor: Set<@JvmSuppressWildcards Interceptor>,
        interceptor: Set<@JvmSuppressWildcards Interceptor>,
        cuckooInterceptor: CuckooInterceptor
    ): OkHttpClient {
        // Chucker is added first, so it sits outermost among network interceptors and sees the
        // request after all the injected network interceptors have changed it.
        return OkHttpClient.Builder()
            .addNetworkInterceptor(chuckerInterceptor).apply {
                // Each timeout is 30 seconds; changing it here changes every client derived from
                // this one through newBuilder.
                connectTimeout(30L, TimeUnit.SECONDS)
                readTimeout(30L, TimeUnit.SECONDS)
                writeTimeout(30L, TimeUnit.SECONDS)
                // Set iteration follows the order given in InterceptorModule because setOf keeps
                // insertion order, and that order is the chain order.
                networkInterceptor.forEach {
                    addNetworkInterceptor(it)
                }

                // Application interceptors run once per call, before redirects and retries, unlike
                // the network interceptors above.
                interceptor.forEach {
                    addInterceptor(it)
                }
            }.build()
    }

    /**
     * This is slightly specialized version of the OkHttpClient, which
     * is built using a builder so each component can add their interceptor(s).
     */
    @Provides
    @Singleton
    @JvmName("provideCommonOkHttpClient\$http_adapter_release")
    internal fun provideCommonOkHttpClient(
        @Named("BaseOkHttp3") baseClient: OkHttpClient,
        authorizationInterceptor: AuthorizationInterceptor
    ): OkHttpClient {
        // newBuilder shares the connection pool and dispatcher with the base client, adding only
        // the authorization interceptor.
        return baseClient.newBuilder()
            .apply {
                // Only the unnamed client gets this; the OAuth and base clients stay without
                // authorization.
                addInterceptor(authorizationInterceptor)
            }.build()
    }

    @Provides
    @JvmName("provideRetrofit\$http_adapter_release")
    internal fun provideRetrofit(
        converterFactory: Converter.Factory,
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        errorHandlingCallAdapter: ErrorHandlingCallAdapter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        // Client and Retrofit share the base URL from provideBaseUrl, so relative service paths
        // resolve against that host.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient.newBuilder().build())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(errorHandlingCallAdapter)
            .addCallAdapterFactory(liveDataCallAdapterFactory)
            .build()
    }

    /**
     * Keeps the base Retrofit's client, converter and call adapters and swaps only the host.
     */
    @Provides
    @PaymentRetrofit
    @JvmName("providePaymentRetrofit\$http_adapter_release")
    internal fun providePaymentRetrofit(
        baseRetrofit: Retrofit,
        @BasePaymentUrl basePaymentUrl: HttpUrl
    ): Retrofit = baseRetrofit.newBuilder()
        .baseUrl(basePaymentUrl)
        .build()

    /**
     * Provides the base url without a path
     */
    @Provides
    @JvmName("provideBaseUrl\$http_adapter_release")
    internal fun provideBaseUrl(environmentComponent: ApplicationEnvironmentComponent): HttpUrl {
        // Read on every provision, so a later environment change affects URLs built afterwards.
        val environment = environmentComponent.currentApplicationEnvironment

        // No path is set; for example https, a host and 443 yield the root of that host.
        return HttpUrl.Builder()
            .scheme(environment.protocol)
            .host(environment.host)
            .port(environment.port)
            .build()
    }

    /**
     * Provides a base url specific to the router scope.  (Only payment related calls use this url)
     */
    @Provides
    @BasePaymentUrl
    @JvmName("provideBasePaymentUrl\$http_adapter_release")
    internal fun provideBasePaymentUrl(
        environmentComponent: ApplicationEnvironmentComponent,
        baseUrl: HttpUrl
    ): HttpUrl {
        // Only the host changes; scheme and port stay those of the main environment.
        val environment = environmentComponent.currentApplicationEnvironment

        return baseUrl.newBuilder()
            .host(environment.paymentHost)
            .build()
    }

    /**
     * Provides the base Java URL without a path. Used in places where Java library calls are
     * being made
     */
    @Provides
    @Named("baseUrl")
    @JvmName("provideBaseJavaUrl\$http_adapter_release")
    internal fun provideBaseJavaUrl(
        environmentComponent: ApplicationEnvironmentComponent
    ): URL {
        val environment = environmentComponent.currentApplicationEnvironment

        return URL("${environment.protocol}://${environment.host}:${environment.port}")
    }

    @Provides
    @Named("userAgent")
    @JvmName("provideUserAgent\$http_adapter_release")
    internal fun provideUserAgent(buildInfoComponent: BuildInfoComponent): String {
        // Result has the form krogerco/<version>/Android.
        return "krogerco/${buildInfoComponent.version}/Android"
    }

    /**
     * Provides the default JSON serialization mechanism for any retrofit service
     */
    @Provides
    @JvmName("provideJsonConverterFactory\$http_adapter_release")
    internal fun provideJsonConverterFactory(@Named("retrofit_gson") gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    /**
     * Default gson configuration for retrofit managed API calls
     */
    @Provides
    @Named("retrofit_gson")
    @JvmName("provideGson\$http_adapter_release")
    internal fun provideGson(): Gson {
        // Plain Gson with default settings, no custom adapters or naming policy.
        return GsonBuilder()
            .create()
    }

    /**
     * Unscoped, so each injection gets a new ChuckerInterceptor.
     */
    @Provides
    @JvmName("provideChuckerInterceptor\$http_adapter_release")
    internal fun provideChuckerInterceptor(context: Context) = ChuckerInterceptor(context)
}
