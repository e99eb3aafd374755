/*
 * Adds BannerLoyaltyCardViewModel to Dagger's multibound map of ViewModel providers, keyed by its
 * class, so a factory reading that map can construct it.
 */
package com.taltelin.mobile.loyalty.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * This module contains the binds required for View models.
 */
@Module
abstract class BannerLoyaltyCardViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BannerLoyaltyCardViewModel::class)
    abstract fun bindsBannerLoyaltyCardViewModel(viewModel: BannerLoyaltyCardViewModel): ViewModel
}
