/*
 * Dagger module for the analytics layer: it exposes DefaultAnalyticsManager as the
 * AnalyticsManager interface, adds AnalyticsServiceErrorSender to the set of HTTP error callbacks
 * and generates an injector for LocationAnalyticIntentService.
 */
package com.taltelin.mobile.analyticsmanager

import com.taltelin.mobile.analyticsmanager.location.LocationAnalyticIntentService
import com.taltelin.mobile.http.error.ErrorInterceptorCallback
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoSet

/**
 * Provides [AnalyticsManager] and other related bindings.
 */
@Module
abstract class AnalyticsManagerModule {

    @Binds
    abstract fun bindAnalyticsManager(
        analyticsManager: DefaultAnalyticsManager
    ): AnalyticsManager

    @Binds
    @IntoSet
    abstract fun bindAnalyticsServiceErrorSender(
        sender: AnalyticsServiceErrorSender
    ): ErrorInterceptorCallback

    /**
     * Generates a subcomponent so dagger.android can member-inject the service.
     */
    @ContributesAndroidInjector
    abstract fun contributesLocationAnalyticIntentService(): LocationAnalyticIntentService
}
