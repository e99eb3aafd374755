/*
 * Registers an injector for RewardsLandingActivity. Its subcomponent's ActivityScope bindings last
 * as long as one activity instance.
 */
package com.taltelin.mobile.rewards.config

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.rewards.ui.RewardsLandingActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injector of the rewards landing screen.
 */
@Module
interface RewardsLandingPageModule {

    @ContributesAndroidInjector
    @ActivityScope
    fun contributeRewardsLandingActivity(): RewardsLandingActivity
}
