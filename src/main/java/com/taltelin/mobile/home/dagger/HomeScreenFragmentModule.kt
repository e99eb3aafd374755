/*
 * Declares the fragment injectors that sit under the HomeActivity subcomponent built by
 * HomeFragmentModule. Each @ContributesAndroidInjector creates a child subcomponent that sees the
 * activity's bindings plus its own listed modules. HomeScreenFragment and
 * SignOutHomeScreenFragment both install HomeScreenModule, so the carousel injectors are reachable
 * under either one. Only HomeScreenFragment also adds the purchase history carousel, pending order
 * and post-order navigation modules.
 */
package com.taltelin.mobile.home.dagger

import com.taltelin.mobile.alerts.di.ImportantAlertModule
import com.taltelin.mobile.alerts.view.ImportantAlertFragment
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.home.common.view.fragments.ShopYourWayFragment
import com.taltelin.mobile.home.fragments.SignInAndCreateAccountFragment
import com.taltelin.mobile.home.fragments.SignOutHomeScreenFragment
import com.taltelin.mobile.home.views.HomeScreenFragment
import com.taltelin.mobile.purchasehistory.carousel.wiring.PurchaseHistoryCarouselFeatureModule
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderViewModelModule
import com.taltelin.mobile.purchasehistory.wiring.PostOrderNavHelperModule
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
@ExperimentalCoroutinesApi
interface HomeScreenFragmentModule {

    @ContributesAndroidInjector(
        modules = [
            HomeScreenModule::class,
            PurchaseHistoryCarouselFeatureModule::class,
            PendingOrderViewModelModule::class,
            PostOrderNavHelperModule::class
        ]
    )
    fun contributeHomeScreenFragmentInjector(): HomeScreenFragment

    @ContributesAndroidInjector(
        modules = [HomeScreenModule::class]
    )
    fun contributeSignOutHomeScreenFragment(): SignOutHomeScreenFragment

    /**
     * FragmentScope makes bindings marked with that scope single instances within each injected
     * fragment's own subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSignInAndCreateAccountFragment(): SignInAndCreateAccountFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ImportantAlertModule::class])
    fun contributeAmpAlertFragment(): ImportantAlertFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeShopYourWayFragment(): ShopYourWayFragment
}
