/*
 * Adds LocationServicesDialogViewModel to the multibound ViewModel map under its own class key, so
 * a view model factory backed by that map can build it from the graph.
 */
package com.taltelin.mobile.onboarding.dagger

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.onboarding.features.location.LocationServicesDialogViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** The view model of the location services onboarding modal. */
@Module
interface LocationServicesModule {

    @Binds
    @IntoMap
    @ViewModelKey(LocationServicesDialogViewModel::class)
    fun bindLocationServicesDialogViewModel(viewModel: LocationServicesDialogViewModel): ViewModel
}
