/*
 * Declares the sign-out dialog's Dagger bindings: an AuthenticationChangeAction set that may stay
 * empty, and SignOutViewModel added to the ViewModel map.
 */
package com.taltelin.mobile.authentication.config

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.authentication.AuthenticationChangeAction
import com.taltelin.mobile.authentication.viewmodel.SignOutViewModel
import com.taltelin.mobile.dagger.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

/**
 * Bindings for the sign out dialog.
 */
@Module
interface SignOutModule {

    /**
     * Executed any time an authentication change occurs.
     */
    @Multibinds
    fun bindAuthenticationChangeActions(): Set<AuthenticationChangeAction>

    /**
     * Keyed by SignOutViewModel's class; Dagger rejects a second entry with the same key in one
     * component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignOutViewModel::class)
    fun bindsSignOutViewModel(viewModel: SignOutViewModel): ViewModel
}
