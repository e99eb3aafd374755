/*
 * Builds the Retrofit used for OAuth calls and creates OAuthApi from it. It shares the converter,
 * base URL and call adapters with the default Retrofit. It starts from the BaseOkHttp3 client,
 * which lacks the authorization interceptor that the common client adds, and then adds
 * OAuthSecretInterceptor.
 */
package com.taltelin.mobile.http

import com.taltelin.mobile.http.interceptors.OAuthSecretInterceptor
import com.taltelin.mobile.oauth.service.OAuthApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
interface OAuthNetworkModule {

    companion object {
        /**
         * Under this name, the OAuth Retrofit stays separate from the unqualified default Retrofit
         * binding.
         */
        private const val OAUTH_RETROFIT = "OAuthRetrofit"

        @Provides
        @Named(OAUTH_RETROFIT)
        @JvmName("provideOAuthRetrofit\$http_adapter_release")
        internal fun provideOAuthRetrofit(
            converterFactory: Converter.Factory,
            baseUrl: HttpUrl,
            @Named("BaseOkHttp3") okHttpClient: OkHttpClient,
            oAuthSecretInterceptor: OAuthSecretInterceptor,
            errorHandlingCallAdapter: ErrorHandlingCallAdapter.Factory,
            liveDataCallAdapterFactory: LiveDataCallAdapterFactory
        ): Retrofit {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient.newBuilder().apply {
                    // newBuilder copies the base client's interceptors and timeouts, so this
                    // interceptor runs after them and the singleton base client is left unchanged.
                    addNetworkInterceptor(oAuthSecretInterceptor)
                }.build())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(errorHandlingCallAdapter)
                .addCallAdapterFactory(liveDataCallAdapterFactory)
                .build()
        }

        @Provides
        @JvmName("provideOauthApi\$http_adapter_release")
        internal fun provideOauthApi(@Named(OAUTH_RETROFIT) retrofit: Retrofit): OAuthApi {
            return retrofit.create(OAuthApi::class.java)
        }
    }
}
