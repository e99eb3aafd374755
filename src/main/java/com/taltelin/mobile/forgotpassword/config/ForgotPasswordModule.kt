/*
 * Binds ForgotPasswordViewModel into Dagger's multibound ViewModel map under its own class key, so
 * consumers of that map can look it up by class.
 */
package com.taltelin.mobile.forgotpassword.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.forgotpassword.ui.ForgotPasswordViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Forgot Password ViewModel bindings
 */
@Module
abstract class ForgotPasswordModule {

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindsForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel
}
