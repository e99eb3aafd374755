/*
 * Supplies a Dagger binding that builds the aisle feedback API client from the Retrofit instance
 * the graph provides.
 */
package com.taltelin.mobile.aislefeedback.di

import com.taltelin.mobile.aislefeedback.service.AisleLocationFeedbackApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class AisleLocationModule {

    @Provides
    fun providesAisleLocationFeedbackApi(retrofit: Retrofit): AisleLocationFeedbackApi {
        return retrofit.create(AisleLocationFeedbackApi::class.java)
    }
}
