package com.taltelin.mobile.customerfeedback.di

import com.taltelin.mobile.customerfeedback.service.CustomerCommunicationApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides the customer communication API of the customer service screens.
 */
@Module
class CustomerServiceModule {

    @Provides
    fun provideFeedbackApi(retrofit: Retrofit): CustomerCommunicationApi =
        retrofit.create(CustomerCommunicationApi::class.java)
}
