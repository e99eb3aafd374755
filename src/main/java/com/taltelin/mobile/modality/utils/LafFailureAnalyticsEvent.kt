/*
 * Packages a failed network call's response code, message, optional division store, retry count
 * and connectivity flag as a Firebase analytics scenario, and bundle() copies those fields under
 * fixed string keys.
 */
package com.taltelin.mobile.modality.utils

import android.os.Bundle
import com.taltelin.mobile.analytics.firebase.scenario.FirebaseAnalyticsScenario

data class LafFailureAnalyticsEvent(
    override val eventName: String,
    val code: Int,
    val message: String,
    val divStore: String? = null,
    val retryCount: Int,
    val isConnected: Boolean = false
) : FirebaseAnalyticsScenario {

    override fun bundle(): Bundle {
        return Bundle().apply {
            putInt("networkResponseCode", code)
            putString("networkResponseMessage", message)
            // A null divStore is still written, as a null string entry under its key.
            putString("divStore", divStore)
            putInt("retryCount", retryCount)
            putBoolean("hasNetworkConnection", isConnected)
        }
    }

    /**
     * Apart from the event name, these constants spell the same keys bundle() writes as literals,
     * so renaming one without the other makes them disagree.
     */
    companion object {
        const val ConstantLafNetworkErrorEventName = "lafNetworkError"
        const val ConstantRetryCount = "retryCount"
        const val ConstantResponseCode = "networkResponseCode"
        const val ConstantResponseMessage = "networkResponseMessage"
        const val ConstantDivStore = "divStore"
        const val ConstantConnectionStatus = "hasNetworkConnection"
    }
}
