/*
 * Generates a Dagger Android subcomponent with FragmentScope for each of the three autorefill
 * fragments, so they can be injected. AutoRefillFeatureModule lists this module for the activity,
 * so these subcomponents are children of the activity-scoped one and can use its bindings.
 */
package com.taltelin.mobile.pharmacy.autorefill.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.autorefill.ui.enrollment.AutoRefillEnrollmentFragment
import com.taltelin.mobile.pharmacy.autorefill.ui.patientlist.AutoRefillPatientSelectorFragment
import com.taltelin.mobile.pharmacy.autorefill.ui.prescriptionlist.AutoRefillsListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Contributed AutoRefill fragment level module.
 */
@Module
@ExperimentalCoroutinesApi
interface AutoRefillFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAutoRefillsListFragment(): AutoRefillsListFragment


    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAutoRefillEnrollmentFragment(): AutoRefillEnrollmentFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAutoRefillPatientSelectorFragment(): AutoRefillPatientSelectorFragment
}
