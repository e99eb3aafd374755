/*
 * Adds the three rx tracker view models to Dagger's multibound map of ViewModel, each keyed by its
 * own class. It also pulls in the tracker and checkout API modules those view models can depend
 * on. Each @Binds only exposes an injectable concrete class as ViewModel, and Dagger constructs
 * the class itself. Two entries with the same key in this map fail at Dagger compile time.
 */
package com.taltelin.mobile.pharmacy.rxtracker.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.newcheckout.di.PharmacyCheckoutApiModule
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerViewModel
import com.taltelin.mobile.pharmacy.rxtracker.newui.dob.RxTrackerDOBViewModel
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewModel
import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerApiModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        RxTrackerApiModule::class,
        PharmacyCheckoutApiModule::class
    ]
)
public interface PharmacyRxTrackerModule {

    @Binds
    @IntoMap
    @ViewModelKey(RxTrackerDOBViewModel::class)
    public fun bindRxTrackerDOBViewModel(rxTrackerDOBViewModel: RxTrackerDOBViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RxTrackerStatusViewModel::class)
    public fun bindRxTrackerStatusViewModel(
            rxTrackerStatusViewModel: RxTrackerStatusViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RxTrackerViewModel::class)
    public fun bindRxTrackerViewModel(
            rxTrackerViewModel: RxTrackerViewModel
    ): ViewModel
}
