package com.taltelin.mobile.profilecompletion.navigator

import android.content.Context

/**
 * ProfileCompletionNavigator interface to launch external activities.
 */
interface ProfileCompletionOutwardNavigator {

    /**
     * Method to launch the home page
     */
    fun launchHomeActivity(context: Context)

    /**
     * Method to launch the Taltelin Pay activity
     */
    fun launchKPayActivity(context: Context)

    /**
     * Method to launch the registration screen
     */
    fun launchRegistrationActivity(context: Context)

    /**
     * Method to launch the authentication screen
     */
    fun launchAuthenticationActivity(context: Context)
}
