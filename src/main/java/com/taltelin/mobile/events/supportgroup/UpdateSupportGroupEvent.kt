/*
 * Telemetry event that tags reports with one support group by exposing its key as a single
 * Crashlytics key facet.
 */
package com.taltelin.mobile.events.supportgroup

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.firebase.CrashlyticsKey

data class UpdateSupportGroupEvent(private val infraSupportGroup: InfraSupportGroup) : Event {
    override val facets: List<CrashlyticsKey> = listOf(
        CrashlyticsKey.build("Support Group", infraSupportGroup.key)
    )
}
