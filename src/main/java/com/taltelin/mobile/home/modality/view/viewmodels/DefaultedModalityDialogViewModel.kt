package com.taltelin.mobile.home.modality.view.viewmodels

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.home.analytics.DefaultedModalityEvent
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

/**
 * ViewModel for the [DefaultedModalityDialogFragment].
 *
 * @property telemeter [Telemeter] for sending analytics.
 */
class DefaultedModalityDialogViewModel @Inject constructor(private val telemeter: Telemeter) :
    ViewModel() {

    /**
     * Send analytics when the alert is shown.
     * @param alertMessage message displayed in the dialog.
     */
    fun sendDialogShownAnalytic(alertMessage: String) {
        // The message text itself is recorded, so analytics depend on the displayed string and
        // change when its wording changes.
        telemeter.record(DefaultedModalityEvent.DisplayModalityAlert(alertMessage))
    }

    /**
     * Send analytics when a dialog button is clicked.
     * @param usageContext reason string to differentiate the specific button clicked or which
     * dialog was displayed.
     */
    fun sendButtonClickedAnalytic(usageContext: String) {
        // The same event type serves every button and dialog, so the caller's usageContext string
        // is the only thing that tells them apart.
        telemeter.record(DefaultedModalityEvent.StartNavigateModality(usageContext))
    }
}
