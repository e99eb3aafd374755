package com.taltelin.mobile.verifyphone.config

import android.content.Context

/**
 * Navigation actions used by the verify phone flow.
 */
interface VerifyPhoneNavigationAction {
    /**
     * Return to my account screen.
     *
     * @param context Current context
     */
    fun launchMyAccountActivity(context: Context)
}
