/*
 * Wraps analytics values that are computed lazily as telemetry facets, with one subclass per value
 * type: Scenario or ScenarioData. When blocking is true, the compute lambda runs while the object
 * is being built instead of waiting for the first read. The companion invoke builds a ScenarioData
 * facet and is the call that replaces the deprecated constructor.
 */
package com.taltelin.analytics

import com.taltelin.telemetry.facet.Facet

sealed class BehavioralAnalyticsFacet<T> private constructor(
    blocking: Boolean = false,
    override val compute: () -> T
) : Facet.Lazy<T>() {

    /**
     * compute is a constructor property, so it is already set when this block reads value;
     * otherwise blocking facets would evaluate before their lambda existed.
     */
    init {
        if (blocking) {
            value
        }
    }

    class Scenario(
        blocking: Boolean = false,
        scenario: () -> com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
    ) : BehavioralAnalyticsFacet<com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario>(blocking, scenario)

    class ScenarioData @Deprecated(
        message = "Use invoke function from companion object",
        replaceWith = ReplaceWith(
            expression = "(blocking, compute)"
        )
    ) constructor(
        blocking: Boolean = false,
        compute: () -> com.taltelin.analytics.ScenarioData
    ) : BehavioralAnalyticsFacet<com.taltelin.analytics.ScenarioData>(blocking, compute)

    companion object {
        /**
         * Allows writing BehavioralAnalyticsFacet(blocking, compute), which matches the
         * ReplaceWith expression.
         */
        operator fun invoke(
            blocking: Boolean = false,
            scenario: () -> com.taltelin.analytics.ScenarioData
        ): BehavioralAnalyticsFacet<com.taltelin.analytics.ScenarioData> = ScenarioData(blocking, scenario)
    }
}
