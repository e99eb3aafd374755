/*
 * Declares nine FragmentScope injectors for home carousel and banner fragments.
 * HomeScreenFragmentModule installs this module in both the HomeScreenFragment and
 * SignOutHomeScreenFragment subcomponents, which makes each injector here a grandchild of the
 * HomeActivity subcomponent. Every fragment adds its own module list on top of what its ancestors
 * supply. FragmentScope bindings are created once per injected fragment instance.
 */
package com.taltelin.mobile.home.dagger

import com.taltelin.mobile.cart.injection.CartModule
import com.taltelin.mobile.common.wiring.CarouselModule
import com.taltelin.mobile.coupon.home.view.HomeCouponCarouselFragment
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.digitalcoupons.ui.di.CouponCarouselModule
import com.taltelin.mobile.favorites.di.FavoritesModule
import com.taltelin.mobile.favorites.view.ui.FavoritesCarouselFragment
import com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment
import com.taltelin.mobile.home.carousels.WaysToSaveFragment
import com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsCarouselFragment
import com.taltelin.mobile.home.curatedpromotions.di.CuratedPromotionsModule
import com.taltelin.mobile.home.curatedpromotions.view.CuratedPromotionFragment
import com.taltelin.mobile.home.curatedpromotions.view.TopSellersFragment
import com.taltelin.mobile.home.espot.ESpotHomeBannerFragment
import com.taltelin.mobile.saleitems.di.SaleItemsModule
import com.taltelin.mobile.saleitems.view.ui.SaleItemsCarouselFragment
import com.taltelin.mobile.weeklyads.config.WeeklyAdCircularsModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface HomeScreenModule {

    /**
     * Only this injector adds HomeRecentItemsModule, so RecentItemsScope resolves to HomePageView
     * for DiscoverOurProductsFragment and its dependencies.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CarouselModule::class, HomeRecentItemsModule::class])
    fun contributeDiscoverProductsFragmentInjector(): DiscoverOurProductsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CarouselModule::class])
    fun contributeWaysToSaveFragmentInjector(): WaysToSaveFragment

    /**
     * This injector lists HomeActivityModule again, so ESpotModule and the ViewModel map entries
     * are part of this fragment's graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [HomeActivityModule::class])
    fun contributeHomeEspotFragment(): ESpotHomeBannerFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [WeeklyAdCircularsModule::class])
    fun contributeWeeklyAdsCarouselFragmentInjector(): WeeklyAdsCarouselFragment

    /**
     * CuratedPromotionFragment and TopSellersFragment list the same two modules, but each gets its
     * own subcomponent. FragmentScope bindings from CuratedPromotionsModule and CartModule are
     * therefore not shared between them.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CuratedPromotionsModule::class, CartModule::class])
    fun contributeCuratedPromotionsFragmentInjector(): CuratedPromotionFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CuratedPromotionsModule::class, CartModule::class])
    fun contributeTopSellersFragmentInjector(): TopSellersFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CouponCarouselModule::class])
    fun contributeCouponCarouselFragmentInjector(): HomeCouponCarouselFragment

    /**
     * Unlike the other carousels, this one combines a feature module and CartModule with
     * HomeActivityModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [FavoritesModule::class, CartModule::class, HomeActivityModule::class])
    fun contributeFavoritesCarouselFragmentInjector(): FavoritesCarouselFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SaleItemsModule::class, CartModule::class])
    fun contributeSaleItemsCarouselFragmentInjector(): SaleItemsCarouselFragment
}
