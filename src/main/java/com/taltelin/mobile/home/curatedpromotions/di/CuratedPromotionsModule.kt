/*
 * Binds two view model classes into a Dagger multibound map of ViewModel, with each entry keyed by
 * its own class through ViewModelKey.
 */
package com.taltelin.mobile.home.curatedpromotions.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.home.curatedpromotions.viewmodel.CuratedPromotionViewModel
import com.taltelin.mobile.home.curatedpromotions.viewmodel.TopSellersViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface CuratedPromotionsModule {

    /**
     * Dagger must already know how to build CuratedPromotionViewModel, and reusing a key elsewhere
     * in the map fails the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CuratedPromotionViewModel::class)
    fun bindCuratedPromotionViewModel(viewModel: CuratedPromotionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopSellersViewModel::class)
    fun bindTopSellersViewModel(viewModel: TopSellersViewModel): ViewModel
}
