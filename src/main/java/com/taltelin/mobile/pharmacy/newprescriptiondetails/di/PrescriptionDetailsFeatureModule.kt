/*
 * Registers PrescriptionDetailsActivity for Dagger Android injection, giving its generated
 * subcomponent this feature's fragment and view-model bindings.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.PrescriptionDetailsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
@ExperimentalCoroutinesApi
interface PrescriptionDetailsFeatureModule {
    /**
     * The generated subcomponent is activity-scoped, and both listed modules are installed into
     * it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PrescriptionDetailsFragmentModule::class, PrescriptionDetailsModule::class])
    fun contributePrescriptionDetailsActivity(): PrescriptionDetailsActivity
}
