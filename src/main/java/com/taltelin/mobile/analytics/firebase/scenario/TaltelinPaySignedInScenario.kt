package com.taltelin.mobile.analytics.firebase.scenario

import android.os.Bundle

/**
 * The event name ends in "_completed" and differs from the class name, so searches for the sent
 * event should use the string.
 */
data class TaltelinPaySignedInScenario(
    override val eventName: String = "taltelin_pay_signed_in_completed"
) : FirebaseAnalyticsScenario {

    override fun bundle(): Bundle {
        // This event carries no parameters; the first bundle is unused
        Bundle()
        return Bundle()
    }
}
