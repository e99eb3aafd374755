/*
 * Builds intents for the screens outside the profile completion flow and starts each one at once
 * from the supplied Context.
 */
package com.taltelin.mobile.profilecompletion.navigation

import android.content.Context
import android.content.Intent

import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.krogerpay.TaltelinPayActivity
import com.taltelin.mobile.profilecompletion.navigator.ProfileCompletionOutwardNavigator
import com.taltelin.mobile.registration.ui.RegistrationActivity

/**
 * Concrete implementation of Outward [ProfileCompletionOutwardNavigator]
 */
class ProfileCompletionOutwardNavigationRouter : ProfileCompletionOutwardNavigator {
    override fun launchHomeActivity(context: Context) {
        val intent = HomeActivity.buildHomeActivityIntent(context).apply {
            // The boolean extra marks the home screen as entered from this flow; its key string
            // must match the one that HomeActivity reads.
            putExtra("EXTRA_FROM_LOGIN_ACTIVITY", true)
        }
        // No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context; on most
        // Android versions startActivity from a non-Activity context throws without that flag.
        context.startActivity(intent)
    }

    override fun launchKPayActivity(context: Context) {
        // Intent's copy constructor duplicates the intent built by TaltelinPayActivity, which is
        // given an empty map.
        val intent = Intent(
            TaltelinPayActivity.buildIntent(
                context,
                mapOf()
            )
        )
        context.startActivity(intent)
    }
    override fun launchRegistrationActivity(context: Context) {
        context.startActivity(RegistrationActivity.IntentBuilder(context).create())
    }

    override fun launchAuthenticationActivity(context: Context) {
        // HomeActivity's fully qualified class name is passed as a plain string argument.
        context.startActivity(AuthenticationActivity.buildIntent(context, HomeActivity::class.java.name))
    }
}
