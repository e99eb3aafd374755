/*
 * Binds the analytics interfaces to their concrete classes. It includes the manager, mapper and
 * store modules so that their bindings join the same graph.
 */
package com.taltelin.mobile.analytics

import com.taltelin.mobile.preferredstore.StoreManagerModule
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.BehavioralAnalyticsConfiguration
import com.taltelin.mobile.analytics.mapper.BehavioralAnalyticsMapperModule
import com.taltelin.mobile.analyticsmanager.AnalyticsManagerModule
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        AnalyticsManagerModule::class,
        BehavioralAnalyticsMapperModule::class,
        StoreManagerModule::class
    ]
)
abstract class BehavioralAnalyticsModule {
    @Binds
    abstract fun bindBehavioralAnalyticsConfiguration(
        behavioralAnalyticsConfiguration: DefaultBehavioralAnalyticsConfiguration
    ): BehavioralAnalyticsConfiguration

    @Binds
    abstract fun bindBehavioralAnalyticsTelemetryDelegate(
        behavioralAnalyticsTelemetryDelegate: BehavioralAnalyticsTelemetryDelegate
    ): BehavioralAnalytics
}
