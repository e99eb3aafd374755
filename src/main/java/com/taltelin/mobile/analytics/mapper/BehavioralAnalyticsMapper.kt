package com.taltelin.mobile.analytics.mapper

import com.taltelin.analytics.ScenarioData
import com.taltelin.mobile.analytics.mapper.mappers.InitAppMapper
import com.taltelin.mobile.analytics.mapper.mappers.InternalSearchMapper
import com.taltelin.mobile.analytics.mapper.mappers.NonCustomerFacingServiceErrorMapper
import com.taltelin.mobile.analytics.mapper.mappers.ViewCouponMapper
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import kotlin.reflect.KClass

/**
 * Maps a scenario to processed scenario data.
 */
abstract class BehavioralAnalyticsMapper<S : Scenario>(
    val scenarioClass: KClass<S>,
    val disabled: Boolean = false
) {
    /**
     * Maps a processed scenario to an analytics scenario.
     *
     * @return the mapped analytics scenario or `null` if the scenario should not be tracked.
     */
    abstract fun map(scenario: S): ScenarioData?

    companion object {
        /**
         * All mappers to be provided in the multibindings for mapping from [Scenario]s to [ScenarioData]s.
         */
        val mappers: Set<BehavioralAnalyticsMapper<*>> = setOf(
            InitAppMapper,
            InternalSearchMapper,
            NonCustomerFacingServiceErrorMapper,
            ViewCouponMapper
        )
    }
}
