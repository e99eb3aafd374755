package com.taltelin.mobile.user.impl

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials

/**
 * A user whose credentials live in the preferences: read once on first use, written on every change.
 * Subclasses say how credentials are stored.
 */
abstract class DefaultUser(
    protected val taltelinPreferencesManager: TaltelinPreferencesManager
) : TaltelinUser {

    private var loaded = false
    private var cachedCredentials: OAuthCredentials? = null

    override val credentials: OAuthCredentials?
        @Synchronized get() {
            if (!loaded) {
                cachedCredentials = loadCredentialsFromPreferences()
                loaded = true
            }
            return cachedCredentials
        }

    /** Null credentials remove them. */
    @Synchronized
    override fun putCredentials(oAuthCredentials: OAuthCredentials?) {
        if (oAuthCredentials == null) {
            removeCredentials()
            return
        }
        storeCredentialsToPreferences(oAuthCredentials)
        cachedCredentials = oAuthCredentials
        loaded = true
    }

    @Synchronized
    override fun removeCredentials() {
        cachedCredentials = null
        loaded = true
        removeCredentialsFromPreferences()
    }

    /** The stored credentials, null when none are stored. */
    protected abstract fun loadCredentialsFromPreferences(): OAuthCredentials?

    protected abstract fun storeCredentialsToPreferences(credentials: OAuthCredentials)

    /** Forgets the stored credentials; by default the keys that hold them are left to sign-out. */
    protected open fun removeCredentialsFromPreferences() = Unit
}
