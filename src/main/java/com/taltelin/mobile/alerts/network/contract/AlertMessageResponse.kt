/*
 * Wraps a list of AlertItem entries, which defaults to null, not empty.
 */
package com.taltelin.mobile.alerts.network.contract

data class AlertMessageResponse(
    val alertItems: List<AlertItem>? = null
)
