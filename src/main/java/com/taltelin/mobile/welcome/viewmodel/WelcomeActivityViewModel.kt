/*
 * Gives the welcome screen read access to banner branding, preferred-store presence and
 * connectivity, and records telemetry for the two start choices. Each property and check asks an
 * injected collaborator on every call and keeps no state of its own, so results follow the
 * collaborators' current state.
 */
package com.taltelin.mobile.welcome.viewmodel

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.components.network_notification.NetworkMonitor
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.store.StoreManagerComponent
import com.taltelin.mobile.welcome.analytics.WelcomeEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Exposes banner, store and network state to the view layer
 */

class WelcomeActivityViewModel @Inject constructor(
    private val taltelinBanner: TaltelinBanner,
    private val telemeter: Telemeter,
    private val storeManager: StoreManagerComponent,
    private val networkMonitor: NetworkMonitor
) : ViewModel() {

    val logoLaunchResourceId: Int
        get() = taltelinBanner.logoLaunchResourceId

    val bannerKey: String
        get() = taltelinBanner.bannerKey

    /**
     * True only when the store manager returns null for the preferred store.
     */
    fun noPreferredStore(): Boolean = storeManager.getPreferredStore() == null

    fun isNetworkAvailable(): Boolean {
        return networkMonitor.isConnected()
    }

    fun sendCreateAccountStartScenario() {
        telemeter.record(WelcomeEvent.CreateAccountStartEvent)
    }

    fun sendNotNowStartScenario() {
        telemeter.record(WelcomeEvent.StartNavigateEvent)
    }
}
