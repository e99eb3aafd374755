package com.taltelin.mobile.util.fraudcheck

import android.content.Context
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.log
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Device profiling for the payment fraud checks, keyed by the fraud id that the payment flow also
 * sends to its backend. No device-profiling SDK is part of this build, so a profile only records
 * the session in the log.
 */
@Singleton
class ThreatMetrixFraudService @Inject constructor(
    private val context: Context,
    private val telemeter: Telemeter
) {

    suspend fun profile(sessionId: String) {
        telemeter.log(TAG, "Device profile for session $sessionId of ${context.packageName}")
    }

    private companion object {
        const val TAG = "ThreatMetrixFraudService"
    }
}
