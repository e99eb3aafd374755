/*
 * Mobile number and the SMS code sent to it; SerializedName fixes both JSON keys.
 */
package com.taltelin.mobile.user.service.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ValidateSmsCodeRequest(
    @Expose
    @SerializedName("mobilePhoneNumber")
    val mobilePhoneNumber: String,

    @Expose
    @SerializedName("smsCode")
    val smsCode: String
)
