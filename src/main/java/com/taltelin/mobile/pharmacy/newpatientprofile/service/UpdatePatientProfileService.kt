/*
 * Runs the profile API calls synchronously and turns each outcome into a small sealed result, so
 * callers never see exceptions or raw responses. Each update treats a response as success only
 * when it is HTTP-successful and its body reports isSuccess; otherwise it records a status code.
 * Every Failure also carries, by default, the endpoint it came from, and -1 marks a call that
 * threw before any status was known. The blocking execute() is why each method is marked
 * @WorkerThread.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.service

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.newpatientprofile.model.NotificationSettings
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientAddress
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfileResponse
import com.taltelin.mobile.pharmacy.newpatientprofile.model.UpdatePatientRewardsRequest
import com.taltelin.mobile.pharmacy.newpatientprofile.model.UpdateProfileResponse
import com.taltelin.mobile.util.app.ErrorResponse
import javax.inject.Inject

/**
 * Service class to handle requests to call updatePatientProfileApi and fetch requests.
 */
public class UpdatePatientProfileService @Inject constructor(
    private val api: UpdatePatientProfileApi
) {
    /**
     * Blocks on the network; convertToAddress maps the PatientAddress into the Address body the
     * API takes.
     */
    @WorkerThread
    public fun updateAddress(
        patientId: String,
        patientAddress: PatientAddress
    ): UpdateAddressServiceResult {
        return try {
            val response = api.updateAddress(
                patientId,
                patientAddress.convertToAddress()
            ).execute()
            // A successful HTTP response with a null body or isSuccess false still counts as
            // failure, because null == true is false.
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                UpdateAddressServiceResult.Success
            } else {
                // Prefers the status reported in the error body and falls back to the HTTP code,
                // so a 404 with no error object gives Failure(404).
                UpdateAddressServiceResult.Failure(response.error()?.httpStatus ?: response.code())
            }
        } catch (e: Exception) {
            // Any exception thrown while building or executing the request maps to -1, since no
            // status exists.
            UpdateAddressServiceResult.Failure(-1)
        }
    }

    @WorkerThread
    public fun updatePatientContactsAndNotifications(
        newSettings: NotificationSettings
    ): UpdateContactAndNotificationsResult {
        return try {
            val response = api.updatePatientContactAndNotifications(newSettings).execute()
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                UpdateContactAndNotificationsResult.Success
            } else {
                UpdateContactAndNotificationsResult.Failure(
                    response.error()?.httpStatus ?: response.code()
                )
            }
        } catch (e: Exception) {
            UpdateContactAndNotificationsResult.Failure(-1)
        }
    }

    @WorkerThread
    public fun fetchPatientProfiles(): PatientProfilesServiceResult {
        return try {
            val response = api.fetchPatientProfiles().execute()
            // Unlike the update methods, success here depends only on the HTTP status; no
            // isSuccess flag is checked.
            if (response.isSuccessful) {
                PatientProfilesServiceResult.Success(response.body())
            } else {
                PatientProfilesServiceResult.Failure(response.error()?.httpStatus ?: response.code())
            }
        } catch (e: Exception) {
            PatientProfilesServiceResult.Failure(-1)
        }
    }

    @WorkerThread
    public fun updatePatientLoyaltyCardNumber(
        newLoyaltyCard: String,
        oldLoyaltyCard: String?,
        patientId: String
    ): UpdateLoyaltyCardResult {
        return try {
            // Building the request is inside the try, so an exception from build also ends as
            // Failure(-1).
            val patientRewardsRequest = UpdatePatientRewardsRequest.build(newLoyaltyCard, patientId, oldLoyaltyCard)
            val response = api.updatePatientLoyaltyCardNumber(patientRewardsRequest).execute()
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                UpdateLoyaltyCardResult.Success
            } else {
                UpdateLoyaltyCardResult.Failure(response.error()?.httpStatus ?: response.code())
            }
        } catch (e: Exception) {
            UpdateLoyaltyCardResult.Failure(-1)
        }
    }

    /**
     * Each result type pairs a Success with a Failure whose endPoint defaults to the route it
     * called, so callers can report where it failed without passing the path.
     */
    public sealed class UpdateAddressServiceResult {
        public object Success : UpdateAddressServiceResult()

        public data class Failure(
            public val responseCode: Int,
            public val endPoint: String = UpdatePatientProfileApi.UPDATE_ADDRESS_END_POINT
        ) : UpdateAddressServiceResult()
    }

    public sealed class UpdateContactAndNotificationsResult {
        public object Success : UpdateContactAndNotificationsResult()

        public data class Failure(
            public val responseCode: Int,
            public val endPoint: String =
                UpdatePatientProfileApi.UPDATE_PATIENT_CONTACT_NOTIFICATIONS_END_POINT
        ) : UpdateContactAndNotificationsResult()
    }

    public sealed class PatientProfilesServiceResult {
        public data class Success(
            public val patientProfiles: List<PatientProfileResponse>
        ) : PatientProfilesServiceResult()

        public data class Failure(
            public val responseCode: Int,
            public val endPoint: String = UpdatePatientProfileApi.PATIENT_PROFILES_END_POINT
        ) : PatientProfilesServiceResult()
    }

    public sealed class UpdateLoyaltyCardResult {
        public object Success : UpdateLoyaltyCardResult()

        /**
         * Defaults to the profiles path because the loyalty update posts to that same route.
         */
        public data class Failure(
            public val responseCode: Int,
            public val endPoint: String = UpdatePatientProfileApi.PATIENT_PROFILES_END_POINT
        ) : UpdateLoyaltyCardResult()
    }
}
