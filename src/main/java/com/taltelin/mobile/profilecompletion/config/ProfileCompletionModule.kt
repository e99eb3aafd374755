package com.taltelin.mobile.profilecompletion.config

import com.taltelin.mobile.loyalty.config.LoyaltyServiceModule
import androidx.lifecycle.ViewModel

import com.taltelin.mobile.customerprofile.service.CustomerProfileModule
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger module for profile completion injected objects
 */
@Module(includes = [CustomerProfileModule::class, LoyaltyServiceModule::class])
interface ProfileCompletionModule {

    /**
     * Binds a [ProfileCompletionViewModel] view model to a dependency injection.
     *
     * @param viewModel The view model to bind.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileCompletionViewModel::class)
    fun bindProfileCompletionViewModel(viewModel: ProfileCompletionViewModel): ViewModel
}
