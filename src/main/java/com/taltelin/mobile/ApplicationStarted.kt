/*
 * Telemetry event for application start that sends the build number and beta flag as Crashlytics
 * keys at informational significance.
 */
package com.taltelin.mobile

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Significance
import com.taltelin.telemetry.firebase.CrashlyticsKey

data class ApplicationStarted(
    private val build: Build
) : Event {
    override val description: String
        get() = "Application.onCreate started"

    /**
     * A getter, so the facets are rebuilt from Build on each read rather than fixed at
     * construction.
     */
    override val facets: List<Facet>
        get() = listOf(
            Significance.INFORMATIONAL,
            CrashlyticsKey.build(
                key = "Build number",
                value = build.number()
            ),
            CrashlyticsKey.build(
                key = "Beta",
                value = build.isBeta()
            )
        )
}
