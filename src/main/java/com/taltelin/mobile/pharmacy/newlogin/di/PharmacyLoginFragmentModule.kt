/*
 * Generates one injector subcomponent per login-flow fragment and dialog, each under
 * @FragmentScope. Because this module is installed in the activity's subcomponent, these become
 * its children and can use its bindings.
 */
package com.taltelin.mobile.pharmacy.newlogin.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.newlogin.ui.accountlocked.PharmacyAccountLockedFragment
import com.taltelin.mobile.pharmacy.newlogin.ui.entry.PharmacyLoginEntryFragment
import com.taltelin.mobile.pharmacy.newlogin.ui.profilefailure.PatientProfileFailureDialog
import com.taltelin.mobile.pharmacy.newlogin.ui.securityquestions.SecurityQuestionsFragment
import com.taltelin.mobile.pharmacy.newlogin.ui.unlinked.UnlinkedPatientDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PharmacyLoginFragmentModule {

    /**
     * Scoped objects live only as long as one fragment instance's injector and are not shared
     * between fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributePharmacyLoginEntryFragment(): PharmacyLoginEntryFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSecurityQuestionsFragment(): SecurityQuestionsFragment

    /**
     * The annotation order differs from the other methods but has no effect on the binding.
     */
    @ContributesAndroidInjector
    @FragmentScope
    fun contributePharmacyAccountLockedFragment(): PharmacyAccountLockedFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePatientProfileFailureDialog(): PatientProfileFailureDialog

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeUnlinkedPatientDialog(): UnlinkedPatientDialog
}
