/*
 * Parameterless "taltelin_pay_setup_button_tapped" event; bundle() returns a fresh empty Bundle,
 * supplying no parameters besides eventName.
 */
package com.taltelin.mobile.analytics.firebase.scenario

import android.os.Bundle

data class TaltelinPaySetupButtonTappedScenario(
    override val eventName: String = "taltelin_pay_setup_button_tapped"
) : FirebaseAnalyticsScenario {

    override fun bundle(): Bundle {
        return Bundle()
    }
}
