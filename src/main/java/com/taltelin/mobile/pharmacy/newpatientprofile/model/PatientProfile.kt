/*
 * Maps one patient profile response to the app's patient model, preferring values in the
 * response's notification settings over the top-level ones. build formats both phone numbers
 * before storing them and before choosing the notification preference from them, so the preference
 * and the stored numbers agree. fullName joins the two names with a space and trims the result.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.model

import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import com.taltelin.mobile.pharmacy.util.toNewPaymentCard
import com.taltelin.mobile.walletservice.domain.NewPaymentCard

/**
 * A patient of the signed-in pharmacy account, built from one [PatientProfileResponse].
 */
data class PatientProfile(
    val patientId: String,
    val firstName: String,
    val lastName: String,
    val gender: Gender,
    val dob: String,
    val relationshipType: PersonInfoRelationship,
    val email: String?,
    val homePhoneNotifications: String?,
    val mobilePhoneNotifications: String?,
    val isNotifyByEmail: Boolean,
    val notificationPreference: NotificationPreference,
    val loyaltyCardNumber: String?,
    val allergies: List<String>?,
    val billingInfo: List<NewPaymentCard>?,
    val patientAddresses: List<PatientAddress>,
    val isAutoRefillEnrolled: Boolean,
    val isMailOrder: Boolean,
    val isPrimary: Boolean,
    val eprnAccountNumber: String
) {
    /**
     * Trimmed so an empty last name leaves no trailing space; with both names empty the result is
     * an empty string.
     */
    val fullName: String
        get() = "$firstName $lastName".trim()

    companion object {
        /**
         * Phone numbers are kept formatted, and the notification preference is read from the
         * response's notification settings.
         */
        fun build(patientProfileResponse: PatientProfileResponse): PatientProfile =
            with(patientProfileResponse) {
                val settings = notificationSettings
                // Example: settings with no home phone but a top-level home phone give the
                // formatted top-level number; with neither, home stays null.
                val home = (settings.homePhone ?: homePhone)?.toFormattedPhoneNumber()
                val mobile = (settings.mobilePhone ?: mobilePhone)?.toFormattedPhoneNumber()
                // email follows the same settings-first rule; a null address list becomes an empty
                // one, while a null billing list stays null.
                PatientProfile(
                    patientId = patientId,
                    firstName = firstName,
                    lastName = lastName,
                    gender = Gender.getType(gender),
                    dob = dob,
                    relationshipType = relationshipType,
                    email = settings.emailId ?: emailId,
                    homePhoneNotifications = home,
                    mobilePhoneNotifications = mobile,
                    isNotifyByEmail = settings.notifyByEmail,
                    notificationPreference = NotificationPreference.getType(
                        settings.phoneNotification,
                        mobile,
                        home
                    ),
                    loyaltyCardNumber = loyaltyCardNumber,
                    allergies = allergies,
                    billingInfo = billingInfoList?.map { it.toNewPaymentCard() },
                    patientAddresses = PatientAddress.build(addresses.orEmpty()),
                    isAutoRefillEnrolled = enrolledForAutoRefill,
                    isMailOrder = isMailOrder,
                    isPrimary = isPrimary,
                    eprnAccountNumber = eprnAccountNumber
                )
            }
    }
}
