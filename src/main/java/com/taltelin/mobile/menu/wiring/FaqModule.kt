/*
 * Contributes FaqViewModel to the ViewModel multibinding map under its class key, in each
 * component that installs this module.
 */
package com.taltelin.mobile.menu.wiring

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.menu.faq.FaqViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface FaqModule {
    @Binds
    @IntoMap
    @ViewModelKey(FaqViewModel::class)
    fun bindFaqViewModel(viewModel: FaqViewModel): ViewModel
}
