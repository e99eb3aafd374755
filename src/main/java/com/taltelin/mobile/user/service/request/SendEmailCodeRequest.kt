/*
 * Email address to send a code to, with an optional first name.
 */
package com.taltelin.mobile.user.service.request

import com.google.gson.annotations.Expose

data class SendEmailCodeRequest(
    @Expose
    val firstName: String?,
    @Expose
    val emailAddress: String,
)
