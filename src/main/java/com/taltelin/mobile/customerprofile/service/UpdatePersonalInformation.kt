/*
 * Sends the customer's edited personal information to the profile service, after clearing
 * addresses on the contract, and maps the reply to a result. On success, a null or empty mobile
 * number also removes the phone number from the local profile. Failures carry the HTTP message,
 * the status code, and a path stripped from the request URL.
 */
package com.taltelin.mobile.customerprofile.service

import com.taltelin.mobile.customer.profile.contract.PersonalInformationContract
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.PersonalInformationResult
import com.taltelin.mobile.http.error.ErrorEventUtils

/**
 * Update user's personal information
 */
internal suspend fun CustomerProfileService.updatePersonalInformation(
    personalInformationContract: PersonalInformationContract
): PersonalInformationResult {
    return try {
        // zero out the addresses before sending
        personalInformationContract.clearAddresses()

        val retrofitCall = customerProfileApi.updatePersonalInformation(taltelinBanner.bannerKey, personalInformationContract)
        val personalInformationResponse = retrofitCall.execute()

        if (personalInformationResponse.isSuccessful) {
            // isNullOrEmpty treats both a null and an empty string as a removed number.
            if (personalInformationContract.mobilePhoneNumber.isNullOrEmpty()) {
                removePhoneNumberFromLocalProfile()
            }
            PersonalInformationResult.Success
        } else {
            PersonalInformationResult.Failure(
                message = personalInformationResponse.message(),
                errorPath = ErrorEventUtils.stripUrl(taltelinBanner, retrofitCall.request().url()),
                errorCode = personalInformationResponse.code()
            )
        }
    } catch (e: Exception) {
        // Any exception, from clearing addresses through execute, returns a failure with only the
        // generic message.
        PersonalInformationResult.Failure(message = getTechnicalDifficultyString())
    }
}
