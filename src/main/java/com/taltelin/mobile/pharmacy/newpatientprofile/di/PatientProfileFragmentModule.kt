/*
 * Declares a FragmentScope injector for each of the seven patient profile screens.
 * PatientProfileFeatureModule lists this module, so each generated fragment subcomponent is a
 * child of the activity's subcomponent. Each fragment can then receive activity-scoped objects,
 * such as the view-model map from PatientProfileModule, as well as its own fragment-scoped ones.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.PatientAddressBookFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.editaddress.EditAddressFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.allergies.AllergiesListFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.billinginformation.BillingInformationFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications.ContactAndNotificationsFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.patientlist.PatientSelectorFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile.PatientProfileFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Carries the same experimental coroutines opt-in marker as the activity module that includes it.
 */
@ExperimentalCoroutinesApi
@Module
internal interface PatientProfileFragmentModule {

    /**
     * Each method makes Dagger generate a separate subcomponent, so a FragmentScope object lives
     * only as long as that one fragment instance and is not shared between screens.
     */
    @ContributesAndroidInjector
    @FragmentScope
    fun contributePatientProfileFragment(): PatientProfileFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributePatientAddressBookFragment(): PatientAddressBookFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeEditAddressFragment(): EditAddressFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeBillingInformationFragment(): BillingInformationFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeContactAndNotificationsFragment(): ContactAndNotificationsFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeAllergiesListFragment(): AllergiesListFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributePatientSelectorFragment(): PatientSelectorFragment
}
