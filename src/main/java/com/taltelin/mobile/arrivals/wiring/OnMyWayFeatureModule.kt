package com.taltelin.mobile.arrivals.wiring

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.onmyway.notification.OMWEtaService
import com.taltelin.mobile.onmyway.view.OnMyWayActivity
import com.taltelin.mobile.onmyway.view.OnMyWayFragment
import com.taltelin.mobile.onmyway.view.OnMyWaySuccessFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module for onMyWay dependencies.
 */
@Module(includes = [OnMyWayModule::class, ArrivalsNavigatorModule::class])
public interface OnMyWayFeatureModule {

    /**
     * Dependencies contribution for the onMyWay screen.
     */
    @ContributesAndroidInjector
    @FragmentScope
    public fun contributeOnMyWayV2FragmentInjector(): OnMyWayFragment

    /**
     * Dependencies contribution for the onMyWay success screen.
     */
    @ContributesAndroidInjector
    @FragmentScope
    public fun contributeOnMyWaySuccessFragmentInjector(): OnMyWaySuccessFragment

    /**
     * Dependencies contribution for the onMyWay activity
     */
    @ActivityScope
    @ContributesAndroidInjector
    public fun contributeOnMyWayActivityInjector(): OnMyWayActivity

    /**
     * Dependencies contribution for the OMWEtaService
     */
    @ContributesAndroidInjector
    public fun contributeOMWEtaServiceInjector(): OMWEtaService

}
