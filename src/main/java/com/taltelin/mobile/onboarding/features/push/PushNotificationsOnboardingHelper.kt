package com.taltelin.mobile.onboarding.features.push

import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinPreferencesManager

/**
 * Keeps the push notification onboarding state in the app's preferences: how often the "not now"
 * answer was given, whether the user asked never to be asked again, and whether the device is
 * registered for push with the customer's mapped GUID.
 */
object PushNotificationsOnboardingHelper {

    private const val KEY_NOT_NOW_COUNT = "PUSH_ONBOARDING_NOT_NOW_COUNT"
    private const val KEY_NEVER_AGAIN = "PUSH_ONBOARDING_NEVER_AGAIN"
    private const val KEY_REGISTERED = "PUSH_ONBOARDING_REGISTERED"
    private const val KEY_MAPPED_GUID = "PUSH_ONBOARDING_MAPPED_GUID"
    private const val KEY_EMAIL = "PUSH_ONBOARDING_EMAIL"

    /** After this many "not now" answers the onboarding offers "never again" instead. */
    private const val NOT_NOW_LIMIT = 3

    @JvmStatic
    fun isRegisteredForPush(preferencesManager: TaltelinPreferencesManager): Boolean =
        preferencesManager.getBoolean(KEY_REGISTERED, false)

    @JvmStatic
    fun isPushOnboardingShownAtLeastThreeTimes(taltelinContext: TaltelinContext): Boolean =
        taltelinContext.preferencesManager.getInteger(KEY_NOT_NOW_COUNT, 0) >= NOT_NOW_LIMIT

    @JvmStatic
    fun setPreferencesForNotNowSelection(taltelinContext: TaltelinContext) {
        val preferences = taltelinContext.preferencesManager
        preferences.setInteger(KEY_NOT_NOW_COUNT, preferences.getInteger(KEY_NOT_NOW_COUNT, 0) + 1)
    }

    @JvmStatic
    fun setPreferencesForNeverSelection(taltelinContext: TaltelinContext) {
        taltelinContext.preferencesManager.setBoolean(KEY_NEVER_AGAIN, true)
    }

    /** The customer's mapped GUID arrived: the device counts as registered for push with it. */
    @JvmStatic
    fun onMappedGUIDReceived(taltelinContext: TaltelinContext, mappedGuid: String, emailAddress: String?) {
        val preferences = taltelinContext.preferencesManager
        preferences.setString(KEY_MAPPED_GUID, mappedGuid)
        preferences.setString(KEY_EMAIL, emailAddress)
        preferences.setBoolean(KEY_REGISTERED, true)
    }

    /** Without a mapped GUID the device is not registered for push. */
    @JvmStatic
    fun onMappedGUIDError(taltelinContext: TaltelinContext) {
        val preferences = taltelinContext.preferencesManager
        preferences.remove(KEY_MAPPED_GUID)
        preferences.setBoolean(KEY_REGISTERED, false)
    }
}
