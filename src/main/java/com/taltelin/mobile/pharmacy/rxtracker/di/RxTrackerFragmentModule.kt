/*
 * Generates a fragment-scoped injector for each of the two tracker fragments. Because
 * PharmacyRxTrackerFeatureModule installs this module, these subcomponents are children of the
 * activity's subcomponent and can reach its bindings.
 */
package com.taltelin.mobile.pharmacy.rxtracker.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.rxtracker.newui.dob.RxTrackerDOBFragment
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
public interface RxTrackerFragmentModule {

    /**
     * Each fragment gets its own subcomponent, so fragment-scoped objects are not shared between
     * the two fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector
    public fun contributeRxTrackerDOBFragment(): RxTrackerDOBFragment

    @FragmentScope
    @ContributesAndroidInjector
    public fun contributeRxTrackerStatusFragment(): RxTrackerStatusFragment
}
