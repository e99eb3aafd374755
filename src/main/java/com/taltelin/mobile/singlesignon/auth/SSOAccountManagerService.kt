package com.taltelin.mobile.singlesignon.auth

import android.content.Intent
import android.os.IBinder
import dagger.android.DaggerService
import javax.inject.Inject

/**
 * Entry point to the [SSOAccountAuthenticator]. Links this service's binder calls
 * to the [SSOAccountAuthenticator]
 *
 * @property authenticator OAuth authenticator built to handle tokens for Single Sign On
 */
class SSOAccountManagerService : DaggerService() {
    @Inject lateinit var authenticator: SSOAccountAuthenticator

    /**
     * Hands the framework the authenticator's binder, so all AccountManager calls for our type
     * reach SSOAccountAuthenticator.
     */
    override fun onBind(intent: Intent?): IBinder = authenticator.iBinder
}
