/*
 * Holds push-service credentials and optional Firebase settings, with factories that read them
 * from string resources. buildLegacy fills every field, while buildNew sets only the two push
 * fields and leaves the four gcm fields at their defaults.
 */
package com.taltelin.mobile.push.impl

import android.content.Context
import com.google.firebase.FirebaseOptions
import com.taltelin.mobile.R

data class PushConfig(
    val scmApplicationId: String,
    val scmAccessToken: String,
    val gcmSenderId: String = "",
    val gcmProjectId: String = "",
    val gcmAPIKey: String = "",
    val gcmAppId: String = ""
) {

    /**
     * Computed getter, so each read builds a new FirebaseOptions from the four gcm fields.
     */
    val legacyFirebaseOptions: FirebaseOptions
        get() = FirebaseOptions.Builder()
            .setGcmSenderId(gcmSenderId)
            .setProjectId(gcmProjectId)
            .setApiKey(gcmAPIKey)
            .setApplicationId(gcmAppId)
            .build()

    companion object {
        // Lets Java callers write PushConfig.buildLegacy(context) without going through Companion.
        @JvmStatic
        fun buildLegacy(context: Context): PushConfig {
            return PushConfig(
                scmApplicationId = context.getString(R.string.push_application_id_legacy),
                scmAccessToken = context.getString(R.string.push_access_token_legacy),
                gcmSenderId = context.getString(R.string.gcm_sender_id_legacy),
                gcmProjectId = context.getString(R.string.gcm_project_id_legacy),
                gcmAPIKey = context.getString(R.string.gcm_api_key_legacy),
                gcmAppId = context.getString(R.string.gcm_app_id_legacy),
            )
        }

        // A config from here passes the default gcm values into legacyFirebaseOptions.
        fun buildNew(context: Context): PushConfig {
            return PushConfig(
                scmApplicationId = context.getString(R.string.push_application_id),
                scmAccessToken = context.getString(R.string.push_access_token)
            )
        }
    }
}
