/*
 * Tracks in-store mode. Session flags and timestamps live in InStorePreferences, and only the
 * home-page map flag is held in memory. Starting a session marks it active and stamps an expiry a
 * configured number of minutes ahead. A user exit stamps a separate disabled-until time and then
 * stops the session.
 */
package com.taltelin.mobile.instore.utils

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InStoreSwitcher @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    private val inStorePreferences: InStorePreferences
) {
    /**
     * Held only in memory, so stopInStoreMode and each construction reset it.
     */
    private var isHomePageMapActive = false

    init {
        // Each new instance starts outside in-store mode with the user-disabled expiry cleared,
        // while other stored session data is kept.
        resetInStoreSettings()
    }

    private fun resetInStoreSettings() {
        stopInStoreMode(removePrefs = false)
        isHomePageMapActive = false
        inStorePreferences.clearInStoreUserDisabledExpirationPref()
    }

    fun isHomePageMapActive(): Boolean = isHomePageMapActive

    fun setHomePageMapActive(status: Boolean) {
        isHomePageMapActive = status
    }

    private val exitInStoreDurationMinutes: Int
        get() {
            val reenterValue = configurationComponent
                .getFeatureToggleValue(FeatureSet.FeatureToggle.FEATURE_TOGGLE_IN_STORE_REENTER_MINUTES)

            // A null toggle value falls back to 60 minutes.
            return reenterValue?.toInt() ?: 60
        }

    fun inStoreUserDisabled(): Boolean {
        // True while now is before the disabled-until stamp written by userExitInStoreMode.
        return Calendar.getInstance().timeInMillis <
            inStorePreferences.inStoreUserDisabledExipration
    }

    fun hasInStoreExpired(): Boolean {
        // True once now passes the expiry stamped by startInStoreMode.
        return Calendar.getInstance().timeInMillis >
            inStorePreferences.inStoreStartExperation
    }

    fun isInStore(): Boolean {
        return inStorePreferences.isInStore
    }

    fun hasUserExitedMap(): Boolean {
        return inStorePreferences.hasUserExitedMap
    }

    fun userExitedMap() {
        inStorePreferences.hasUserExitedMap = true
    }

    fun hasMapError(): Boolean {
        return inStorePreferences.hasMapError
    }

    fun userExitedMapError() {
        inStorePreferences.hasMapError = true
    }

    fun isTaltelinPayEnabled(): Boolean {
        return configurationComponent
            .isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.TALTELIN_PAY)
    }

    /*
     * InStore Session Management 
    */

    fun startInStoreMode() {
        inStorePreferences.isInStore = true
        // Starting a session lifts any earlier user opt-out, so inStoreUserDisabled becomes false.
        inStorePreferences.clearInStoreUserDisabledExpirationPref()
        inStorePreferences.inStoreStartExperation = expirationTimeStamp
    }

    fun stopInStoreMode(removePrefs: Boolean = true) {
        inStorePreferences.isInStore = false
        isHomePageMapActive = false
        // With false, only the flags change and stored session data stays, as in the init path.
        if (removePrefs) {
            clearInStoreSessionPrefs()
        }
    }

    fun userExitInStoreMode(removePrefs: Boolean = true) {
        // Blocks re-entry for the configured minutes, so with 60, an exit now keeps
        // inStoreUserDisabled true for the next hour.
        inStorePreferences.inStoreUserDisabledExipration = expirationTimeStamp
        inStorePreferences.hasUserExitedInStore = true
        stopInStoreMode(removePrefs)
    }

    fun hasUserManuallyExited(): Boolean {
        return inStorePreferences.hasUserExitedInStore
    }

    private fun clearInStoreSessionPrefs() {
        inStorePreferences.clearInStoreSessionPrefs()
    }

    private val expirationTimeStamp: Long
        get() {
            val duration = exitInStoreDurationMinutes
            // Minutes times 60,000 gives milliseconds, so 60 minutes adds 3,600,000 ms to the
            // current time.
            return (Calendar.getInstance().timeInMillis
                + (duration * 60 * 1000))
        }
}
