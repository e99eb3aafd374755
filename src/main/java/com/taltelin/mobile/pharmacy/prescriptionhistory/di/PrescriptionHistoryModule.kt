/*
 * Registers both prescription history view models in the ViewModel multibinding map, each keyed by
 * its own class, and includes the API module so PrescriptionHistoryApi is available to their
 * constructors.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryViewModel
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist.PHPatientListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Module responsible for providing the patient list and PrescriptionHistory View Models
 *
 */
@Module(includes = [PrescriptionHistoryApiModule::class])
interface PrescriptionHistoryModule {

    @Binds
    @IntoMap
    @ViewModelKey(PrescriptionHistoryViewModel::class)
    fun bindPrescriptionHistoryViewModel(prescriptionHistoryViewModel: PrescriptionHistoryViewModel): ViewModel

    /**
     * Same pattern for the patient list; two bindings with the same key would fail at compile
     * time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PHPatientListViewModel::class)
    fun bindPHPatientListViewModel(phPatientListViewModel: PHPatientListViewModel): ViewModel
}
