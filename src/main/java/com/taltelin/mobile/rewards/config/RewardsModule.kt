/*
 * Binds the preferences interface LoyaltyRewardsViewModel needs and adds that view model to the
 * class-keyed ViewModel map. The included service module supplies the LoyaltyRewardsApi.
 */
package com.taltelin.mobile.rewards.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsViewModel
import com.taltelin.mobile.rewards.util.RewardsPreferences
import com.taltelin.mobile.rewards.util.RewardsPreferencesImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The loyalty rewards view model, its preferences and its web API.
 */
@Module(includes = [LoyaltyRewardsServiceModule::class])
internal interface RewardsModule {

    @Binds
    fun bindRewardsPreferences(impl: RewardsPreferencesImpl): RewardsPreferences

    /**
     * The key must name the class that the activity and fragments request through viewModels and
     * activityViewModels.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyRewardsViewModel::class)
    fun bindLoyaltyRewardsViewModel(viewModel: LoyaltyRewardsViewModel): ViewModel
}
