/*
 * Lets Dagger Android inject the two fragments hosted by the prescription history activity, each
 * through its own subcomponent created as a child of the activity subcomponent that installs this
 * module.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryFragment
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist.PrescriptionHistoryPatientList
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module responsible for binding multiple [Fragment]s to the [PrescriptionHistoryActivity]
 */
@Module
interface PrescriptionHistoryFragmentsModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePrescriptionHistoryFragment(): PrescriptionHistoryFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePrescriptionHistoryPatientList(): PrescriptionHistoryPatientList
}
