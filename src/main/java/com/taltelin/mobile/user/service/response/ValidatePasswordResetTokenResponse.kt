/*
 * Carries the email address returned when a password reset token is checked.
 */
package com.taltelin.mobile.user.service.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ValidatePasswordResetTokenResponse(
    @Expose
    @SerializedName("emailAddress")
    val emailAddress: String
)
