/*
 * Adds the three autorefill view models to the multibound ViewModel map keyed by class, so a
 * factory that injects that map can build them by class lookup. Including AutoRefillApiModule
 * brings the AutoRefillApi binding into the same graph.
 */
package com.taltelin.mobile.pharmacy.autorefill.di

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.autorefill.service.AutoRefillApiModule
import com.taltelin.mobile.pharmacy.autorefill.ui.AutoRefillViewModel
import com.taltelin.mobile.pharmacy.autorefill.ui.enrollment.AutoRefillEnrollmentViewModel
import com.taltelin.mobile.pharmacy.autorefill.ui.prescriptionlist.AutoRefillsListViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * allows for the binding of view models to view model factory
 */
@Module(includes = [AutoRefillApiModule::class])
@ExperimentalCoroutinesApi
interface AutoRefillModule {
    @Binds
    @IntoMap
    @ViewModelKey(AutoRefillsListViewModel::class)
    fun bindAutoRefillsListViewModel(autoRefillsListViewModel: AutoRefillsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AutoRefillViewModel::class)
    fun bindAutoRefillViewModel(autoRefillViewModel: AutoRefillViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AutoRefillEnrollmentViewModel::class)
    fun bindAutoRefillEnrollmentViewModel(autoRefillEnrollmentViewModel: AutoRefillEnrollmentViewModel): ViewModel

}
