/*
 * Reacts to each LAF change by recording an LAFChangeEvent through the Telemeter; the event's
 * facets carry the new store and modality as Crashlytics keys.
 */
package com.taltelin.mobile.crashlytics

import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

/**
 * This Action updates [CrashlyticsWrapper] with an LAF change event.
 */
class CrashlyticsUpdateAction @Inject constructor(private val telemeter: Telemeter) : LAFChangedAction {

    override suspend fun onLAFChanged(data: LAFChangeActionData) {
        telemeter.record(LAFChangeEvent(data))
    }
}
