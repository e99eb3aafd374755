/*
 * Registers OnMyWayViewModel in the multibound ViewModel map and includes the Google onMyWay
 * provider module and the same check-in network module that CheckInModule includes.
 */
package com.taltelin.mobile.arrivals.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.checkin.dagger.CheckInNetworkModule
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.googleonmyway.wiring.GoogleOnMyWayProviderModule
import com.taltelin.mobile.onmyway.viewmodels.OnMyWayViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger module for onMyWay dependencies.
 */
@Module(includes = [GoogleOnMyWayProviderModule::class, CheckInNetworkModule::class])
internal abstract class OnMyWayModule {

    /**
     * With Binds, Dagger constructs OnMyWayViewModel itself and exposes it only as a ViewModel,
     * keyed by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnMyWayViewModel::class)
    abstract fun bindOnMyWayViewModel(
        viewModel: OnMyWayViewModel
    ): ViewModel
}
