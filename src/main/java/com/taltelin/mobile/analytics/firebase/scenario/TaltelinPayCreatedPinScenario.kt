/*
 * Parameterless "taltelin_pay_created_pin" analytics event; bundle() returns a new empty Bundle on
 * each call.
 */
package com.taltelin.mobile.analytics.firebase.scenario

import android.os.Bundle

data class TaltelinPayCreatedPinScenario(
    override val eventName: String = "taltelin_pay_created_pin"
) : FirebaseAnalyticsScenario {

    override fun bundle(): Bundle {
        return Bundle()
    }
}
