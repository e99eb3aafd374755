package com.taltelin.mobile.home.promotions.wiring

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.home.promotions.view.HomeScreenHeroFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Binds our fragments promotions feature module to the existing dagger structure
 */
@Module
interface PromotionsFeatureModule {

    /**
     * Dagger generates a subcomponent for this fragment; HeroModule is visible only inside it,
     * with fragment scope.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [HeroModule::class])
    fun contributeHeroFragmentInjector(): HomeScreenHeroFragment
}
