/*
 * Adds the modality MSL header interceptor and the LAF objects interceptor to the multibound set
 * of network-qualified OkHttp interceptors. Because of @IntoSet, each one joins the interceptors
 * other modules contribute instead of replacing them.
 */
package com.taltelin.mobile.modality.di

import com.taltelin.mobile.http.interceptors.NetworkInterceptor
import com.taltelin.mobile.modality.interceptors.LAFObjectsInterceptor
import com.taltelin.mobile.modality.interceptors.ModalityMSLHeaderInterceptor

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import okhttp3.Interceptor

@Module
internal interface ModalityInterceptorModule {

    @Binds
    @NetworkInterceptor
    @IntoSet
    fun providesModalityMSLHeaderInterceptor(interceptor: ModalityMSLHeaderInterceptor): Interceptor

    @Binds
    @NetworkInterceptor
    @IntoSet
    fun providesLAFObjectsInterceptor(interceptor: LAFObjectsInterceptor): Interceptor
}
