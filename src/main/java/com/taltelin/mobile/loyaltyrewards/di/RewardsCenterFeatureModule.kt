/*
 * Lets dagger.android build one subcomponent for the rewards center activity and one for its
 * fragment, each in its own scope, so that each can have its @Inject fields filled.
 */
package com.taltelin.mobile.loyaltyrewards.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.loyaltyrewards.ui.RewardsCenterActivity
import com.taltelin.mobile.loyaltyrewards.ui.RewardsCenterFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the rewards center screens.
 */
@Module
interface RewardsCenterFeatureModule {

    @ContributesAndroidInjector
    @ActivityScope
    fun contributeRewardsCenterActivity(): RewardsCenterActivity

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeRewardsCenterFragment(): RewardsCenterFragment
}
