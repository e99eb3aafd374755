/*
 * Declares a dagger-android injector for each fragment and dialog in the add-prescription flow,
 * and each injector is generated as a fragment-scoped subcomponent. The activity subcomponent
 * installs this module, so every fragment subcomponent is its child and can reach the ViewModel
 * bindings and AddPrescriptionApi provided there.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.newaddprescription.ui.confirmation.AddPrescriptionConfirmationDialog
import com.taltelin.mobile.pharmacy.newaddprescription.ui.entry.AddPrescriptionEntryFragment
import com.taltelin.mobile.pharmacy.newaddprescription.ui.guest.AddPrescriptionGuestFragment
import com.taltelin.mobile.pharmacy.newaddprescription.ui.patientlist.AddPrescriptionPatientSelectorFragment
import com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.AddPrescriptionListFragment
import com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.addprescription.AddPrescriptionDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Add prescription fragment entry points.
 */
@ExperimentalCoroutinesApi
@Module
interface AddPrescriptionFragmentModule {
    /**
     * A fragment in this flow that is not listed here has no injector, so injecting it fails at
     * runtime rather than at compile time.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributePrescriptionListFragment(): AddPrescriptionListFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAddPrescriptionGuestFragment(): AddPrescriptionGuestFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePatientSelector(): AddPrescriptionPatientSelectorFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAddPrescriptionEntryFragment(): AddPrescriptionEntryFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAddPrescriptionDialog(): AddPrescriptionDialog

    /**
     * The empty parentheses are equivalent to the bare annotation and add no extra modules.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    fun contributeAddPrescriptionConfirmationDialog(): AddPrescriptionConfirmationDialog
}
