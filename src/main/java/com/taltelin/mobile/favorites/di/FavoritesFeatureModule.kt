/*
 * Registers generated Android injectors: the favorites activity and the favorites fragment each
 * get a subcomponent that installs FavoritesModule, and the item cache service gets one that
 * installs ItemCacheModule.
 */
package com.taltelin.mobile.favorites.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.favorites.view.controller.FavoritesActivity
import com.taltelin.mobile.favorites.view.ui.FavoritesFragment
import com.taltelin.mobile.itemcache.dagger.ItemCacheModule
import com.taltelin.mobile.itemcache.service.ItemCacheIntentService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FavoritesFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            FavoritesModule::class
        ]
    )
    abstract fun contributeFavoritesActivityInjector(): FavoritesActivity

    /**
     * The fragment gets its own subcomponent with FavoritesModule, so its scoped objects are
     * separate from the activity's.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            FavoritesModule::class
        ]
    )
    abstract fun contributeFavoritesFragmentInjector(): FavoritesFragment

    /**
     * This service is annotated with FragmentScope, like the fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ItemCacheModule::class
        ]
    )
    abstract fun contributeItemCacheIntentServiceInjector(): ItemCacheIntentService
}
