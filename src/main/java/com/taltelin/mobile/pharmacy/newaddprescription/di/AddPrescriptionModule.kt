/*
 * Contributes each add-prescription ViewModel to a Dagger map multibinding, with entries keyed by
 * the class given in ViewModelKey. Code that injects that map can build the right ViewModel by its
 * class. Including AddPrescriptionApiModule puts AddPrescriptionApi in the same graph, so the
 * ViewModels' dependencies can use it.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.newaddprescription.ui.AddPrescriptionViewModel
import com.taltelin.mobile.pharmacy.newaddprescription.ui.confirmation.AddPrescriptionConfirmationViewModel
import com.taltelin.mobile.pharmacy.newaddprescription.ui.entry.AddPrescriptionEntryViewModel
import com.taltelin.mobile.pharmacy.newaddprescription.ui.guest.AddPrescriptionGuestViewModel
import com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.AddPrescriptionListViewModel
import com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.addprescription.AddPrescriptionDialogViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * ViewModels for the add prescription feature.
 */
@ExperimentalCoroutinesApi
@Module(includes = [AddPrescriptionApiModule::class])
interface AddPrescriptionModule {
    @Binds
    @IntoMap
    @ViewModelKey(AddPrescriptionViewModel::class)
    fun provideAddPrescriptionViewModel(addPrescriptionViewModel: AddPrescriptionViewModel): ViewModel

    /**
     * The map key is the ViewModel class, so two entries naming the same class would be rejected
     * by Dagger as a duplicate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddPrescriptionListViewModel::class)
    fun provideAddPrescriptionListViewModel(addPrescriptionListViewModel: AddPrescriptionListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPrescriptionGuestViewModel::class)
    fun provideAddPrescriptionGuestViewModel(addPrescriptionGuestViewModel: AddPrescriptionGuestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPrescriptionEntryViewModel::class)
    fun provideAddPrescriptionEntryViewModel(addPrescriptionEntryViewModel: AddPrescriptionEntryViewModel): ViewModel

    /**
     * The dialog gets its own key and type, separate from the activity's AddPrescriptionViewModel,
     * so both can be looked up independently.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddPrescriptionDialogViewModel::class)
    fun provideAddPrescriptionDialogViewModel(addPrescriptionDialogViewModel: AddPrescriptionDialogViewModel): ViewModel

    /**
     * A new screen ViewModel needs an entry like these; without one, looking it up in the map
     * finds nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddPrescriptionConfirmationViewModel::class)
    fun provideAddPrescriptionConfirmationViewModel(addPrescriptionConfirmationViewModel: AddPrescriptionConfirmationViewModel): ViewModel
}
