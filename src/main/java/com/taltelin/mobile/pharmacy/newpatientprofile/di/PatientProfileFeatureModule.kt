/*
 * Registers PatientProfileActivity for Dagger Android injection under ActivityScope. The generated
 * subcomponent includes the fragment, view-model and profile-update API modules, so the activity
 * and its fragments draw on that shared graph.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.newpatientprofile.service.UpdatePatientProfileApiModule
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@Module
interface PatientProfileFeatureModule {
    @ContributesAndroidInjector(
        modules = [
            PatientProfileFragmentModule::class,
            PatientProfileModule::class,
            UpdatePatientProfileApiModule::class,
        ]
    )
    @ActivityScope
    fun contributePatientProfileActivity(): PatientProfileActivity
}
