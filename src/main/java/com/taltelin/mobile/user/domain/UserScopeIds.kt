package com.taltelin.mobile.user.domain

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import java.util.UUID
import javax.inject.Inject

class UserScopeIds @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager,
    private val userManagerComponent: TaltelinUserManagerComponent
) {

    /**
     * user login guid.  Returns null while the user is not authenticated
     */
    val userLoginGuid: String?
        get() {
            // Reading the login guid while signed out deletes any stored value, so the next
            // sign-in starts with a fresh guid.
            if (!userManagerComponent.isAuthenticated) {
                this.clearUserLoginGuid()
                return null
            } else {
                return this.loadOrCreateDesiredUserGuid(PREF_USER_LOGIN_GUID)
            }
        }

    /**
     * user session guid.  Created on first use and kept until clearUserSessionGuid is called
     */
    val userSessionGuid: String
        get() = this.loadOrCreateDesiredUserGuid(PREF_USER_SESSION_GUID)

    /**
     * After this, the next authenticated read of userLoginGuid creates and stores a new UUID.
     */
    fun clearUserLoginGuid() {
        preferencesManager.remove(PREF_USER_LOGIN_GUID)
    }

    fun clearUserSessionGuid() {
        preferencesManager.remove(PREF_USER_SESSION_GUID)
    }

    /**
     * load the desired guid if it exists otherwise create a new uuid
     */
    private fun loadOrCreateDesiredUserGuid(prefKey: String): String {
        // An empty stored string counts as absent, so a blank preference is replaced by a new UUID
        // instead of being returned.
        val userGuid = preferencesManager.getString(prefKey).takeIf { it.isNotEmpty() }
        return userGuid ?: createDesiredUserGuid(prefKey)
    }

    private fun createDesiredUserGuid(prefKey: String): String {
        // The new UUID is saved before it is returned, so later reads give the same value until
        // the key is removed.
        return UUID.randomUUID().toString().also {
            preferencesManager.setString(prefKey, it)
        }
    }

    companion object {
        private const val PREF_USER_LOGIN_GUID = "com.taltelin.mobile.user_login_guid"
        private const val PREF_USER_SESSION_GUID = "com.taltelin.mobile.user_session_guid"
    }
}
