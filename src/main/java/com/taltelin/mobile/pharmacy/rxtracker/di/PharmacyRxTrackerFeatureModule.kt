/*
 * Has Dagger Android generate an activity-scoped injector for RxTrackerActivity. Its subcomponent
 * installs the tracker's fragment-injector module and view-model binding module.
 */
package com.taltelin.mobile.pharmacy.rxtracker.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
public interface PharmacyRxTrackerFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                RxTrackerFragmentModule::class,
                PharmacyRxTrackerModule::class
            ]
    )
    public fun contributeRxTrackerActivity(): RxTrackerActivity
}
