/*
 * Dagger module for the Rewards Center. It binds the router as the RewardsCenterOutwardNavigation
 * implementation and adds RewardsCenterViewModel to the ViewModel multibinding map under its class
 * key.
 */
package com.taltelin.mobile.rewardscenter.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.loyaltyrewards.navigation.RewardsCenterOutwardNavigation
import com.taltelin.mobile.loyaltyrewards.viewmodel.RewardsCenterViewModel
import com.taltelin.mobile.rewardscenter.navigator.RewardsCenterOutwardNavigationRouter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Module to bind any dependencies required by the Rewards Center
 */
@Module
internal interface RewardsCenterModule {
    @Binds
    fun bindRewardsCenterOutwardNavigator(navigator: RewardsCenterOutwardNavigationRouter): RewardsCenterOutwardNavigation

    /**
     * RewardsCenterFragment asks the map-based factory for RewardsCenterViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RewardsCenterViewModel::class)
    fun bindRewardsCenterViewModel(viewModel: RewardsCenterViewModel): ViewModel
}
