package com.taltelin.mobile.user.impl

import com.taltelin.mobile.ApplicationUser
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the signed-in user. At load, a user whose credentials are stored in the preferences is
 * signed in again; otherwise there is no user until [updateUser].
 */
@Singleton
class DefaultUserManagerComponent @Inject constructor(
    private val taltelinPreferencesManager: TaltelinPreferencesManager
) : TaltelinUserManagerComponent {

    @Volatile
    override var user: TaltelinUser? = null
        private set

    override val isAuthenticated: Boolean
        get() = user?.credentials?.accessToken != null

    override fun updateUser(taltelinUser: TaltelinUser?) {
        user = taltelinUser
    }

    override val credentials: OAuthCredentials?
        get() = user?.credentials

    /** Starts a user when there is none yet. */
    override fun putCredentials(oAuthCredentials: OAuthCredentials?) {
        val current = user ?: ApplicationUser(taltelinPreferencesManager).also { user = it }
        current.putCredentials(oAuthCredentials)
    }

    override fun removeCredentials() {
        user?.removeCredentials()
    }

    override fun onCreate(context: TaltelinContext) = Unit

    override fun onLoad(context: TaltelinContext) {
        if (user == null) {
            user = ApplicationUser(taltelinPreferencesManager).takeIf { it.credentials != null }
        }
    }

    override fun getComponentDependencies(): List<Class<out TaltelinComponent>>? = null
}
