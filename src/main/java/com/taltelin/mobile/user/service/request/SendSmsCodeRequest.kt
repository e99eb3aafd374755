/*
 * Request body carrying only the mobile number to send an SMS code to.
 */
package com.taltelin.mobile.user.service.request

import com.google.gson.annotations.Expose

data class SendSmsCodeRequest(
    @Expose
    val mobilePhoneNumber: String
)
