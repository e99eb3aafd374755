/*
 * Provides LoyaltyRewardsApi from the injected Retrofit. RewardsModule includes this module, so
 * any component using RewardsModule gets the API.
 */
package com.taltelin.mobile.rewards.config

import com.taltelin.mobile.rewards.service.LoyaltyRewardsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The loyalty rewards web API.
 */
@Module
class LoyaltyRewardsServiceModule {

    @Provides
    fun provideRewardsApi(retrofit: Retrofit): LoyaltyRewardsApi = retrofit.create(LoyaltyRewardsApi::class.java)
}
