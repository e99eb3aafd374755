/*
 * Models the "store_kiosk_deal_new_account" analytics event; bundle() returns a new Bundle with
 * only the account source, under the same key NewAccountCreatedScenario uses.
 */
package com.taltelin.mobile.analytics.firebase.scenario

import android.os.Bundle

data class StoreKioskDealNewAccountScenario(
    val accountSource: String,
    override val eventName: String = "store_kiosk_deal_new_account"
) : FirebaseAnalyticsScenario {

    override fun bundle(): Bundle {
        val firebaseBundle = Bundle()
        firebaseBundle.apply {
            putString("new_account_source", accountSource)
        }
        return firebaseBundle
    }
}
