/*
 * Email address and the code received there, held in the field named smsCode.
 */
package com.taltelin.mobile.user.service.request

import com.google.gson.annotations.Expose

data class ValidateEmailCodeRequest(
    @Expose
    val emailAddress: String,
    @Expose
    val smsCode: String,
)
