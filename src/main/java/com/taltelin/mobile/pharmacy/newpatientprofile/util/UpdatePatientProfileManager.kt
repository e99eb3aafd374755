/*
 * Sends one profile change to UpdatePatientProfileService and turns the reply into a
 * PatientProfileUpdateResultWrapper. Each public method calls its own service update first. When
 * that succeeds, it makes a second call through fetchPatientProfiles and returns the refreshed
 * profile list, so callers get current data rather than the values they sent. A 401 from either
 * call becomes Unauthorized. Any other failing code becomes Failure if the update failed, or
 * ProfilesFailure if the update went through but the refetch failed. The methods are marked
 * @WorkerThread and run the two service calls one after the other.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.util

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.newpatientprofile.model.NotificationSettings
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientAddress
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.pharmacy.newpatientprofile.service.UpdatePatientProfileService
import com.taltelin.mobile.pharmacy.util.OldPatientProfileConversion
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Updates a patient's profile information.
 */
class UpdatePatientProfileManager @Inject constructor(
    private val service: UpdatePatientProfileService,
    private val oldPatientProfileConversion: OldPatientProfileConversion
) {

    /**
     * Updates a [PatientProfile]'s [PatientAddress]
     */
    @WorkerThread
    fun updateAddress(
        patientId: String,
        currentAddress: PatientAddress
    ): PatientProfileUpdateResultWrapper {
        // Worked example: Success leads to the profile refetch; Failure with code 401 returns
        // Unauthorized; Failure with code 500 returns Failure(500, endPoint).
        return when (val result = service.updateAddress(
            patientId = patientId,
            patientAddress = currentAddress
        )) {
            is UpdatePatientProfileService.UpdateAddressServiceResult.Success -> fetchPatientProfiles()
            is UpdatePatientProfileService.UpdateAddressServiceResult.Failure ->
                if (result.responseCode ==
                    HttpURLConnection.HTTP_UNAUTHORIZED
                ) {
                    PatientProfileUpdateResultWrapper.Unauthorized
                } else {
                    PatientProfileUpdateResultWrapper.Failure(result.responseCode, result.endPoint)
                }
        }
    }

    /**
     * Updates a [PatientProfile]'s loyalty card number.
     */
    @WorkerThread
    fun updatePatientLoyaltyCardNumber(
        newLoyaltyCardNumber: String,
        oldLoyaltyCardNumber: String?,
        patientId: String
    ): PatientProfileUpdateResultWrapper {
        // Both card numbers go to the service under shorter parameter names. The result is mapped
        // exactly as in updateAddress.
        return when (val result = service.updatePatientLoyaltyCardNumber(
            newLoyaltyCard = newLoyaltyCardNumber,
            oldLoyaltyCard = oldLoyaltyCardNumber,
            patientId = patientId
        )) {
            is UpdatePatientProfileService.UpdateLoyaltyCardResult.Success -> fetchPatientProfiles()
            is UpdatePatientProfileService.UpdateLoyaltyCardResult.Failure ->
                if (result.responseCode ==
                    HttpURLConnection.HTTP_UNAUTHORIZED
                ) {
                    PatientProfileUpdateResultWrapper.Unauthorized
                } else {
                    PatientProfileUpdateResultWrapper.Failure(result.responseCode, result.endPoint)
                }
        }
    }

    /**
     * Updates a [PatientProfile]'s contact and notification information
     */
    @WorkerThread
    fun updatePatientContactAndNotifications(
        newSettings: NotificationSettings
    ): PatientProfileUpdateResultWrapper {
        // Each branch returns directly instead of returning the when expression. The outcome
        // mapping is the same as in the two methods above.
        when (
            val result = service.updatePatientContactsAndNotifications(newSettings = newSettings)
        ) {
            is UpdatePatientProfileService.UpdateContactAndNotificationsResult.Success ->
                return fetchPatientProfiles()
            is UpdatePatientProfileService.UpdateContactAndNotificationsResult.Failure ->
                return if (result.responseCode ==
                    HttpURLConnection.HTTP_UNAUTHORIZED
                ) {
                    PatientProfileUpdateResultWrapper.Unauthorized
                } else {
                    PatientProfileUpdateResultWrapper.Failure(result.responseCode, result.endPoint)
                }
        }
    }

    /**
     * Fetches a user's patient family profiles.
     */
    private fun fetchPatientProfiles(): PatientProfileUpdateResultWrapper {
        // Shared by all three updates and only reached after their service call succeeded. A
        // failure here therefore means the change was sent but the profile list could not be
        // reloaded.
        return when (val result = service.fetchPatientProfiles()) {
            is UpdatePatientProfileService.PatientProfilesServiceResult.Success -> {
                // Receives the raw response list before the mapping below. Its return value is not
                // used here.
                oldPatientProfileConversion.convertToOldPatientProfile(result.patientProfiles)
                // Builds one PatientProfile per response, keeping the service's order. An empty
                // response gives Success with an empty list.
                val profileList = result.patientProfiles
                    .map { response ->
                        PatientProfile.build(patientProfileResponse = response)
                    }
                PatientProfileUpdateResultWrapper.Success(
                    patientProfiles = profileList
                )
            }
            is UpdatePatientProfileService.PatientProfilesServiceResult.Failure ->
                if (result.responseCode ==
                    HttpURLConnection.HTTP_UNAUTHORIZED
                ) {
                    PatientProfileUpdateResultWrapper.Unauthorized
                } else {
                    // Worked example: the update succeeds, then the fetch returns 500. The result
                    // is ProfilesFailure(500, endPoint), not Failure, so the caller can tell the
                    // fetch failed rather than the update.
                    PatientProfileUpdateResultWrapper.ProfilesFailure(
                        responseCode = result.responseCode,
                        endPoint = result.endPoint
                    )
                }
        }
    }
    /**
     * Outcome type returned by every public method of the manager and, unchanged, by the helper.
     * Failure and ProfilesFailure carry the same fields but come from different calls.
     * Unauthorized is used for a 401 from either the update or the fetch.
     */
    sealed class PatientProfileUpdateResultWrapper {

        /** Indicates successful request with patient list fetched.*/
        data class Success(val patientProfiles: List<PatientProfile>) :
            PatientProfileUpdateResultWrapper()

        /** Indicates the update request failed. */
        data class Failure(
            val responseCode: Int,
            val endPoint: String
        ) : PatientProfileUpdateResultWrapper()

        /** Error from fetch profiles after an update occurred. */
        data class ProfilesFailure(
            val responseCode: Int,
            val endPoint: String
        ) : PatientProfileUpdateResultWrapper()

        /** Indicates the service request was unauthorized. */
        object Unauthorized : PatientProfileUpdateResultWrapper()
    }
}
