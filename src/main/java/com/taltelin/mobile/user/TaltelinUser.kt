/*
 * Contract for holding an optional OAuth credential set: read it, replace it, or clear it.
 */
package com.taltelin.mobile.user

import com.taltelin.mobile.user.impl.credentials.OAuthCredentials

interface TaltelinUser {
    val credentials: OAuthCredentials?

    fun putCredentials(oAuthCredentials: OAuthCredentials?)

    fun removeCredentials()
}
