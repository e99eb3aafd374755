package com.taltelin.mobile.authentication

import android.app.Activity

/**
 * An action to create a contract with any class requiring to redirect for additional authentication.
 * Actions returns nothing. This is a one time event.
 */
public interface AuthenticationRedirectAction {

    /**
     * Redirects to the registration page
     *
     * @param activity Activity from which the redirection is performed
     * @param requestCode The Request code to receive the response of redirection.
     * Optional; In case of sending the request code, the response will be received
     * in [Activity#onActivityResult].
     */
    public suspend fun onRegistrationRedirect(activity: Activity, requestCode: Int?)

    /**
     * Redirects to the preferred store identification page.
     *
     * @param activity Activity from which the redirection is performed
     */
    public suspend fun onPreferredStoreRedirect(activity:Activity)
}
