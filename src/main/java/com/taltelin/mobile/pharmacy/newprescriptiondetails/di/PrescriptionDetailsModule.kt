/*
 * Adds the feature's three view models to Dagger's multibound ViewModel map, each keyed by its own
 * class, and includes the module that supplies PrescriptionDetailsApi. The activity subcomponent
 * installs this module, so these entries reach that activity and its child fragment subcomponents.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.PrescriptionDetailsApiModule
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.PrescriptionDetailsViewModel
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.details.RxDetailsViewModel
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.refilldetails.PrescriptionRefillDetailsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Including the API module here makes PrescriptionDetailsApi available in the activity
 * subcomponent without a separate install.
 */
@Module(
    includes = [PrescriptionDetailsApiModule::class]
)
@ExperimentalCoroutinesApi
internal interface PrescriptionDetailsModule {

    /**
     * If the same ViewModelKey appears twice in this map, the Dagger build fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrescriptionDetailsViewModel::class)
    fun bindPrescriptionDetailsViewModel(prescriptionDetailsViewModel: PrescriptionDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RxDetailsViewModel::class)
    fun bindRxDetailsViewModel(rxDetailsViewModel: RxDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrescriptionRefillDetailsViewModel::class)
    fun bindPrescriptionRefillDetailsViewModel(
        prescriptionRefillDetailsViewModel: PrescriptionRefillDetailsViewModel
    ): ViewModel
}
