package com.taltelin.mobile.verifyphone.config

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.verifyphone.ui.VerifyPhoneViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * This is used to communicate injectable VerifyPhoneViewModel and satisfy Android's ViewModel
 * creation constraints.
 */
@Module
abstract class VerifyPhoneViewModelModule {
    /**
     * Binds the view model into the ViewModel map keyed by its class, so the injected factory can
     * build it with its constructor dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VerifyPhoneViewModel::class)
    abstract fun bindsVerifyPhoneViewModel(
        viewModel: VerifyPhoneViewModel
    ): ViewModel
}
