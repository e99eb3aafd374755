/*
 * Adds HeroViewModel to Dagger's multibound ViewModel map, keyed by its class. @Binds requires
 * HeroViewModel itself to be injectable.
 */
package com.taltelin.mobile.home.promotions.wiring

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.home.promotions.view.HeroViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Module for the [HeroViewModel]
 */
@Module
interface HeroModule {
    @Binds
    @IntoMap
    @ViewModelKey(HeroViewModel::class)
    fun bindHeroViewModel(viewModel: HeroViewModel): ViewModel
}
