/*
 * Creates the HomeActivity injector subcomponent under ActivityScope and installs the nine modules
 * listed below in it. ActivityScope bindings therefore exist once per injected activity, and the
 * fragment subcomponents from HomeScreenFragmentModule become its children.
 */
package com.taltelin.mobile.home.dagger

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.home.modality.wiring.ModalityDialogFeatureModule
import com.taltelin.mobile.home.promotions.wiring.PromotionsFeatureModule
import com.taltelin.mobile.home.shopinstoremode.di.ShopInStoreModeModule
import com.taltelin.mobile.instore.dagger.InStoreFragmentModule
import com.taltelin.mobile.instore.dagger.InStoreModule
import com.taltelin.mobile.polygongeofences.di.PolygonGeofenceModule
import com.taltelin.mobile.search.category.di.SearchCategoryModule
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * ExperimentalCoroutinesApi is an opt-in marker, so any module or component that includes this one
 * must also opt in.
 */
@Module
@ExperimentalCoroutinesApi
interface HomeFragmentModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            HomeActivityModule::class,
            HomeScreenFragmentModule::class,
            PolygonGeofenceModule::class,
            InStoreFragmentModule::class,
            ShopInStoreModeModule::class,
            InStoreModule::class,
            SearchCategoryModule::class,
            PromotionsFeatureModule::class,
            ModalityDialogFeatureModule::class
        ]
    )
    fun contributeHomeActivity(): HomeActivity
}
