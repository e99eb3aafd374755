/*
 * Lets Dagger Android inject the two fragments of the prescription details screen, each through
 * its own subcomponent created under the activity's subcomponent.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.details.RxDetailsFragment
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.refilldetails.PrescriptionRefillDetailsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
@ExperimentalCoroutinesApi
interface PrescriptionDetailsFragmentModule {
    /**
     * FragmentScope limits scoped bindings to one instance per injected fragment subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeRxDetailsFragment(): RxDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePrescriptionRefillDetailsFragment(): PrescriptionRefillDetailsFragment
}
