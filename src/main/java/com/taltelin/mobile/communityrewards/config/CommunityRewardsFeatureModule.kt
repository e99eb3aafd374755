/*
 * Registers Dagger Android injectors for the community rewards activity and its three fragments.
 * Each method generates its own subcomponent, which installs the view model and rewards service
 * modules so that screen can be member-injected. The activity's subcomponent is ActivityScope and
 * each fragment's is FragmentScope, so scoped bindings last as long as that screen instance.
 */
package com.taltelin.mobile.communityrewards.config

import com.taltelin.mobile.communityrewards.ui.CommunityRewardsActivity
import com.taltelin.mobile.communityrewards.ui.CommunityRewardsEnrollmentFragment
import com.taltelin.mobile.communityrewards.ui.CommunityRewardsOrgSearchFragment
import com.taltelin.mobile.communityrewards.ui.CommunityRewardsOrgTypeFilterFragment
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.rewards.config.CommunityRewardsServiceModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CommunityRewardsFeatureModule {

    @ContributesAndroidInjector(
        modules = [
            CommunityRewardsViewModelModule::class,
            CommunityRewardsServiceModule::class,
        ]
    )
    @ActivityScope
    abstract fun contributeCommunityRewardsActivity(): CommunityRewardsActivity

    /**
     * The fragment subcomponents are siblings of the activity's, not its children, so each one
     * lists both modules again instead of inheriting them.
     */
    @ContributesAndroidInjector(
        modules = [
            CommunityRewardsViewModelModule::class,
            CommunityRewardsServiceModule::class,
        ]
    )
    @FragmentScope
    abstract fun contributeCommunityRewardsOrgTypeFilterFragment():
        CommunityRewardsOrgTypeFilterFragment

    @ContributesAndroidInjector(
        modules = [
            CommunityRewardsViewModelModule::class,
            CommunityRewardsServiceModule::class,
        ]
    )
    @FragmentScope
    abstract fun contributeCommunityRewardsEnrollmentFragment():
        CommunityRewardsEnrollmentFragment

    @ContributesAndroidInjector(
        modules = [
            CommunityRewardsViewModelModule::class,
            CommunityRewardsServiceModule::class,
        ]
    )
    @FragmentScope
    abstract fun contributeCommunityRewardsOrgSearchFragment():
        CommunityRewardsOrgSearchFragment
}
