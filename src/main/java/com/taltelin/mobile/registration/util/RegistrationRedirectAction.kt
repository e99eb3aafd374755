package com.taltelin.mobile.registration.util

import android.app.Activity
import com.taltelin.mobile.authentication.AuthenticationRedirectAction
import com.taltelin.mobile.preferredstore.PreferredStoreActivity
import com.taltelin.mobile.registration.ui.RegistrationActivity
import javax.inject.Inject

/**
 * Sends the member on from authentication to the registration flow, or to the preferred store
 * screen when the signed-in profile has no preferred store for this banner.
 */
class RegistrationRedirectAction @Inject constructor() : AuthenticationRedirectAction {

    override suspend fun onRegistrationRedirect(activity: Activity, requestCode: Int?) {
        val intent = RegistrationActivity.IntentBuilder(activity).create()
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
    }

    override suspend fun onPreferredStoreRedirect(activity: Activity) {
        activity.startActivity(PreferredStoreActivity.buildIntent(activity))
    }
}
