/*
 * Email address and received code sent to validate a password reset code.
 */
package com.taltelin.mobile.user.service.request

import com.google.gson.annotations.Expose

data class ValidateResetPasswordCodeRequest(
    @Expose
    val emailAddress: String,
    @Expose
    val smsCode: String,
)
