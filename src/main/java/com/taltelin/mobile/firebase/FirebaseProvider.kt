/*
 * Picks the Firebase web client ID string resource that matches the app's current environment. It
 * reads the environment name from the injected component on every call and resolves the resource
 * through the injected context.
 */
package com.taltelin.mobile.firebase

import android.content.Context
import com.taltelin.mobile.R
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import javax.inject.Inject

class FirebaseProvider @Inject constructor(
    private val context: Context,
    private val applicationEnvironmentComponent: ApplicationEnvironmentComponent
) {

    fun webClientId(): String {
        // Names are matched exactly and case-sensitively, so any other name, including a
        // misspelled one, falls through to the production ID.
        return when (applicationEnvironmentComponent.currentApplicationEnvironment.name) {
            "Development" -> {
                context.resources.getString(R.string.firebase_dev_web_clientId)
            }

            "Stage" -> {
                context.resources.getString(R.string.firebase_stage_web_clientId)
            }

            "Test" -> {
                context.resources.getString(R.string.firebase_test_web_clientId)
            }

            else -> context.resources.getString(R.string.firebase_prod_web_clientId)
        }
    }

    companion object {
        const val LEGACY_FIREBASE_TAG = "LegacyFirebaseTag"
    }
}
