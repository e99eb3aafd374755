/*
 * Provides CommunityRewardsApi by having the injected Retrofit generate it. It is unscoped, so
 * each request builds a new instance.
 */
package com.taltelin.mobile.rewards.config

import com.taltelin.mobile.rewards.service.CommunityRewardsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The community rewards web API.
 */
@Module
class CommunityRewardsServiceModule {

    @Provides
    fun provideCommunityRewardsApi(retrofit: Retrofit): CommunityRewardsApi =
        retrofit.create(CommunityRewardsApi::class.java)
}
