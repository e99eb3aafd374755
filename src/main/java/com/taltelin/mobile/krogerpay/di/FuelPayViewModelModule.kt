/*
 * Adds the fuel pay view models to the class-keyed ViewModel map multibinding, so code that reads
 * the map can look each one up by its class. TaltelinPayModule is installed beside this module in
 * the activity subcomponent, and both add to the same map, so a key repeated across the two fails
 * at compile time.
 */
package com.taltelin.mobile.krogerpay.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPayPumpViewModel
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPaySelectionViewModel
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPaySummaryViewModel
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPayViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
abstract class FuelPayViewModelModule {
    @ExperimentalCoroutinesApi
    @Binds
    @IntoMap
    @ViewModelKey(FuelPayPumpViewModel::class)
    internal abstract fun bindFuelPayPumpViewModel(fuelPayPumpViewModel: FuelPayPumpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FuelPayViewModel::class)
    internal abstract fun bindFuelPayViewModel(fuelPayViewModel: FuelPayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FuelPaySummaryViewModel::class)
    internal abstract fun bindFuelPaySummaryViewModel(fuelPaySummaryViewModel: FuelPaySummaryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FuelPaySelectionViewModel::class)
    internal abstract fun bindFuelPaySelectionViewModel(fuelPaySelectionViewModel: FuelPaySelectionViewModel): ViewModel
}
