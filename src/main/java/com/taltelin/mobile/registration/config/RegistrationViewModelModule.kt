/*
 * Adds RegistrationViewModel to the multibound ViewModel map under its class key, for any
 * component that installs this module.
 */
package com.taltelin.mobile.registration.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.registration.ui.RegistrationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dependency injection module for registration ViewModels
 */
@Module
abstract class RegistrationViewModelModule {

    /**
     * Dagger must supply the argument from its own binding for RegistrationViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun bindsRegistrationViewModel(viewModel: RegistrationViewModel): ViewModel
}
