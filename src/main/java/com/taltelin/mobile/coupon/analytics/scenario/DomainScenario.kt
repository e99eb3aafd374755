package com.taltelin.mobile.coupon.analytics.scenario

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Standard contract for building analytics scenarios based on instances of this class.
 * This keeps the build logic inside of the scenario class instead of outside of it.
 */
interface DomainScenario : Scenario {

    /**
     * Passthrough method to be able to use the `parameters`
     * of the generated `(analytics) Scenario`.
     * Subclasses/interface-extenders MUST NOT override this field.
     * Just override [createScenario] and have the field inherit.
     */
    override val parameters: Map<String, Any>
        get() = createScenario().parameters

    /**
     * Creates the instance of [Scenario] based on this instance of [DomainScenario].
     */
    fun createScenario(): Scenario
}
