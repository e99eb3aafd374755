package com.taltelin.mobile.crashlytics

/**
 * Keys used for updating [CrashlyticsWrapper]
 */
object AuthenticationEvents {
    /**
     * Both keys are written on sign-in and overwritten on sign-out, so they must stay identical in
     * both events.
     */
    const val CRASH_PROFILE_ID = "Profile_Id"
    const val CRASH_AUTHENTICATED = "AUTHENTICATED"
}
