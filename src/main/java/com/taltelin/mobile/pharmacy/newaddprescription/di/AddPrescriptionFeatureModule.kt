/*
 * Registers AddPrescriptionActivity with dagger-android through a generated activity-scoped
 * subcomponent that installs both the fragment injectors and the ViewModel map bindings.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.newaddprescription.ui.AddPrescriptionActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The opt-in matches the included modules, which carry the same annotation.
 */
@ExperimentalCoroutinesApi
@Module
interface AddPrescriptionFeatureModule {
    /**
     * Add prescription activity entry point. Includes [AddPrescriptionModule] (ViewModels)
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [AddPrescriptionFragmentModule::class, AddPrescriptionModule::class]
    )
    fun contributeAddPrescriptionActivity(): AddPrescriptionActivity
}
