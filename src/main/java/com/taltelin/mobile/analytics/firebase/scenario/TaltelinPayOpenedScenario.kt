/*
 * Parameterless "taltelin_pay_opened" event whose bundle() returns a new empty Bundle each time.
 */
package com.taltelin.mobile.analytics.firebase.scenario

import android.os.Bundle

data class TaltelinPayOpenedScenario(
    override val eventName: String = "taltelin_pay_opened"
) : FirebaseAnalyticsScenario {

    override fun bundle(): Bundle = Bundle()
}
