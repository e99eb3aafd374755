/*
 * Binds WelcomeActivityViewModel into Dagger's multibound map of ViewModels, keyed by its class,
 * so code injecting that map can create it without a dedicated binding.
 */
package com.taltelin.mobile.welcome.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.welcome.viewmodel.WelcomeActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WelcomeViewModelModule {
    @IntoMap
    @ViewModelKey(WelcomeActivityViewModel::class)
    @Binds
    abstract fun bindsWelcomeViewModel(viewModel: WelcomeActivityViewModel): ViewModel
}
