/*
 * Handles two customer updates made from checkout, each reporting success as a Boolean.
 * `optInUser` sends a communications opt-in for a phone number. `updateCustomerProfile` reads the
 * active profile, rebuilds its personal information with the new name, and sends it under the
 * banner key. Both turn an `IOException` into false instead of throwing.
 */
package com.taltelin.mobile.checkout.interactors

import com.taltelin.mobile.communications.domain.OptInRequest
import com.taltelin.mobile.communications.domain.TriggerType
import com.taltelin.mobile.communications.service.MobileCommunicationsService
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.contract.PersonalInformationContract
import com.taltelin.mobile.customer.profile.model.PersonalInformation
import com.taltelin.mobile.customer.profile.model.toLegacyAddress
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileApi
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("MatchingDeclarationName")
public class SchedulingManager @Inject constructor(
    private val customerProfileApi: CustomerProfileApi,
    private val customerProfileRepository: CustomerProfileRepository,
    private val mobileCommunicationsService: MobileCommunicationsService,
    private val banner: TaltelinBanner
) {
    /**
     * Opts the given phone number in to communications.
     */
    public suspend fun optInUser(phoneNumber: String): Boolean {
        // Runs in the caller's coroutine context with no dispatcher switch, unlike
        // `updateCustomerProfile`, whose profile read and HTTP call block.
        return optInUserServiceCall(phoneNumber)
    }

    /**
     * Updates the first and last name of the active profile on the IO dispatcher.
     */
    public suspend fun updateCustomerProfile(
        firstName: String,
        lastName: String
    ): Boolean {
        return withContext(Dispatchers.IO) {
            updateCustomerProfileServiceCall(
                firstName,
                lastName
            )
        }
    }

    /**
     * Sends the opt-in request; returns false on failure or network error.
     */
    private suspend fun optInUserServiceCall(
        phoneNumber: String
    ): Boolean {
        return try {
            // Every request from here carries true and the CLICKLIST trigger value, so all opt-ins
            // through this class share that trigger.
            val request = OptInRequest(
                phoneNumber,
                true,
                TriggerType.CLICKLIST.value
            )
            val optInResponse = mobileCommunicationsService.optIn(request)
            // Any `OptInResult` other than `Success` yields false.
            optInResponse is MobileCommunicationsService.OptInResult.Success
        } catch (ex: IOException) {
            false
        }
    }

    /**
     * Sends the active profile's personal information with the new name;
     * returns false when there is no active profile or the call fails.
     */
    private fun updateCustomerProfileServiceCall(
        firstName: String,
        lastName: String
    ): Boolean {
        // The blocking profile read is why the caller moves to `Dispatchers.IO`. With no active
        // profile the method returns false before any network call.
        val customerProfile = customerProfileRepository.getActiveProfileBlocking() ?: return false

        // Phone numbers and the home address are copied from the current profile so they are sent
        // unchanged alongside the new name. A null home address stays null.
        val userProfile = PersonalInformation.Builder()
            .setFirstName(firstName)
            .setLastName(lastName)
            .setHomePhoneNumber(customerProfile.homePhoneNumber)
            .setMobilePhoneNumber(customerProfile.mobilePhoneNumber)
            .setHomeAddress(customerProfile.getHomeAddress()?.toLegacyAddress())
            .build()

        val personalInformationContract = PersonalInformationContract.fromModel(userProfile)

        return try {
            // True only for a 2xx response. Only `IOException` is caught, so other exceptions from
            // the call propagate.
            customerProfileApi.updatePersonalInformation(
                banner.bannerKey,
                personalInformationContract
            ).execute().isSuccessful
        } catch (ex: IOException) {
            false
        }
    }
}
