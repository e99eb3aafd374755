/*
 * Builds the pharmacy HTTP stack under the Pharmacy qualifier and feeds it into one Retrofit
 * instance. The base URL comes from the current application environment. The OkHttp client has a
 * fixed interceptor chain and 30-second timeouts. Gson reads only Expose-annotated fields. The
 * module also supplies the pharmacy user repository. None of the providers is scoped, so every
 * request for one of these objects builds a new instance.
 */
package com.taltelin.mobile.pharmacy.dagger

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.taltelin.cuckoo.CuckooInterceptor
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.http.interceptors.AkamaiHeaderInterceptor
import com.taltelin.mobile.http.interceptors.TokenHeaderInterceptor
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.service.ws.PharmacyHeaderInterceptor
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 *
 * Dagger module that provides the pharmacy network configuration
 */
@Module
internal class PharmacyNetworkModule {

    @Provides
    fun providePharmacyUserRepo(taltelinContext: TaltelinContext?): PharmacyUserRepo {
        // Passes the nullable context straight to PharmacyUserUtil; this method adds no null
        // handling of its own.
        return PharmacyUserUtil.getPharmacyUserRepo(taltelinContext)
    }

    @Provides
    @Pharmacy
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes the interceptor log nothing. It still sits in the chain, so raising the
        // level here is the only change needed to turn logging on.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }

    @Provides
    @Pharmacy
    fun provideBaseUrl(
        applicationEnvironmentComponent: ApplicationEnvironmentComponent
    ): HttpUrl {
        val applicationEnvironment =
            applicationEnvironmentComponent.currentApplicationEnvironment
        // Only scheme, host and port are set, so endpoint paths resolve from the root. The builder
        // throws if the protocol is not http or https, if the host is empty, or if the port is
        // outside 1 to 65535.
        return HttpUrl.Builder()
            .scheme(applicationEnvironment.protocol)
            .host(applicationEnvironment.host)
            .port(applicationEnvironment.port)
            .build()
    }

    @Provides
    @Pharmacy
    fun provideOkHttpClient(
        tokenHeaderInterceptor: TokenHeaderInterceptor,
        pharmacyHeaderInterceptor: PharmacyHeaderInterceptor,
        @Pharmacy httpLoggingInterceptor: HttpLoggingInterceptor,
        akamaiHeaderInterceptor: AkamaiHeaderInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        cuckooInterceptor: CuckooInterceptor,
        cuckooConfig: CuckooConfig
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added. Chucker therefore sees
        // the request before the Akamai, token and pharmacy headers are added, and sees the final
        // response last.
        builder.addInterceptor(chuckerInterceptor)
        builder.addInterceptor(akamaiHeaderInterceptor)
        builder.addInterceptor(tokenHeaderInterceptor)
        builder.addInterceptor(pharmacyHeaderInterceptor)
        // Logging sits after the header interceptors, so it would show the added headers once its
        // level is raised.
        builder.addInterceptor(httpLoggingInterceptor)
        // The Cuckoo interceptor is added last, after all headers, and only when the flag is
        // enabled at the moment this client is built.
        if (cuckooConfig.cuckooIsEnabled) {
            builder.addInterceptor(cuckooInterceptor)
        }
        // Connect, read and write limits are each 30 seconds, applied separately rather than as
        // one overall call timeout.
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        return builder.build()
    }

    @Provides
    @Pharmacy
    fun provideGson(): Gson {
        // Any model field without @Expose is skipped in both directions: it is never sent, and it
        // keeps its default value after parsing.
        return GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    @Provides
    @Pharmacy
    fun provideRetrofit(
        @Pharmacy okHttpClient: OkHttpClient,
        @Pharmacy baseUrl: HttpUrl,
        @Pharmacy gson: Gson,
        errorHandlingCallAdapter: ErrorHandlingCallAdapter.Factory
    ): Retrofit {
        // Retrofit tries added call adapter factories before its built-in ones.
        // ErrorHandlingCallAdapter.Factory is therefore consulted first for every service method's
        // return type.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(errorHandlingCallAdapter)
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
    }
}
