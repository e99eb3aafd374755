/*
 * Turns enrollment screen actions into PushEnrollmentEvent records for the injected Telemeter; it
 * holds no state, so each call records one event.
 */
package com.taltelin.mobile.home.pushenrollment.view

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.home.analytics.PushEnrollmentEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

class PushEnrollmentViewModel @Inject constructor(
    private val telemeter: Telemeter
) : ViewModel() {

    fun sendAnalyticsStartNavigatingToPushSettings() {
        telemeter.record(PushEnrollmentEvent.StartNavigateToPushSettings)
    }

    fun sendDisplayAlertScenario(message: String) {
        telemeter.record(PushEnrollmentEvent.DisplayPushAlert(message))
    }
}
