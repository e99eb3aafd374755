package com.taltelin.mobile.arrivals.wiring

import com.taltelin.mobile.checkin.view.CheckInActivity
import com.taltelin.mobile.checkin.view.CheckInFragment
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module for checkin dependencies.
 */
@Module(includes = [CheckInModule::class])
internal abstract class CheckInFeatureModule {

    /**
     * Dependencies contribution for the check in landing screen
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeCheckInLandingFragmentInjector(): CheckInFragment

    /**
     * Dependencies contribution for the checkin activity
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeCheckInActivityInjector(): CheckInActivity
}
