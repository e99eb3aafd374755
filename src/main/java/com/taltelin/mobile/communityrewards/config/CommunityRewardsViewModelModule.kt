/*
 * Puts CommunityRewardsViewModel into the multibound ViewModel map, keyed by its class.
 */
package com.taltelin.mobile.communityrewards.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.communityrewards.ui.CommunityRewardsViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CommunityRewardsViewModelModule {

    /**
     * Only exposes it as ViewModel; CommunityRewardsViewModel must itself be providable.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommunityRewardsViewModel::class)
    abstract fun bindsCommunityRewardsViewModel(
        viewModel: CommunityRewardsViewModel
    ): ViewModel
}
