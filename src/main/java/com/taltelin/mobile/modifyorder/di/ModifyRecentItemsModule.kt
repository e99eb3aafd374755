package com.taltelin.mobile.modifyorder.di

import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope
import com.taltelin.mobile.purchasehistory.recentitems.wiring.RecentItemsFragmentModule
import com.taltelin.mobile.purchasehistory.recentitems.wiring.RecentItemsFragmentProviderModule

import dagger.Module
import dagger.Provides

/**
 * Dependency injection module for modify that is to live for the lifetime of the modify order activity.
 */

@Module(
    includes = [
        RecentItemsFragmentModule::class,
        RecentItemsFragmentProviderModule::class
    ]
)
/**
 * Declared as an object so Dagger calls the provider statically without creating a module
 * instance.
 */
object ModifyRecentItemsModule {

    @Provides
    fun provideRecentItemsAnalyticScope(): RecentItemsScope = RecentItemsScope.Modify
}
