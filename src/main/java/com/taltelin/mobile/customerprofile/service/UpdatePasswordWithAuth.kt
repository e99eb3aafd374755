/*
 * Changes the customer's password through the authenticated profile endpoint and reports whether
 * OAuth tokens came back. When a successful response has a body, its tokens are stored before the
 * result is returned, and storedJwtRefreshed is true. An empty body still counts as success, but
 * storedJwtRefreshed is false. Failures carry a user-facing message built from the error body,
 * plus the status code and the sanitized path.
 */
package com.taltelin.mobile.customerprofile.service

import com.taltelin.mobile.customerprofile.service.CustomerProfileService.UpdatePasswordResult
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.user.service.request.UpdatePasswordRequest
import java.io.IOException

/**
 * Updates the customer's password.
 * @param currentPassword The current password that needs to be changed.
 * @param newPassword The new password.
 * @return the result of the password update
 */
internal suspend fun CustomerProfileService.updatePasswordWithAuth(
    currentPassword: String,
    newPassword: String
): UpdatePasswordResult {
    return try {
        val newPasswordRequest = UpdatePasswordRequest(
            currentPassword = currentPassword,
            newPassword = newPassword
        )

        val updatePersonalInfoResponse =
            customerProfileApi.updatePasswordWithAuthentication(taltelinBanner.bannerKey, newPasswordRequest)
                .execute()

        if (updatePersonalInfoResponse.isSuccessful) {
            val mfaTokenResponse = updatePersonalInfoResponse.body()
            if (mfaTokenResponse == null) {
                // The caller can use storedJwtRefreshed to tell whether the stored tokens were
                // replaced by this call.
                UpdatePasswordResult.Success(storedJwtRefreshed = false)
            } else {
                // Store the returned OAuth tokens
                storeOauthTokens(mfaTokenResponse)
                UpdatePasswordResult.Success(storedJwtRefreshed = true)
            }
        } else {
            // Only IOException is caught below, so any other exception thrown by the call
            // propagates to the caller.
            UpdatePasswordResult.Failure(
                message = getUpdatePasswordUserFacingError(updatePersonalInfoResponse.error()),
                errorCode = updatePersonalInfoResponse.code().toString(),
                errorPath = updatePersonalInfoResponse.getSanitizedResponsePath(taltelinBanner)
            )
        }
    } catch (e: IOException) {
        // Possibly connectivity issue.
        UpdatePasswordResult.Failure(message = getTechnicalDifficultyString())
    }
}
