/*
 * Keeps the update-preferences event name (hyphenated) and usage text (spaced) as separate
 * constants, plus a communications value.
 */
package com.taltelin.mobile.analytics.events.smsPreferences

/**
 * Constants used for sms preference analytics
 */
class SmsAnalyticsValueConstants {
    companion object {
        const val UPDATE_PREFERENCES_EVENT: String = "update-preferences"
        const val UPDATE_PREFERENCES_USAGE: String = "update preferences"

        const val COMMUNICATIONS: String = "communications"
    }
}
