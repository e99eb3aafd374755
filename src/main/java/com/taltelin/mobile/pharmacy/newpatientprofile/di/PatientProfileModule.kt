/*
 * Adds the seven patient profile view models to Dagger's multibound map of ViewModel keyed by
 * class. Because the activity's injector includes this module, the activity and all of its
 * fragments can look up any of these view models by class from one map.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileMainViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.PatientAddressBookViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.editaddress.EditAddressViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.allergies.AllergiesListViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.billinginformation.BillingInformationViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications.ContactAndNotificationsViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile.PatientProfileViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@Module
internal interface PatientProfileModule {
    /**
     * A Binds method has no body, so Dagger must be able to build PatientProfileViewModel from the
     * graph itself. Adding a second entry with the same ViewModelKey would be a duplicate map key
     * error at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PatientProfileViewModel::class)
    fun bindPatientProfileViewModel(
        patientProfileViewModel: PatientProfileViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PatientAddressBookViewModel::class)
    fun bindPatientAddressBookViewModel(
        patientAddressBookViewModel: PatientAddressBookViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditAddressViewModel::class)
    fun bindEditAddressViewModel(
        editAddressViewModel: EditAddressViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillingInformationViewModel::class)
    fun bindBillingInformationViewModel(
        billingInformationViewModel: BillingInformationViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactAndNotificationsViewModel::class)
    fun bindContactAndNotificationsViewModel(
        contactAndNotificationsViewModel: ContactAndNotificationsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllergiesListViewModel::class)
    fun bindAllergiesListViewModel(
        allergiesListViewModel: AllergiesListViewModel
    ): ViewModel

    /**
     * The activity-level view model goes into the same map as the per-screen ones, so it is looked
     * up the same way and gets no special scoping here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PatientProfileMainViewModel::class)
    fun bindPatientProfileMainViewModel(
        patientProfileMainViewModel: PatientProfileMainViewModel
    ): ViewModel
}
