/*
 * Describes one analytics event by name, and its bundle carries only the store id under the
 * "store" key. The bundle is empty when storeId is null.
 */
package com.taltelin.mobile.instore.utils

import android.os.Bundle
import com.taltelin.mobile.analytics.firebase.scenario.FirebaseAnalyticsScenario

data class InStoreFirebaseAnalytic(
    override val eventName: String,
    val storeId: String? = null
) : FirebaseAnalyticsScenario {

    override fun bundle(): Bundle {
        val bundle = Bundle()
        storeId?.let {
            bundle.putString(InStoreFirebaseAnalyticsConstants.STORE, storeId)
        }
        return bundle
    }
}
