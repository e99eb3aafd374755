package com.taltelin.mobile.alerts.network

import com.taltelin.mobile.alerts.data.ImportantAlert

/*
 * Return status with success or failure
 */
sealed class AlertResponse {
    /**
     * The API call to get alerts returns a list of [ImportantAlert] objects to be displayed in the UI
     */
    data class Success(val alerts: List<ImportantAlert>) : AlertResponse()

    /**
     * The API call to get alerts did not succeed and returns this failure response
     */
    object Failure : AlertResponse()
}
