/*
 * Creates test TaltelinUser objects that keep their credentials in a private nullable field. Each
 * call gives a new user with separate state. Credentials read null until putCredentials runs and
 * return to null after removeCredentials.
 */
package com.taltelin.mobile.context.test

import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials

import kotlin.jvm.JvmStatic

object TestTaltelinUserFactory {

    @JvmStatic
    fun createTestTaltelinUser(): TaltelinUser {
        val user: TaltelinUser = object : TaltelinUser {

            private var oAuthCredentials: OAuthCredentials? = null

            override val credentials: OAuthCredentials?
                get() = this.oAuthCredentials

            override fun putCredentials(oAuthCredentials: OAuthCredentials?) {
                this.oAuthCredentials = oAuthCredentials
            }

            override fun removeCredentials() {
                this.oAuthCredentials = null
            }
        }
        return user
    }
}
