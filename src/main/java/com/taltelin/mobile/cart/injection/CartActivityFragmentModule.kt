/*
 * Dagger-Android module that generates one fragment-scoped injector subcomponent per cart
 * fragment, each invoked when that fragment is injected. CartListFragment,
 * CartTabsContainerFragment and FlashSaleBottomSheetFragment install NewCartModule in their own
 * subcomponents, which gives them the cart view-model map entries and the recommendation and carts
 * API bindings. The other fragments resolve everything from the enclosing activity component.
 * CartFeatureModule installs this module under both CartActivity and ListOnboardingActivity, so
 * either activity can host these fragments.
 */
package com.taltelin.mobile.cart.injection

import com.taltelin.mobile.cart.ui.didyouforget.DidYouForgetFragment
import com.taltelin.mobile.cart.ui.didyouforget.PastOrdersFragment
import com.taltelin.mobile.cart.ui.didyouforget.RecommendationsFragment
import com.taltelin.mobile.cart.ui.flashsale.FlashSaleBottomSheetFragment
import com.taltelin.mobile.cart.ui.items.CartListFragment
import com.taltelin.mobile.cart.ui.listonboarding.ListOnboardingFragment
import com.taltelin.mobile.cart.ui.switchfulfillment.SwitchFulfillmentBottomSheetFragment
import com.taltelin.mobile.cart.ui.tabs.CartTabsContainerFragment
import com.taltelin.mobile.dagger.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CartActivityFragmentModule {
    /**
     * Despite the method name, this injector is for CartListFragment; NewCartModule supplies the
     * CartListViewModel binding among others.
     */
    @ContributesAndroidInjector(modules = [ NewCartModule::class])
    @FragmentScope
    abstract fun contributeCartItemTabFragment(): CartListFragment
    @FragmentScope
    @ContributesAndroidInjector(modules = [NewCartModule::class])
    abstract fun contributeCartTabsContainerFragment(): CartTabsContainerFragment

    /**
     * With no extra modules, this fragment depends only on bindings visible from the parent
     * activity subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDidYouForgetFragment(): DidYouForgetFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeRecommendationsFragment(): RecommendationsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePastOrdersFragment(): PastOrdersFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NewCartModule::class])
    abstract fun contributeFlashSaleBottomSheetFragment(): FlashSaleBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeListOnboardingFragment(): ListOnboardingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSwitchFulfillmentBottomSheetFragment(): SwitchFulfillmentBottomSheetFragment
}
