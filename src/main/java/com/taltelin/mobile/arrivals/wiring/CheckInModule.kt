/*
 * Registers CheckInViewModel in Dagger's multibound map of ViewModel classes and includes the
 * check-in network module.
 */
package com.taltelin.mobile.arrivals.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.checkin.dagger.CheckInNetworkModule
import com.taltelin.mobile.checkin.viewmodels.CheckInViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger module for checkin dependencies.
 */
@Module(includes = [CheckInNetworkModule::class])
internal abstract class CheckInModule {

    /**
     * The map key is CheckInViewModel::class, so a map reader finds it by class; a second binding
     * with that key breaks the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckInViewModel::class)
    abstract fun bindCheckInViewModel(
        viewModel: CheckInViewModel
    ): ViewModel
}
