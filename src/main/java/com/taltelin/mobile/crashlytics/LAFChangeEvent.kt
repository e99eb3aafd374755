/*
 * Telemetry event for an LAF change, built from LAFChangeActionData through the
 * modalityDisplayName and storeIdDisplayName extensions; its description and facets are recomputed
 * on every read.
 */
package com.taltelin.mobile.crashlytics

import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.firebase.CrashlyticsKey

/**
 * Telemetry [Event] for update [CrashlyticsWrapper] when an LAF Change occurs.
 */
data class LAFChangeEvent(private val data: LAFChangeActionData) : Event {
    companion object {
        private const val CRASH_DIV_STORE: String = "Active_LAF_Div_Store"
        private const val CRASH_MODALITY_TYPE: String = "Active_LAF_Type"
    }

    override val description: String
        get() = "LAF changed to ${data.modalityDisplayName} at ${data.storeIdDisplayName}"

    /**
     * The store key becomes "division/store", for example division 12 and store 345 give "12/345".
     * A null store id or modality sets its key to an empty string.
     */
    override val facets: List<Facet>
        get() = listOf(
            CrashlyticsKey.build(CRASH_DIV_STORE, data.storeIdDisplayName),
            CrashlyticsKey.build(CRASH_MODALITY_TYPE, data.modalityDisplayName)
        )
}
