/*
 * Maps QuickNavigationViewModel into the ViewModel multibinding map under its own class key,
 * scoped to the fragment subcomponent QuickNavigationFeatureModule installs it in.
 */
package com.taltelin.mobile.common.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.home.common.view.viewmodels.QuickNavigationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface QuickNavigationViewModelModule {

   @Binds
   @IntoMap
   @ViewModelKey(QuickNavigationViewModel::class)
   fun bindsQuickLinksViewModel(viewModel: QuickNavigationViewModel): ViewModel
}
