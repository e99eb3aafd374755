/*
 * Makes the ModalityApi available for injection.
 */
package com.taltelin.mobile.modality.di

import com.taltelin.mobile.modality.api.ModalityApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal abstract class ModalityServiceModule {

    companion object {
        @Provides
        fun provideModalityApi(retrofit: Retrofit): ModalityApi =
            retrofit.create(ModalityApi::class.java)
    }
}
