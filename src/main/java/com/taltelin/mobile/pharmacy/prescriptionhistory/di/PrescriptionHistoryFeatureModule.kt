/*
 * Has Dagger Android generate a subcomponent that injects PrescriptionHistoryActivity with the
 * fragment injectors and view model bindings from the two listed modules.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.PrescriptionHistoryActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Feature module for the prescription history [android.app.Activity]
 */
@Module
interface PrescriptionHistoryFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            PrescriptionHistoryFragmentsModule::class,
            PrescriptionHistoryModule::class
        ]
    )
    fun contributePrescriptionHistoryActivity(): PrescriptionHistoryActivity
}
