package com.taltelin.mobile.giftcardservice.dagger

import com.taltelin.mobile.giftcardservice.service.GiftCardApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * This class provides dependency for [GiftCardService]
 */
@Module
class GiftCardServiceModule {

    /**
     * Provides an instance of gift card api interface that can be used to make api calls.
     *
     * @param retrofit An instance of retrofit class
     *
     * @return GiftCardApi Gift card api that can be used to make networks calls
     */
    @Provides
    fun provideGiftCardApi(retrofit: Retrofit): GiftCardApi = retrofit.create(GiftCardApi::class.java)
}
