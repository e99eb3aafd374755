/*
 * Registers Dagger-Android injectors for the cart's Android components. These are CartActivity,
 * the background sync job, two intent services, EnrichedProductCatalogService and
 * ListOnboardingActivity. Both activities are ActivityScope and install
 * CartActivityFragmentModule, so their fragments can be injected in nested subcomponents. The job
 * and the cart services carry no scope and install NewCartModule to reach the cart APIs and
 * view-model bindings.
 */
package com.taltelin.mobile.cart.injection

import com.taltelin.mobile.cart.service.CartActionIntentService
import com.taltelin.mobile.cart.service.CartBackgroundSyncJob
import com.taltelin.mobile.cart.service.GetCartIntentService
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.cart.ui.listonboarding.ListOnboardingActivity
import com.taltelin.mobile.commons.service.EnrichedProductCatalogService
import com.taltelin.mobile.dagger.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CartFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [NewCartModule::class, CartActivityFragmentModule::class])
    abstract fun contributeCartActivity(): CartActivity

    /**
     * The job's subcomponent brings in NewCartModule, and through it CartModule and
     * AtlasCartsApiModule.
     */
    @ContributesAndroidInjector(modules = [NewCartModule::class])
    abstract fun contributeCartBackgroundSyncJob(): CartBackgroundSyncJob

    @ContributesAndroidInjector(modules = [NewCartModule::class])
    abstract fun contributeCartActionIntentService(): CartActionIntentService

    @ContributesAndroidInjector(modules = [NewCartModule::class])
    abstract fun contributeGetCartIntentService(): GetCartIntentService

    /** The product fetch that the cart services start for the cart's products. */
    @ContributesAndroidInjector
    abstract fun contributeEnrichedProductCatalogService(): EnrichedProductCatalogService

    /**
     * This activity lacks NewCartModule at its own level, so only fragments that add it themselves
     * see the cart view models.
     */
    @ContributesAndroidInjector(modules = [CartActivityFragmentModule::class])
    @ActivityScope
    abstract fun contributeListOnboardingActivity(): ListOnboardingActivity
}
