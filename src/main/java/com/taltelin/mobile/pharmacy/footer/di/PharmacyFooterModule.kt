/*
 * Puts PharmacyFooterViewModel into the ViewModel map under its class key, so that the injected
 * ViewModelProvider.Factory can build it. @Binds hands over the instance made by the view model's
 * own constructor.
 */
package com.taltelin.mobile.pharmacy.footer.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.pharmacy.footer.ui.PharmacyFooterViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Makes [PharmacyFooterViewModel] injectable with the ViewModel factory.
 */
@ExperimentalCoroutinesApi
@Module
interface PharmacyFooterModule {

    @Binds
    @IntoMap
    @ViewModelKey(PharmacyFooterViewModel::class)
    fun bindPharmacyFooterViewModel(viewModel: PharmacyFooterViewModel): ViewModel
}
