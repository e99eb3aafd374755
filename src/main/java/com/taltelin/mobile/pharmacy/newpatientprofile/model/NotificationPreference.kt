/*
 * Models a patient's phone notification choice as a closed set of four variants, each passing a
 * fixed code, display label and index from 0 to 3 to the shared constructor. The companion's
 * getType turns either a code or a label back into a variant and attaches the mobile or home
 * number that variant uses. The no-call variant is a singleton and carries no number.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Sealed class for the different types of patient phone notification preferences.
 */
sealed class NotificationPreference constructor(
    val typeCode: String,
    val typeString: String,
    val notificationIndex: Int
) {
    /**
     * Each variant has both a machine code and a human-readable label, and getType accepts either
     * form.
     */
    companion object {
        const val MOBILE_TEXT_STRING = "Mobile Text Notifications"
        const val MOBILE_VOICE_STRING = "Mobile Voice Notifications"
        const val HOME_VOICE_STRING = "Home Voice Notifications"
        const val NO_PHONE_NOTIFICATION_STRING = "No Phone Notifications"
        const val MOBILE_TEXT_CODE = "textToMobileNotifications"
        const val MOBILE_VOICE_CODE = "voiceToMobileNotifications"
        const val HOME_VOICE_CODE = "voiceToHomeNotifications"
        const val NO_PHONE_NOTIFICATION = "noPhoneNotifications"

        /**
         * Any unrecognized string falls to NoPhoneNotification, so a variant is always returned.
         * For example, getType("voiceToHomeNotifications", m, h) returns HomeVoice(h) and ignores
         * m.
         */
        fun getType(
            typeCode: String,
            mobilePhoneNumber: String?,
            homePhoneNumber: String?
        ): NotificationPreference {
            return when (typeCode) {
                // Both mobile variants take the mobile number, which may be null and is stored as
                // given.
                MOBILE_TEXT_CODE, MOBILE_TEXT_STRING -> MobileText(mobilePhoneNumber)
                MOBILE_VOICE_CODE, MOBILE_VOICE_STRING -> MobileVoice(mobilePhoneNumber)
                HOME_VOICE_CODE, HOME_VOICE_STRING -> HomeVoice(homePhoneNumber)
                // This branch gives the same result as the else branch below it.
                NO_PHONE_NOTIFICATION, NO_PHONE_NOTIFICATION_STRING -> NoPhoneNotification
                else -> NoPhoneNotification
            }
        }

    }

    /**
     * Text notifications to mobile number
     */
    @StabilityInferred(parameters = 0)
    data class MobileText(val phoneNumber: String?) :
        NotificationPreference(
            MOBILE_TEXT_CODE,
            MOBILE_TEXT_STRING,
            0
        )

    /**
     * Verbal phone notifications to mobile number
     */
    @StabilityInferred(parameters = 0)
    data class MobileVoice(val phoneNumber: String?) :
        NotificationPreference(
            MOBILE_VOICE_CODE,
            MOBILE_VOICE_STRING,
            1
        )

    /**
     * Verbal phone notifications to home number
     */
    @StabilityInferred(parameters = 0)
    data class HomeVoice(val phoneNumber: String?) :
        NotificationPreference(
            HOME_VOICE_CODE,
            HOME_VOICE_STRING,
            2
        )

    /**
     * Do not call
     */
    @StabilityInferred(parameters = 0)
    object NoPhoneNotification :
        NotificationPreference(
            NO_PHONE_NOTIFICATION,
            NO_PHONE_NOTIFICATION_STRING,
            3
        )

}
