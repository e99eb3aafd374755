package com.taltelin.mobile.analytics.mapper

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.BehavioralAnalyticsConfiguration
import com.taltelin.analytics.BehavioralAnalyticsRelay
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.telemetry.Relay
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import kotlin.reflect.KClass

/**
 * A module providing the analytics mapper bindings for Dagger graphs.
 */
@Module
abstract class BehavioralAnalyticsMapperModule {
    /**
     * provideMappers keys each mapper by its scenarioClass, so the relay can look a mapper up by
     * the runtime class of a scenario. If two mappers share a scenarioClass, associateBy keeps
     * only the last one in iteration order and the earlier mapper is silently dropped. A mapper
     * missing from BehavioralAnalyticsMapper.mappers gets no entry, and its scenarios are then
     * never recorded.
     */
    companion object {
        /**
         * Provides mappers that are a part of [BehavioralAnalyticsMapper.mappers] within the context of a Dagger
         * component into a provider.
         */
        @Provides
        fun provideMappers(): Map<KClass<out Scenario>, BehavioralAnalyticsMapper<*>> =
            BehavioralAnalyticsMapper.mappers.associateBy { it.scenarioClass }

        /**
         * Provides a [BehavioralAnalytics] implementation within the context of a Dagger component into a
         * provider.
         */
        @AnalyticsMapper
        @Provides
        @OptIn(com.taltelin.analytics.InternalAnalyticsApi::class)
        fun provideBehavioralAnalytics(
            behavioralAnalyticsConfiguration: BehavioralAnalyticsConfiguration
        ): BehavioralAnalytics =
            BehavioralAnalytics.create(behavioralAnalyticsConfiguration)

        /**
         * Provides a relay to handle analytics.
         */
        @Provides
        @IntoSet
        fun provideAnalyticsRelay(@AnalyticsMapper behavioralAnalytics: BehavioralAnalytics): Relay =
            BehavioralAnalyticsRelay(behavioralAnalytics)
    }

    /**
     * Binds a relay to handle mapping down to analytics via [ScenarioData] and sending to [BehavioralAnalytics].
     */
    @Binds
    @IntoSet
    abstract fun bindAnalyticsMapperRelay(mapperRelay: BehavioralAnalyticsMapperRelay): Relay
}
