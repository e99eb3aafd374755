/*
 * Maps each OptUP failure kind to one localized message by filling the same base_error_string
 * template with the failed action, a reason and a recovery hint. SERVER_ERROR and UN_AUTHENTICATED
 * always give fixed text. UNKNOWN checks network connectivity when the message is built, so an
 * offline device gets the offline reason and recovery while an online one gets the generic unknown
 * reason.
 */
package com.taltelin.mobile.optup.util

import android.content.Context
import com.taltelin.mobile.optup.R
import com.taltelin.mobile.util.app.NetworkUtil

/**
 * Error messages for OptUP Failures
 */
enum class ErrorMessageType {
    SERVER_ERROR,
    UN_AUTHENTICATED,
    UNKNOWN;

    /**
     * @return user readable message
     */
    fun getUserReadableMessage(context: Context): String {
        return when(this) {
            SERVER_ERROR -> {
                // The template is filled with three arguments; only the reason and recovery
                // strings differ between the cases.
                context.getString(
                    R.string.base_error_string,
                    context.getString(R.string.optup_intent_get_optup_score),
                    context.getString(R.string.service_failed_reason),
                    context.getString(R.string.error_standard_recovery)
                )
            }
            UN_AUTHENTICATED -> {
                context.getString(
                    R.string.base_error_string,
                    context.getString(R.string.optup_intent_get_optup_score),
                    context.getString(R.string.user_authentication_reason),
                    context.getString(R.string.user_authentication_recovery)
                )
            }
            UNKNOWN -> {
                // Connectivity is read on every call, so the same UNKNOWN value can produce
                // different text depending on when the message is requested.
                when(NetworkUtil.isConnected(context)) {
                    false -> {
                        context.getString(
                            R.string.base_error_string,
                            context.getString(R.string.optup_intent_get_optup_score),
                            context.getString(R.string.network_offline_reason),
                            context.getString(R.string.network_offline_recovery)
                        )
                    }
                    true -> {
                        context.getString(
                            R.string.base_error_string,
                            context.getString(R.string.optup_intent_get_optup_score),
                            context.getString(R.string.common_error_unknown_reason),
                            context.getString(R.string.error_standard_recovery)
                        )
                    }
                }
            }
        }
    }
}
