package com.taltelin.mobile.authentication.config

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.authentication.AuthenticationChangeAction
import com.taltelin.mobile.authentication.AuthenticationRedirectAction
import com.taltelin.mobile.authentication.viewmodel.AuthenticationViewModel
import com.taltelin.mobile.dagger.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

/**
 * The [AuthenticationModule] provides the [ViewModel] used by the Authentication library.
 */
@Module
internal interface AuthenticationModule {

    /**
     * Actions triggered when redirecting authentication; the set may be empty.
     */
    @Multibinds
    fun bindAuthenticationRedirectAction(): Set<AuthenticationRedirectAction>

    /**
     * Executed any time an authentication change occurs.
     */
    @Multibinds
    fun bindAuthenticationChangeActions(): Set<AuthenticationChangeAction>

    /**
     * Adds AuthenticationViewModel to the ViewModel map under its class key, so a factory reading
     * that map can build it; binding the same key twice in one component fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuthenticationViewModel::class)
    fun bindsAuthenticationViewModel(viewModel: AuthenticationViewModel): ViewModel
}
