/*
 * Places the login-flow ViewModels into a Dagger map keyed by their class, so code that injects
 * that map can look up a provider by ViewModel type. It also pulls in the login and
 * patient-profile update API modules, so those services can be injected inside the activity's
 * subcomponent.
 */
package com.taltelin.mobile.pharmacy.newlogin.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginViewModel
import com.taltelin.mobile.pharmacy.newlogin.ui.accountlocked.PharmacyAccountLockedViewModel
import com.taltelin.mobile.pharmacy.newlogin.ui.entry.PharmacyLoginEntryViewModel
import com.taltelin.mobile.pharmacy.newlogin.ui.securityquestions.SecurityQuestionsViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.service.UpdatePatientProfileApiModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [PharmacyLoginApiModule::class, UpdatePatientProfileApiModule::class])
interface PharmacyLoginModule {

    @Binds
    @IntoMap
    @ViewModelKey(PharmacyLoginViewModel::class)
    fun bindPharmacyLoginViewModel(pharmacyLoginViewModel: PharmacyLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PharmacyLoginEntryViewModel::class)
    fun bindPharmacyLoginEntryViewModel(
        pharmacyLoginEntryViewModel: PharmacyLoginEntryViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SecurityQuestionsViewModel::class)
    fun bindSecurityQuestionsViewModel(
        securityQuestionsViewModel: SecurityQuestionsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PharmacyAccountLockedViewModel::class)
    fun bindPharmacyAccountLockedViewModel(
        pharmacyAccountLockedViewModel: PharmacyAccountLockedViewModel
    ): ViewModel
}
