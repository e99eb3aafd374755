package com.taltelin.mobile.user.service.request

import com.google.gson.annotations.Expose

/**
 * The temporary token from a password reset link, sent for validation.
 */
data class ValidatePasswordResetTokenRequest(
    @Expose
    val token: String
)
