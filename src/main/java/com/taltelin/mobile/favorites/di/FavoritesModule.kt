/*
 * Binds FavoritesViewModel into a multibound map of ViewModel providers keyed by its class, so
 * code injecting that map can create it by class.
 */
package com.taltelin.mobile.favorites.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.favorites.view.data.FavoritesViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FavoritesModule {

    @ViewModelKey(FavoritesViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFavoritesViewModel(viewModel: FavoritesViewModel): ViewModel
}
