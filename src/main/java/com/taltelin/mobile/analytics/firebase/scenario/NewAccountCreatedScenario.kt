/*
 * Models the "new_account_created" analytics event as immutable data: an account source plus email
 * and ad opt-in flags.
 */
package com.taltelin.mobile.analytics.firebase.scenario

import android.os.Bundle

data class NewAccountCreatedScenario(
    val accountSource: String,
    val emailOptIn: Boolean,
    val adOptIn: Boolean,
    override val eventName: String = "new_account_created"
) : FirebaseAnalyticsScenario {

    /**
     * Each call builds a new Bundle holding the three values under fixed keys.
     */
    override fun bundle(): Bundle {
        val firebaseBundle = Bundle()
        firebaseBundle.apply {
            putString("new_account_source", accountSource)
            putBoolean("new_account_email_opt_in", emailOptIn)
            putBoolean("new_account_ad_opt_in", adOptIn)
        }
        return firebaseBundle
    }
}
