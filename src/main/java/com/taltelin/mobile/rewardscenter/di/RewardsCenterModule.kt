package com.taltelin.mobile.rewardscenter.di

import com.taltelin.mobile.loyaltyrewards.navigation.RewardsCenterOutwardNavigation
import com.taltelin.mobile.rewardscenter.navigator.RewardsCenterOutwardNavigationRouter
import dagger.Binds
import dagger.Module

/**
 * Module to bind any dependencies required by the Rewards Center
 */
@Module
internal interface RewardsCenterModule {
    /**
     * Lets callers that depend on RewardsCenterOutwardNavigation receive
     * RewardsCenterOutwardNavigationRouter without knowing the concrete class.
     */
    @Binds
    fun bindRewardsCenterOutwardNavigator(navigator: RewardsCenterOutwardNavigationRouter): RewardsCenterOutwardNavigation
}
