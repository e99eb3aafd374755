/*
 * Sends the customer's advertising opt-in choice for a division to the profile service and maps
 * the reply to a success or error result. Only a successful response updates the active profile's
 * relevant-ads opt-in in the local repository.
 */
package com.taltelin.mobile.customerprofile.service

import com.taltelin.mobile.customerprofile.domain.request.AdvertisingPreferenceRequest
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.UpdateAdvertisingPreferencesResult
import com.taltelin.mobile.http.getSanitizedResponsePath

/**
 * Update advertising preferences
 */
internal suspend fun CustomerProfileService.updateAdvertisingPreferences(
    divisionId: String,
    isOptedIn: Boolean
): UpdateAdvertisingPreferencesResult {
    return try {
        val request = AdvertisingPreferenceRequest(divisionId, isOptedIn)
        val pbapChoiceResponse =
            customerProfileApi.updatePBAPChoice(taltelinBanner.bannerKey, request).execute()

        if (pbapChoiceResponse.isSuccessful) {
            customerProfileRepository.updateActiveProfileRelevantAdsOptIn(isOptedIn)
            UpdateAdvertisingPreferencesResult.Success
        } else {
            // Only a 400 response shows the server's own message, and falls back to the generic
            // text if it has none. Any other failing status, such as 500, gets the generic text.
            val errorMessage = if (pbapChoiceResponse.code() == 400) {
                pbapChoiceResponse.error()?.getMessage() ?: getTechnicalDifficultyString()
            } else {
                getTechnicalDifficultyString()
            }

            val statusCode = pbapChoiceResponse.code().toString()
            val sanitizedPath = pbapChoiceResponse.getSanitizedResponsePath(taltelinBanner)

            UpdateAdvertisingPreferencesResult.Error(
                errorMessage,
                statusCode,
                sanitizedPath,
            )
        }
    } catch (exception: Exception) {
        // A thrown exception, such as a network failure inside execute, yields an error with only
        // the generic message and no status code or path.
        UpdateAdvertisingPreferencesResult.Error(getTechnicalDifficultyString())
    }
}
