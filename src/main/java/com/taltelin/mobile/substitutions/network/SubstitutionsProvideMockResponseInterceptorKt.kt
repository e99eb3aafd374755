/*
 * Builds a SubstitutionsApi in one of two ways. When the config enables mocking, it comes from a
 * copy of this Retrofit whose client carries SubstitutionsProvideMockResponseInterceptor.
 * Otherwise it comes from this Retrofit unchanged.
 */
@file:JvmName("SubstitutionsProvideMockResponseInterceptorKt")

package com.taltelin.mobile.substitutions.network

import android.content.Context

import com.taltelin.cuckoo.Cuckoo
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Enables mock responses for Substitutions API calls, when [cuckooConfig] responses are enabled
 */
fun Retrofit.createSubstitutionsMockOrDefault(
    context: Context,
    loader: Cuckoo.Configuration.Loader,
    cuckooConfig: CuckooConfig
): SubstitutionsApi {
    return if (cuckooConfig.cuckooIsEnabled) {
        val cuckooInterceptor = SubstitutionsProvideMockResponseInterceptor(
                context,
                loader,
                cuckooConfig
        )
        // A fresh builder starts from OkHttp defaults, so the mock client holds only this
        // interceptor and none of the settings of the existing client.
        val client = OkHttpClient.Builder().apply {
            addInterceptor(cuckooInterceptor)
        }.build()
        newBuilder().client(client).build()
    } else {
        this
    }.create(SubstitutionsApi::class.java)
}
