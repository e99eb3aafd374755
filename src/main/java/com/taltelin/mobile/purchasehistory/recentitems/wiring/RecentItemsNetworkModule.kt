/*
 * Supplies RecentItemsApi by having the graph's Retrofit instance generate an implementation of
 * the interface.
 */
package com.taltelin.mobile.purchasehistory.recentitems.wiring

import com.taltelin.mobile.purchasehistory.recentitems.network.RecentItemsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Network module for recent items networking layer.
 */
@Module
object RecentItemsNetworkModule {

    /**
     * Pins the JVM name of this internal function to the given string instead of Kotlin's mangled
     * name for internal members.
     */
    @Provides
    @JvmName("provideRecentItemsApi\$wiring_release")
    internal fun provideRecentItemsApi(retrofit: Retrofit): RecentItemsApi = retrofit.create(RecentItemsApi::class.java)
}
