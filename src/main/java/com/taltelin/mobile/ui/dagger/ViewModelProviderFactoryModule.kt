package com.taltelin.mobile.ui.dagger

import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.ui.viewmodel.ProvidingViewModelFactory
import dagger.Binds
import dagger.Module

/**
 * Makes [ProvidingViewModelFactory] the app's [ViewModelProvider.Factory], so every screen gets
 * its view models from the ViewModel map that the feature modules fill.
 */
@Module
interface ViewModelProviderFactoryModule {

    @Binds
    fun bindViewModelFactory(factory: ProvidingViewModelFactory): ViewModelProvider.Factory
}
