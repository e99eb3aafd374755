/*
 * Moves each patient profile update off the caller's thread by running the matching
 * UpdatePatientProfileManager call inside withContext on the injected dispatcher. The helper adds
 * no logic of its own. It passes arguments through and returns the manager's result wrapper
 * unchanged, so callers branch on the same four outcomes the manager defines.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.util

import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.pharmacy.newpatientprofile.model.NotificationSettings
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientAddress
import com.taltelin.mobile.pharmacy.newpatientprofile.util.UpdatePatientProfileManager.PatientProfileUpdateResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Updates the patient profile's information (address, loyalty number...).
 */
class UpdatePatientProfileHelper @Inject constructor(
    private val manager: UpdatePatientProfileManager,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Updates a [PatientProfile]'s address.
     */
    suspend fun updateAddress(
        patientId: String,
        address: PatientAddress
    ): PatientProfileUpdateResultWrapper = withContext(dispatcher) {
        // The manager's parameter is named currentAddress, but it receives the new address to
        // store; on success the result holds the refreshed profiles.
        manager.updateAddress(
            patientId = patientId,
            currentAddress = address
        )
    }

    /**
     * Updates a [PatientProfile]'s loyalty card number.
     */
    suspend fun updateLoyaltyCardNumber(
        newLoyaltyCardNumber: String,
        oldLoyaltyCardNumber: String?,
        patientId: String
    ): PatientProfileUpdateResultWrapper = withContext(dispatcher) {
        // The old card number may be null and is forwarded as is; how the service treats null is
        // decided there.
        manager.updatePatientLoyaltyCardNumber(
            newLoyaltyCardNumber = newLoyaltyCardNumber,
            oldLoyaltyCardNumber = oldLoyaltyCardNumber,
            patientId = patientId
        )
    }

    /**
     * Updates a [PatientProfile]'s contact information and notification settings.
     */
    suspend fun updateContactAndNotifications(
        newSettings: NotificationSettings
    ): PatientProfileUpdateResultWrapper = withContext(dispatcher) {
        // No patient id is passed for this update; the settings object alone identifies what the
        // service changes.
        manager.updatePatientContactAndNotifications(
            newSettings = newSettings
        )
    }
}
