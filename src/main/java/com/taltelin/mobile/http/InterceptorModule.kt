package com.taltelin.mobile.http

import com.taltelin.mobile.http.interceptors.AkamaiHeaderInterceptor
import com.taltelin.mobile.http.interceptors.AuthenticationFailedInterceptor
import com.taltelin.mobile.http.interceptors.CannedResponseHeaderInterceptor
import com.taltelin.mobile.http.interceptors.CommonHeaderInterceptor
import com.taltelin.mobile.http.interceptors.ErrorReportingInterceptor
import com.taltelin.mobile.http.interceptors.GeospoofingInterceptor
import com.taltelin.mobile.http.interceptors.NetworkInterceptor
import com.taltelin.mobile.http.interceptors.NetworkTelemetryInterceptor
import com.taltelin.mobile.http.interceptors.PaymentHeaderInterceptor
import com.taltelin.mobile.http.interceptors.TokenHeaderInterceptor
import com.taltelin.mobile.http.interceptors.VirtualizedServiceInterceptor
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Provides interceptors for chaining onto an OkHttpClient
 */
@Module
class InterceptorModule {

    /**
     * This exists instead of one function to give [OkHttpClient] a way to inject
     * network interceptors separately from other interceptors, with order preservation.
     *
     * Network interceptor order is important as it is the order in which each network
     * interceptor gets added to the client.
     */
    @Provides
    @NetworkInterceptor
    @ElementsIntoSet
    fun providesNetworkInterceptors(
        commonHeaderInterceptor: CommonHeaderInterceptor,
        virtualizedServiceInterceptor: VirtualizedServiceInterceptor,
        authenticationFailedInterceptor: AuthenticationFailedInterceptor,
        tokenHeaderInterceptor: TokenHeaderInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        cannedResponseHeaderInterceptor: CannedResponseHeaderInterceptor,
        geospoofingInterceptor: GeospoofingInterceptor,
        paymentHeaderInterceptor: PaymentHeaderInterceptor,
        networkTelemetryInterceptor: NetworkTelemetryInterceptor,
    ): Set<@JvmSuppressWildcards Interceptor> = setOf(
        commonHeaderInterceptor,
        virtualizedServiceInterceptor,
        authenticationFailedInterceptor,
        tokenHeaderInterceptor,
        loggingInterceptor,
        cannedResponseHeaderInterceptor,
        geospoofingInterceptor,
        paymentHeaderInterceptor,
        networkTelemetryInterceptor
    )

    /**
     * Provides the error reporting and Akamai header interceptors.
     *
     * @param akamaiHeaderInterceptor an instance of the interceptor that helps
     * Akamai troubleshoot issues while processing requests submitted by an app
     * @param errorReportingInterceptor enables failures to be logged separately, IE: Network Failures
     */
    @Provides
    @ElementsIntoSet
    fun providesInterceptors(
        errorReportingInterceptor: ErrorReportingInterceptor,
        akamaiHeaderInterceptor: AkamaiHeaderInterceptor
    ): Set<@JvmSuppressWildcards Interceptor> =
        setOf(
            errorReportingInterceptor,
            akamaiHeaderInterceptor
        )
}
