/*
 * Persists OAuth credentials for DefaultUser as one encrypted preference string under a fixed key,
 * and rebuilds them from that string on load.
 */
package com.taltelin.mobile

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.user.impl.DefaultUser
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.util.preferences.PreferencesManager

open class ApplicationUser(taltelinPreferencesManager: TaltelinPreferencesManager) :
    DefaultUser(taltelinPreferencesManager) {
    override fun loadCredentialsFromPreferences(): OAuthCredentials? {
        // Returns null when nothing is stored under the key, so callers can tell absent
        // credentials from stored ones.
        if (taltelinPreferencesManager.exists(credentialPrefix)) {
            val newCred = OAuthCredentials()
            newCred.setFromConfiguration(
                PreferencesManager.getEncryptedString(
                    taltelinPreferencesManager,
                    credentialPrefix
                )
            )
            return newCred
        }
        return null
    }

    /**
     * Overwrites any earlier entry; the saved configuration is what loadCredentialsFromPreferences
     * later passes to setFromConfiguration.
     */
    override fun storeCredentialsToPreferences(credentials: OAuthCredentials) {
        PreferencesManager.setEncryptedString(
            taltelinPreferencesManager,
            credentialPrefix,
            credentials.configuration
        )
    }

    companion object {
        val credentialPrefix: String
            get() {
                return "CREDENTIALS_STORE_OAUTH_TYPE"
            }
    }
}
