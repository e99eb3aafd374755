package com.taltelin.mobile.store.pilots.storekioskdeals

import android.content.Context
import android.net.Uri
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor
import com.taltelin.mobile.analytics.firebase.scenario.StoreKioskDealNewAccountScenario
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

/**
 * Manager for interfacing with the store kiosk deals feature.
 *
 * This class can be injected as a dependency where deep link handling or preference management of the
 * related data point is needed.
 */
class StoreKioskDealsManager @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    private val preferencesManager: TaltelinPreferencesManager,
    private val firebaseAnalytics: FirebaseAnalyticsInterceptor
) {

    /**
     * Read on every access, so a configuration change takes effect without recreating the manager.
     */
    private val isFeatureEnabled: Boolean
        get() = configurationComponent.isBootstrapFeatureEnabled(
            BootstrapFeatureWrapper.BootstrapFeature.STORE_KIOSK_TRACK_NEW_ACCOUNT_CREATION
        )

    /**
     * Backed by preferences, so the name survives process death between the deep link and account
     * creation; an empty string means no deal is pending.
     */
    var storeKioskDealName: String
        get() = preferencesManager.getString(
            STORE_KIOSK_DEAL_NAME_KEY, ""
        )
        set(value) {
            preferencesManager.setString(
                STORE_KIOSK_DEAL_NAME_KEY, value
            )
        }

    fun handleStoreKioskDynamicLinkUrl(shortUri: Uri) {
        // A URI with no path segments leaves the stored deal name untouched rather than clearing
        // it.
        val dealName = shortUri.lastPathSegment ?: return

        // An empty segment or a disabled feature overwrites any earlier deal name with an empty
        // string, so a stale name is never carried forward.
        storeKioskDealName = if (isFeatureEnabled && dealName.isNotEmpty()) {
            dealName
        } else {
            ""
        }
    }

    /**
     * Logs an analytics event for a newly created account when a store kiosk deal name is stored,
     * then clears the stored name.
     */
    fun logNewAccountCreated(context: Context?) {
        // Without a context nothing is logged and the stored name is kept for a later call.
        if (context == null) return

        // The stored name is read twice here; clearing it afterwards makes the event fire at most
        // once per stored deal.
        if (isFeatureEnabled && storeKioskDealName.isNotEmpty()) {
            firebaseAnalytics.logEvent(StoreKioskDealNewAccountScenario(storeKioskDealName), context)
            storeKioskDealName = ""
        }
    }

    companion object {
        private const val STORE_KIOSK_DEAL_NAME_KEY = "StoreKioskDealNameKey"
    }
}
