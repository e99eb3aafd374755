/*
 * Registers QuickLinksViewModel in Dagger's multibound ViewModel map under its class key, so code
 * injected with that map can create it by class.
 */
package com.taltelin.mobile.home.quicklinks.wiring

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.home.quicklinks.view.QuickLinksViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface QuickLinksViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(QuickLinksViewModel::class)
    fun bindsQuickLinksViewModel(viewModel: QuickLinksViewModel): ViewModel
}
